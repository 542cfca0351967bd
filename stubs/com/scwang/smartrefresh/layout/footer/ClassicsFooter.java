// Stand-in for SmartRefreshLayout's ClassicsFooter: a row with a progress icon and "Load more".
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ClassicsFooter extends LinearLayout {
    private final ImageView progressView;

    public ClassicsFooter(Context context) {
        super(context);
        progressView = new ImageView(context);
        addView(progressView);
        TextView title = new TextView(context);
        title.setText("Load more");
        addView(title);
    }

    /** Sets the progress icon's width and height, given in dp. */
    public ClassicsFooter setDrawableSize(float dp) {
        int px = (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
        ViewGroup.LayoutParams lp = progressView.getLayoutParams();
        lp.width = px;
        lp.height = px;
        progressView.setLayoutParams(lp);
        return this;
    }
}
