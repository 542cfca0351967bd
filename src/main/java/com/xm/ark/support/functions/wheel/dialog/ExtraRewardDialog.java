package com.xm.ark.support.functions.wheel.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.adcore.ad.reward_download.view.CustomDialog;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.base.BaseActivity;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.xm.ark.base.common.events.WheelEvent;
import com.xm.ark.support.R;
import com.xm.ark.support.functions.wheel.controller.WheelController;
import com.xm.ark.support.functions.wheel.data.WheelDataBean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.StringCipher;
import unnamed.RewardUnitHelper;
import unnamed.EventBusHelper;
import unnamed.AdStatusListener;

/**
 * @description: 玩一次返回的奖品弹窗
 */
public class ExtraRewardDialog extends CustomDialog implements View.OnClickListener {

    public WheelDataBean.ExtConfigs extConfigs;

    public Activity activity;

    public AdWorker adWorker;

    public TextView rewardView;
    public TextView playTimesView;

    public SceneAdPath adPath;

    public ExtraRewardDialog(Context context) {
        super(context, R.style.TranslucentDialog, R.layout.scenesdk_wheel_extra_reward_dialog_layout);

        activity = (Activity) context;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void setExtraData(WheelDataBean.ExtConfigs extConfigs, SceneAdPath adPath) {
        this.adPath = adPath;
        this.extConfigs = extConfigs;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.close_btn) {
            dismiss();
        } else if (id == R.id.get_reward_btn) {
            // 展示广告
            loadRewardAd();
            showLoadingDialog();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void setWindowFullScreen() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置窗口全屏
        setWindowFullScreen();

        playTimesView = findViewById(R.id.play_times);
        rewardView = findViewById(R.id.reward);
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), StringCipher.decrypt(""));
        if (typeface != null) {
            rewardView.setTypeface(typeface);
        }

        TextView unitTv = findViewById(R.id.reward_unit);
        unitTv.setText(RewardUnitHelper.getRewardUnit());

        findViewById(R.id.get_reward_btn).setOnClickListener(this);
        findViewById(R.id.close_btn).setOnClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // 注册 EventBus
        EventBusHelper.getInstance().register(this);

        if (extConfigs != null) {
            rewardView.setText(extConfigs.getReward());
            playTimesView.setText(String.format(StringCipher.decrypt(""), extConfigs.getLessLotteryCount()));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // 反注册 EventBus
        EventBusHelper.getInstance().unregister(this);
    }

    public final void loadRewardAd() {
        if (this.adWorker == null) {
            SceneAdRequest scenesSdkAdRequest = new SceneAdRequest(StringCipher.decrypt(""), this.adPath);
            this.adWorker = new AdWorker(activity, scenesSdkAdRequest, null, new AdStatusListener() {
                @Override
                public void onAdLoaded() {
                    if (checkDestroyed()) {
                        return;
                    }
                    hideLoadingSafely();

                    if (adWorker != null) {
                        adWorker.show(getHostActivity());
                    }
                }

                @Override
                public void onAdFailed(String errorMsg) {
                    if (checkDestroyed()) {
                        return;
                    }

                    // 上报
                    if ( extConfigs != null) {
                        // 走玩一次返回奖品的逻辑
                        WheelController.getIns(getContext()).requestWheelGetReward(extConfigs.getId());
                    }

                    hideLoadingSafely();
                }

                @Override
                public void onRewardFinish() {
                    if (checkDestroyed()) {
                        return;
                    }

                    // 上报
                    if ( extConfigs != null) {
                        WheelController.getIns(getContext()).requestWheelGetReward(extConfigs.getId());
                    }
                }
            });
        }
        this.adWorker.load();
    }

    private boolean checkDestroyed() {
        return this.isDestroy();
    }

    private void hideLoadingSafely() {
        // 隐藏 loading 弹窗
        hideLoadingDialog();
    }

    public final void showLoadingDialog() {
        if (getHostActivity() instanceof BaseActivity){
            BaseActivity baseActivity = (BaseActivity) getHostActivity();
            baseActivity.showDialog();
        }
    }
    public final void hideLoadingDialog() {
        if (getHostActivity() instanceof BaseActivity){
            BaseActivity baseActivity = (BaseActivity) getHostActivity();
            baseActivity.hideDialog();
        }
    }

    private Activity getHostActivity() {
        return this.activity;
    }

    public void destroy() {
        if (this.adWorker != null){
            this.adWorker.destroy();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleWheelEvent(WheelEvent event) {
        if (event == null) {
            return;
        }

        if (event.getWhat() == 9) {
            // 关闭当前弹窗
            dismiss();
        }
    }
}
