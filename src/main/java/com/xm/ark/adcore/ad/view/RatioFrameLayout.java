/*
 * A RelativeLayout whose height can follow its width by a fixed width-to-height ratio, read from
 * XML attributes or set in code. When the parent does not fix the height, onMeasure swaps in an
 * exact height derived from the measured width, then measures the children as usual.
 */
package com.xm.ark.adcore.ad.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xm.ark.R;

public class RatioFrameLayout extends RelativeLayout {
    /**
     * Negative sentinel; any ratio of zero or below leaves measuring untouched.
     */
    public static float NO_RATIO = -1.0f;

    public float ratio = NO_RATIO;

    @SuppressWarnings("unused")
    public RatioFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public RatioFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs){
        this(context, attrs, 0);
    }

    public RatioFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatioFrameLayout);
        ratio = typedArray.getFloat(R.styleable.RatioFrameLayout_frame_ratio, NO_RATIO);
        boolean defaultRatio = typedArray.getBoolean(R.styleable.RatioFrameLayout_frame_default_ratio, false);
        // The 16:9 default applies only when frame_ratio was absent or equal to the sentinel, so
        // an explicit ratio takes precedence over frame_default_ratio.
        if (ratio == NO_RATIO && defaultRatio) {
            ratio = 16f / 9f;
        }

        typedArray.recycle();
    }

    @SuppressWarnings("unused")
    public void setRatio(float ratio) {
        this.ratio = ratio;
        // A new measure pass is needed for the changed ratio to take effect.
        requestLayout();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int modeH = MeasureSpec.getMode(heightMeasureSpec);
        if (modeH != MeasureSpec.EXACTLY && ratio > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // For example, a width of 1080 with ratio 16/9 gives 1080 / 1.777… = 607 after
            // truncation; an EXACTLY height from the parent is kept as given.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width / ratio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
