/*
 * A bridge-enabled web view that reports scroll changes to a callback and can tell taps from
 * drags. Bridge debug mode follows CommodityApi.isDebugMode at construction.
 * setCustomOncliclListener installs a touch listener that tracks each gesture through a small
 * state machine and calls the custom listener on ACTION_UP unless the gesture was a drag of more
 * than five move events. The touch listener returns false, so the web view still receives every
 * event.
 */
package com.xm.ark.adcore.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import unnamed.CommodityApi;

import wendu.dsbridge.DWebView;

public class ObservableWebView extends DWebView {
    public ScrollChangedCallback scrollChangedCallback;

    public View.OnClickListener customClickListener;

    public ObservableWebView(Context context) {
        super(context);
        setIsDebug(CommodityApi.isDebugMode());
    }

    public ObservableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIsDebug(CommodityApi.isDebugMode());
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollChangedCallback != null) {
            // Invoked after the web view's own handling, with the new offsets first and the old
            // ones after.
            scrollChangedCallback.onScrolled(l, t, oldl, oldt);
        }
    }

    public ScrollChangedCallback getOnScrollChangedCallback() {
        return scrollChangedCallback;
    }

    public void setOnScrollChangedCallback(final ScrollChangedCallback onScrollChangedCallback) {
        this.scrollChangedCallback = onScrollChangedCallback;
    }

    public void setCustomOncliclListener(View.OnClickListener listener) {
        this.customClickListener = listener;
        // Each call installs a fresh touch listener, so the gesture state starts over from idle.
        initTouchListener();
    }

    public final void initTouchListener() {
        this.setOnTouchListener(new View.OnTouchListener() {
            // 区分滑动滚动与点击事件
            private static final int TOUCH_IDLE = 0;
            private static final int TOUCH_POSITIVE = 1;
            private static final int TOUCH_POSITIVE_MOVE = 2;
            private static final int TOUCH_OTHER = 3;

            public int mTouchState = 0;
            public int mTouchMoveCount = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mTouchMoveCount = 0;
                        // A down arriving while not idle, when an earlier gesture never reached up
                        // or cancel, marks the gesture as other.
                        if (mTouchState == TOUCH_IDLE) {
                            mTouchState = TOUCH_POSITIVE;
                        } else {
                            mTouchState = TOUCH_OTHER;
                        }
                        break;

                    case MotionEvent.ACTION_MOVE:
                        mTouchMoveCount++;
                        if (mTouchState == TOUCH_POSITIVE || mTouchState == TOUCH_POSITIVE_MOVE) {
                            mTouchState = TOUCH_POSITIVE_MOVE;
                        } else {
                            mTouchState = TOUCH_OTHER;
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                        // For example, a down, six moves and an up counts as a drag and calls
                        // nothing; five or fewer moves, or any gesture that passed through
                        // TOUCH_OTHER, counts as a click.
                        if (mTouchState == TOUCH_POSITIVE_MOVE && mTouchMoveCount > 5) {
                            mTouchState = TOUCH_IDLE;
                        } else {
                            mTouchState = TOUCH_IDLE;
                            if (customClickListener != null) {
                                customClickListener.onClick(ObservableWebView.this);
                            }
                        }
                        break;

                    // A cancelled gesture gets no up, so it ends here.
                    case MotionEvent.ACTION_CANCEL:
                        mTouchState = TOUCH_IDLE;
                        break;

                    // Any other action, such as a second pointer, stops the drag state;
                    // the following up is still treated as a click.
                    default:
                        mTouchState = TOUCH_OTHER;
                        break;
                }
                // Returning false leaves scrolling and link handling to the web view as normal.
                return false;
            }
        });
    }

    public interface ScrollChangedCallback {
        void onScrolled(int l, int t, int oldl, int oldt);
    }
}
