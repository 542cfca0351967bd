package com.xm.ark.support.functions.wheel.dialog;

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
import com.xm.ark.base.common.account.UserInfoBean;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.base.services.IUserService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.support.R;
import com.xm.ark.utils.StatusBarUtil;

import unnamed.StringCipher;

/**
 * 红包领取结果弹窗
 */
public class RedpacketResultDialog extends CustomDialog implements View.OnClickListener {
    public TextView rewardText;
    public TextView exchangeText;
    public String rewardCoin;
    public TextView remainMoneyText;

    public RedpacketResultDialog(Context context) {
        super(context, R.style.SceneDialogFullScreen, R.layout.scenesdk_wheel_redpacket_result_dialog_layout);
        setCancelable(false);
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
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.continue_btn) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rewardText = findViewById(R.id.reward_tv);
        exchangeText = findViewById(R.id.tv_exchange);
        try {
            final Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), StringCipher.decrypt(""));
            rewardText.setTypeface(typeface);
        } catch (Exception e) {
            // Ignore
        }

        // 设置全屏窗口
        setFullScreenWindow();

        // 设置状态栏
        StatusBarUtil.translateDialog(getWindow());

        remainMoneyText = findViewById(R.id.remain_money_tv);
        findViewById(R.id.continue_btn).setOnClickListener(this);
    }

    public void show(String rewardCoin) {
        this.rewardCoin = rewardCoin;
        super.show();
    }

    @Override
    public void onStart() {
        super.onStart();
        rewardText.setText(rewardCoin);
        final int coinCont = Integer.valueOf(rewardCoin);
        if (coinCont >= 100) {
            exchangeText.setText(String.format(StringCipher.decrypt(""), coinCont * 1.0f / 10000));
        } else {
            exchangeText.setText(StringCipher.decrypt(""));
        }
        IUserService userService = ModuleService.getService(IUserService.class);
        userService.getUserInfoFromNet(new ICommonRequestListener<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean infoBean) {
                remainMoneyText.setText(String.format(StringCipher.decrypt(""), infoBean.getUserCoin().getCoin()));
            }

            @Override
            public void onFail(String error) {
            }
        });
    }
}
