/*
 * Shows a timed task as a progress ring that callers advance with addTime, and claims a reward
 * once the ring's completion runnable has run and setJump has been called. Each of those two
 * events sets a flag, and whichever comes second calls requestReward, which asks
 * WebViewNetController for an Award. A shown award swaps the small envelope for the big one with a
 * scale animation and displays the amount. A failed request raises a retry flag that the next
 * addTime call acts on once the network is connected, and destroy makes pending results and
 * retries do nothing.
 */
package com.xm.ark.adcore.ad.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.xm.ark.R;
import com.xm.ark.adcore.web.net.Award;
import com.xm.ark.adcore.web.net.WebViewNetController;
import com.xm.ark.base.utils.net.NetUtil;
import com.xm.ark.base.utils.toast.ToastUtils;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import unnamed.AwardLimitHandler;
import unnamed.ResultHolder;
import unnamed.StringDecryptor;
import unnamed.ValueCallback;

public class WebTaskView extends ConstraintLayout {

    /**
     * Full task length of 20000 ms; addTime clamps mTimeSchedule to it and computes percentages
     * against it.
     */
    private static final long DURATION = TimeUnit.SECONDS.toMillis(20);
    /**
     * Milliseconds counted toward DURATION; initStartTime sets it to 5000, so a first
     * addTime(3000) reaches 8000 ms, which is 40 percent.
     */
    private long mTimeSchedule = 0;
    /**
     * Set when the progress view runs its completion runnable; while true, addTime no longer
     * advances the schedule.
     */
    private boolean isTimeArrival = false;
    /**
     * The second condition for claiming the reward, set only by setJump.
     */
    private boolean isJump = false;
    private WebTaskProgressView vCircleProgressView;
    private RelativeLayout vRedEnvelopeBigParent;
    private TextView vRewardAmount;
    private TextView vRewardItem;
    private WebViewNetController controller;
    private Group vGifviewGroup;
    private GifImageView vGifView;
    private ImageView vRedEnvelopeSmall;
    /**
     * Set by destroy; the network callbacks check it before touching the view.
     */
    private boolean mIsDestroy;
    private TextView vTaskDescription;
    /**
     * Raised by mRetryRunnable three seconds after a failed request and cleared by addTime when it
     * retries.
     */
    private boolean isShouldRetry = false;
    /**
     * Set only when a non-zero award with a coin name is shown; after that, requestReward returns
     * at once.
     */
    private boolean isRewardSucces = false;

    public WebTaskView(Context context) {
        super(context);
        init();
    }

    public WebTaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WebTaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The layout must be inflated into this view before the findViewById calls, which look up its
     * children.
     */
    private void init() {
        setBackgroundResource(R.drawable.scenesdk_web_activity_common_web_task_view_bg);
        LayoutInflater.from(getContext()).inflate(R.layout.scenesdk_web_activity_common_webview_task_view, this, true);
        vTaskDescription = findViewById(R.id.webview_task_view_description);
        vCircleProgressView = findViewById(R.id.webview_task_view_proress_view);
        vRedEnvelopeBigParent = findViewById(R.id.webview_task_view_red_envelope_big_parent);
        vRewardAmount = findViewById(R.id.webview_task_view_rewardamount);
        vRewardItem = findViewById(R.id.webview_task_view_rewarditem);
        vGifviewGroup = findViewById(R.id.webview_task_view_gifview_group);
        vGifView = findViewById(R.id.webview_task_view_gifview);
        vRedEnvelopeSmall = findViewById(R.id.webview_task_view_red_envelope_small);
        controller = new WebViewNetController(getContext());

        vTaskDescription
                .setText(Html.fromHtml(StringDecryptor.decrypt("N9a4oUXqGIm9OuaJsqmE1bEWj8g3YNA4S292TZvrnNdFlGyOZdgA3iRzFVDqVMsIUM0AIuFlD7vzdEyryJXNovw2Ul01vWmamFfTieGvMa6Pjj/kor9CPcoXBy0LtJ7zRbxuwHsqb2bpYeS90mfmQuV3CehPJB7z1mwbbpKTnvjlPdjTP8faQgYxVVgJSyXso026mUVZybwGbXcuBdlz1ZZaZkrx/AtkWf17Bm7NCJ7t7kPkC/BrgvOUjmdGKxJf")));
        // If the GIF can't be decoded, the exception is printed, the star view keeps no drawable,
        // and setup goes on.
        try {
            GifDrawable drawable = new GifDrawable(getResources(), R.mipmap.scenesdk_webview_task_view_star);
            vGifView.setImageDrawable(drawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The progress view runs this runnable on completion, which routes to onComplete.
        vCircleProgressView.setCompleRunnable(new Runnable() {
            @Override
            public void run() {
                onComplete();
            }
        });
        initStartTime();
    }

    /**
     * Starts the schedule at 5000 ms and animates the ring from 0 to 17 over 2 seconds, passing
     * each frame's value to setProgressWithAnim.
     */
    private void initStartTime() {
        mTimeSchedule = 5000L;
        ValueAnimator progressAnimator = ObjectAnimator.ofFloat(new float[]{0, 17.0F});
        progressAnimator.setDuration(2000);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float progress = (float) animation.getAnimatedValue();
                vCircleProgressView.setProgressWithAnim(progress);
            }
        });
        progressAnimator.start();
    }

    /**
     * Requests the reward only if setJump already ran; otherwise setJump requests it later, since
     * it checks isTimeArrival.
     */
    private void onComplete() {
        isTimeArrival = true;
        if (isJump) {
            requestReward();
        }
    }


    /**
     * The limit handler runs before the amount check. A zero coin count or empty coin name returns
     * before isRewardSucces is set, so a later requestReward may ask again.
     */
    private void getRewardSucces(Award award) {
        if (award.isAwardMoreThanLimit()) {
            AwardLimitHandler.handleLimit();
        }
        int awardCoin = award.getAwardCoin();
        String coinName = award.getCoinName();
        if (awardCoin == 0 || TextUtils.isEmpty(coinName)) {
            return;
        }
        isRewardSucces = true;
        vGifviewGroup.setVisibility(VISIBLE);
        vRewardAmount.setText(String.format(Locale.CHINA, StringDecryptor.decrypt("Ur/ITMClymb2gU1ABbgcGA=="), awardCoin));
        vRewardItem.setText(coinName);
        // Grows the big envelope from 0 to 1 while the small one shrinks from 1 to 0 over 500 ms;
        // at the midpoint both are at scale 0.5.
        ValueAnimator anim = ValueAnimator.ofFloat(0, 1.0f);
        anim.setDuration(500L);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = (float) valueAnimator.getAnimatedValue();
                vRedEnvelopeBigParent.setScaleX(value);
                vRedEnvelopeBigParent.setScaleY(value);
                vRedEnvelopeSmall.setScaleX(1.0F - value);
                vRedEnvelopeSmall.setScaleY(1.0F - value);
            }
        });
        anim.start();
        ToastUtils.showSingleToast(getContext(), String.format(Locale.CHINA, StringDecryptor.decrypt("UcqjC1qnM1J20z489SC1tGfCLkV+fB4BCtmpf+SjAM4="), awardCoin, coinName));
    }


    /**
     * Does nothing once a reward has been shown. The result holder routes to the award callback or
     * to the failure runnable.
     */
    private void requestReward() {
        if (isRewardSucces) {
            return;
        }
        controller.requestAward(new ValueCallback<ResultHolder<Award>>() {
            @Override
            public void accept(ResultHolder<Award> result) {
                result.handle(new ValueCallback<Award>() {
                    @Override
                    public void accept(Award award) {
                        // Results that arrive after destroy are dropped without touching the view.
                        if (mIsDestroy) {
                            return;
                        }
                        if (award.isSuccess()) {
                            getRewardSucces(award);
                        } else if (award.getCode() != 10000) {
                            setVisibility(GONE);
                            AwardLimitHandler.handleLimit();
                        }
                    }
                }, new Runnable() {

                    @Override
                    public void run() {
                        if (mIsDestroy) {
                            return;
                        }
                        // retry once the network is back, checked in addTime
                        postDelayed(mRetryRunnable, 3000);
                    }
                });
            }
        });
    }

    /**
     * Only raises a flag instead of calling requestReward; the retry waits until addTime sees a
     * connected network.
     */
    private Runnable mRetryRunnable = new Runnable() {

        @Override
        public void run() {
            isShouldRetry = true;
        }
    };

    private void reset() {
        vRedEnvelopeSmall.setVisibility(VISIBLE);
        vGifviewGroup.setVisibility(INVISIBLE);
        isTimeArrival = false;

    }

    /**
     * Passes an integer percent to the ring's animated setter.
     */
    private void setProgress(int percent) {
        vCircleProgressView.setProgressWithAnim(percent);
    }

    /**
     * A pending retry is checked first, so it still runs after isTimeArrival has stopped the
     * clock. For example, a schedule of 18000 plus 5000 is clamped to 20000, which is 100 percent.
     */
    public void addTime(long mills) {
        if (isShouldRetry && NetUtil.isNetworkConnected(getContext())) {
            isShouldRetry = false;
            requestReward();
        }
        if (isTimeArrival) {
            return;
        }
        mTimeSchedule += mills;
        if (mTimeSchedule > DURATION) {
            mTimeSchedule = DURATION;
        }
        // The int cast truncates: 8000 gives 40, and 8100 gives 40.5, which becomes 40.
        int precent = (int) (mTimeSchedule * 1.0 / DURATION * 100);
        setProgress(precent);
    }

    /**
     * Marks the view destroyed so in-flight callbacks return early, releases the ring, and drops
     * any queued retry.
     */
    public void destroy() {
        mIsDestroy = true;
        if (vCircleProgressView != null) {
            vCircleProgressView.release();
        }
        if (mRetryRunnable != null) {
            removeCallbacks(mRetryRunnable);

        }
    }

    /**
     * Repeat calls return at once; if the clock has already finished, this call is the one that
     * requests the reward.
     */
    public void setJump() {
        if (isJump) {
            return;
        }
        isJump = true;
        if (isTimeArrival) {
            requestReward();
        }

    }
}
