package com.xm.ark.support.functions.wheel.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.adcore.ad.reward_download.view.CustomDialog;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.base.utils.toast.ToastUtils;
import com.xm.ark.support.R;
import com.xm.ark.support.functions.wheel.controller.WheelController;
import com.xm.ark.support.functions.wheel.data.WheelGetRedPacketReward;
import com.xm.ark.utils.StatusBarUtil;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

import unnamed.StringCipher;
import unnamed.AdStatusListener;

/**
 * 红包弹窗
 */
public class RedPacketDialog extends CustomDialog implements View.OnClickListener {
    // 默认广告位ID
    public static final String DEFAULT_AD_ID = StringCipher.decrypt("");

    public SceneAdRequest adRequest;

    public View closeButton;

    // 默认倒计时 3 秒
    public int countdown = 3;

    public boolean adLoading;

    public Timer countdownTimer;

    // 弹窗中展示的奖励金额
    public int rewardAmount;

    public RedPacketDialog(Context context) {
        super(context, R.style.SceneDialogFullScreen, -1);
        setCancelable(false);
        adRequest = new SceneAdRequest(DEFAULT_AD_ID);
    }

    /**
     * 设置全屏窗口
     */
    public final void setFullScreenWindow() {
        final Window window = getWindow();
        final WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }

    /**
     * 显示关闭按钮
     */
    private void showCloseButton() {
        final AlphaAnimation alphaAnimation = new AlphaAnimation(0.3f, 1.0f);
        alphaAnimation.setDuration(300);
        closeButton.setAnimation(alphaAnimation);
        closeButton.setVisibility(View.VISIBLE);
    }

    /**
     * 在关闭按钮所在线程中显示关闭按钮
     */
    public final void scheduleCloseButtonShow() {
        closeButton.post(new Runnable() {
            @Override
            public void run() {
                showCloseButton();
            }
        });
    }

    /**
     * 加载并展示激励视频广告
     */
    public final void loadRewardAd() {
        final AdWorker adWorker = new AdWorker(activity, adRequest);
        adWorker.setAdListener(new AdStatusListener() {
                                               @Override
                                               public void onAdLoaded() {
                                                   if (RedPacketDialog.this.isDestroy()) {
                                                        return;
                                                   }
                                                   adWorker.show(RedPacketDialog.this.activity);
                                                   adLoading = false;
                                               }

                                               @Override
                                               public void onAdFailed(String error) {
                                                   adLoading = false;
                                                   ToastUtils.makeText(RedPacketDialog.this.getContext(), StringCipher.decrypt(""), Toast.LENGTH_SHORT).show();
                                               }

                                               @Override
                                               public void onVideoFinish() {
                                                   super.onVideoFinish();
                                               }

                                               @Override
                                               public void onStimulateSuccess() {
                                               }

                                               @Override
                                               public void onRewardFinish() {
                                                   requestOpenReward();
                                               }
                                           }
        );
        adWorker.load();
    }

    /**
     * 请求倒计时配置
     */
    public final void loadCountdownConfig() {
        WheelController.getIns(getContext()).requestCountdownTimeConfig(new ICommonRequestListener<JSONObject>() {

            @Override
            public void onSuccess(JSONObject response) {
                try {
                    if (response.has(StringCipher.decrypt(""))) {
                        final int time = response.getInt(StringCipher.decrypt(""));
                        countdown = time - (3 - countdown);
                        if (countdown < 1) {
                            countdown = 0;
                            scheduleCloseButtonShow();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(String error) {
            }
        });
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.lottie_view && !adLoading) {
            adLoading = true;
            loadRewardAd();
        } else if (id == R.id.close_btn) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.scenesdk_wheel_redpacket_dialog_layout, null));

        // 设置动画
        final LottieAnimationView lottieAnimationView = findViewById(R.id.lottie_view);
        lottieAnimationView.setImageAssetsFolder(StringCipher.decrypt(""));
        lottieAnimationView.setAnimation(StringCipher.decrypt(""));
        lottieAnimationView.playAnimation();
        lottieAnimationView.setOnClickListener(this);

        // 设置金额
        final TextView rewardMoneyView = findViewById(R.id.reward_money);
        rewardMoneyView.setText(rewardAmount + "");
        try {
            rewardMoneyView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), StringCipher.decrypt("")));
        } catch (Exception e) {
            // Ignore.
        }

        // 显示全屏窗口
        setFullScreenWindow();

        // 设置状态栏
        StatusBarUtil.translateDialog(getWindow());

        // 设置关闭按钮
        closeButton = findViewById(R.id.close_btn);
        closeButton.setOnClickListener(this);

        countdownTimer = new Timer();
        countdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                countdown--;
                if (countdown <= 0) {
                    scheduleCloseButtonShow();
                    countdownTimer.cancel();
                }
            }
        }, 1000, 1000);

        // 加载倒计时配置
        loadCountdownConfig();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public void requestOpenReward() {
        WheelController.getIns(getContext()).requestWheelRedPacketReward(new ICommonRequestListener<WheelGetRedPacketReward>() {
            @Override
            public void onSuccess(WheelGetRedPacketReward reward) {
                RedPacketDialog.this.getContentView().setVisibility(View.GONE);
                RedpacketResultDialog resultDialog = new RedpacketResultDialog(RedPacketDialog.this.activity);
                resultDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        RedPacketDialog.this.dismiss();
                    }
                });
                resultDialog.show("" + reward.getAwardCoin());
            }

            @Override
            public void onFail(String error) {
                ToastUtils.makeText(RedPacketDialog.this.getContext(), error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void show(int rewardAmount, SceneAdRequest adRequest) {
        this.rewardAmount = rewardAmount;
        if (adRequest != null) {
            this.adRequest = adRequest;
        }
        super.show();
    }
}
