// Stand-in for SmartRefreshLayout's DefaultRefreshFooterCreator: makes the default footer view.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface DefaultRefreshFooterCreator {
    View createRefreshFooter(Context context, SmartRefreshLayout layout);
}
