// Stand-in for SmartRefreshLayout's ClassicsHeader: a row showing "Pull to refresh".
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ClassicsHeader extends LinearLayout {

    public ClassicsHeader(Context context) {
        super(context);
        TextView title = new TextView(context);
        title.setText("Pull to refresh");
        addView(title);
    }
}
