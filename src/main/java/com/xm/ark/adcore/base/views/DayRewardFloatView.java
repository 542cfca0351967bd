/*
 * Builds its own centered white 12sp label in code and starts hidden. setData fills the label from
 * a reward bean and shows it only when both counts are positive.
 */
package com.xm.ark.adcore.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.xm.ark.base.beans.AdModuleExcitationBean;
import com.xm.ark.support.R;

/** A small badge with the day's reward: shown while right answers are still needed for it. */
public class DayRewardFloatView extends FrameLayout {
    private final TextView textView;

    public DayRewardFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        textView.setTextColor(0xffffffff);
        textView.setTextSize(12);
        textView.setGravity(Gravity.CENTER);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setVisibility(GONE);
    }

    public void setData(AdModuleExcitationBean data) {
        // Null data, no coins, or no answers left hide the badge; for example, 50 coins with 0
        // answers left stays hidden.
        if (data == null || data.getAwardCoin() <= 0 || data.getLessAnswerTimes() <= 0) {
            setVisibility(GONE);
            return;
        }
        // The string resource takes the answers left first, then the coins.
        textView.setText(getContext().getString(R.string.scenesdk_day_reward_tip,
                data.getLessAnswerTimes(), data.getAwardCoin()));
        setVisibility(VISIBLE);
    }

    public void destroy() {
        removeAllViews();
    }
}
