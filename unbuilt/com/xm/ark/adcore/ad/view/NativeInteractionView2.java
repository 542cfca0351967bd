/*
 * Hosts a templated interstitial ad: it picks a renderer, fills it with the ad data, and runs a
 * close-button countdown while attached. initRender must run before the view is attached, because
 * onAttachedToWindow starts the countdown, which calls the renderer and needs closeBtn. A renderer
 * from the custom style factory in the worker params is tried first, with NativeAdLayFactory as
 * the fallback, and adjustRender is an overridable hook. Closing removes the view from its parent
 * and reports onAdClosed to the listener.
 */
package com.xm.ark.adcore.ad.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.adcore.ad.data.result.NativeAd;
import com.xm.ark.adcore.ad.view.style.IInteractionAdRender;
import com.xm.ark.adcore.ad.view.style.INativeAdRender;
import com.xm.ark.adcore.ad.view.style.NativeAdLayFactory;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.utils.common.ViewUtils;

import java.util.Random;

import unnamed.ViewHelper;
import unnamed.StringDecryptor;

/**
 * 功能描述：模板插屏视图
 */
public class NativeInteractionView2 extends FrameLayout implements View.OnClickListener {
    public View closeBtn;

    public Context context;
    public IAdListener adListener;
    public AdWorkerParams workerParams;
    public NativeAd<?> nativeAd;
    public int renderStyle;
    public View clickView;
    public IInteractionAdRender render;
    /**
     * Seconds before the close button is shown; zero or less shows it immediately.
     */
    public int totalCountdownTime = 3;
    public int remainingCountdown;
    /**
     * Percentage compared against a random 0–99 on each close click: 0 never takes the deferred
     * branch, 100 or more always does.
     */
    public int errorClickRate;

    public NativeInteractionView2(Context context, int renderStyle,
                                  AdWorkerParams workerParams, NativeAd<?> nativeAd, IAdListener adListener) {
        super(context);
        this.adListener = adListener;
        this.workerParams = workerParams;
        this.renderStyle = renderStyle;
        this.nativeAd = nativeAd;
        this.context = context;
    }

    public NativeInteractionView2(Context context) {
        super(context);
    }


    public void initRender() {
        // A custom renderer is kept only if it implements IInteractionAdRender; otherwise render
        // stays null here and the layout factory below supplies one.
        if (workerParams != null && workerParams.getCusStyleRenderFactory() != null) {
            INativeAdRender baseAdRender = workerParams.getCusStyleRenderFactory()
                    .getNativeAdRender(renderStyle, context, workerParams.getBannerContainer(), nativeAd);
            if (baseAdRender instanceof IInteractionAdRender) {
                this.render = (IInteractionAdRender) baseAdRender;
            } else if (baseAdRender != null) {
                StringDecryptor.decrypt("w5HceGZOi5Zyj6JJ4knt4yTlDOMlLJs3Zw1JsoFiz4HepcD6i15MCJN4YqbLIS8B0wagfknf88WQsvKfFGQHOueIhpSTi+rlounGjBm9yYOity8Ft43MI3QQ14sgE3dBlsHhxenH+RsXVRc+ucQdCQ==");
            }
        }

        if (render == null) {
            render = NativeAdLayFactory.getInteractionRender(renderStyle, context, this, nativeAd);
        }
        render = adjustRender(render);
        render.setNativeDate(nativeAd);

        // The renderer's container fills this frame; bindViews then reads the click view and close
        // button from the same renderer.
        addView(render.getAdContainer(), LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        bindViews();
    }

    public IInteractionAdRender adjustRender(IInteractionAdRender render) {
        return render;
    }

    /**
     * Runs once per second on the view's message queue. With totalCountdownTime 3 the renderer
     * shows 3 at start, then 2, 1, 0; on the fourth tick the count reaches -1, the close button
     * appears, onVideoFinish fires and no further tick is posted.
     */
    public Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            remainingCountdown--;
            if (remainingCountdown < 0) {
                removeCallbacks(countdownRunnable);
                ViewUtils.show(closeBtn);
                if (adListener != null) {
                    adListener.onVideoFinish();
                }
            } else {
                postDelayed(countdownRunnable, 1000);
            }
            // Also runs on the final tick, so the renderer receives -1 when the countdown ends.
            render.renderCountdownTime(remainingCountdown);
        }
    };

    public final void bindViews() {
        clickView = render.getClickView();
        closeBtn = render.getCloseBtn();
        closeBtn.setOnClickListener(this); // 为 closeBtn 设置点击事件监听器
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach restarts the countdown from the full total.
        startCountdown();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (view == closeBtn) {
            // 用户点击了关闭广告按钮
            if (new Random().nextInt(100) < errorClickRate) {
                // 命中错误点击率时先处理点击视图，再延后关闭
                ViewHelper.disable(clickView);
                // Posting defers close to a later pass of the message queue, after the clickView
                // handling above has run.
                post(new Runnable() {
                    @Override
                    public void run() {
                        close();
                    }
                });
            } else {
                close();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void close() {
        ViewUtils.removeParent(this);
        if (null != adListener) {
            adListener.onAdClosed();
        }
    }

    public final void startCountdown() {
        remainingCountdown = totalCountdownTime;
        // With a total of zero or less, the button is shown at once and -1 is rendered; the
        // runnable is still posted, and its first tick drops the count below zero, shows the
        // button again and calls onVideoFinish.
        if (totalCountdownTime > 0) {
            render.renderCountdownTime(remainingCountdown);
        } else {
            ViewUtils.show(closeBtn);
            render.renderCountdownTime(-1);
        }
        // Removing first keeps repeated attaches from stacking two countdown chains.
        removeCallbacks(countdownRunnable);
        postDelayed(countdownRunnable, 1000);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the ticks so the runnable does not keep running after the view is removed.
        removeCallbacks(countdownRunnable);
    }

    public void setCanFullClick(boolean canFullClick) {
        // 空实现
    }

    public void setErrorClickRate(int errorClickRate) {
        this.errorClickRate = errorClickRate;
    }

    public void setTotalCountdownTime(int totalCountdownTime) {
        this.totalCountdownTime = totalCountdownTime;
    }
}
