package com.xm.ark.support.functions.idiom_answer.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.adcore.ad.reward_download.view.CustomDialog;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.xm.ark.base.utils.toast.ToastUtils;
import com.xm.ark.support.R;
import com.xm.ark.support.functions.idiom_answer.controller.IdiomAnswerController;
import com.xm.ark.support.functions.idiom_answer.data.ExtraRewardBean;
import com.xm.ark.support.functions.idiom_answer.data.ExtraRewardData;
import com.xm.ark.support.functions.idiom_answer.data.GetExtraRewardResultBean;
import com.xm.ark.support.functions.idiom_answer.event.GetExtraRewardResultEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdStatusListener;
import unnamed.CoinUnit;
import unnamed.EventBusHelper;
import unnamed.StringCipher;

public class IdiomAnswerExtraRewardDialog extends CustomDialog
        implements View.OnClickListener, ExtraRewardAdapter.IRewardBtnClickListener {

    public ExtraRewardData rewardData;
    public SceneAdPath adPath;
    public ExtraRewardAdapter rewardAdapter;
    public TextView totalAnswerRightTip;

    public int pendingLevel;
    public AdWorker adWorker;

    public IdiomAnswerExtraRewardDialog(Activity activity) {
        super(activity, R.style.TranslucentDialog,
                R.layout.scenesdk_idiom_answer_extra_reward_dialog_layout);
    }

    public final void setFullScreen() {
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullScreen();

        findViewById(R.id.close_btn).setOnClickListener(this);
        totalAnswerRightTip = findViewById(R.id.total_answer_right_tip);
        initRecyclerView();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (rewardAdapter != null && rewardData != null) {
            final int answerRightTotal = rewardData.getUserAnswerRightTimes();
            rewardAdapter.setData(rewardData.getUserExtRewardList(), answerRightTotal);
            updateTotalAnswerRight(answerRightTotal);
        }

        EventBusHelper.getInstance().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBusHelper.getInstance().unregister(this);
    }

    public final void initRecyclerView() {
        RecyclerView container = findViewById(R.id.extra_reward_container);
        container.setLayoutManager(new LinearLayoutManager(getContext()));
        rewardAdapter = new ExtraRewardAdapter();
        rewardAdapter.setRewardBtnClickListener(this);
        container.setAdapter(rewardAdapter);
    }

    /**
     * 更新累计答对几题的文字
     */
    public final void updateTotalAnswerRight(int answerRight) {
        if (totalAnswerRightTip != null) {
            totalAnswerRightTip.setText(String.format(
                    StringCipher.decrypt(""), answerRight));
        }
    }

    public void show(ExtraRewardData rewardData, SceneAdPath adPath) {
        this.rewardData = rewardData;
        this.adPath = adPath;
        super.show();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.close_btn) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onClick(ExtraRewardBean rewardBean) {
        if (null == rewardBean) return;
        if (rewardBean.getLevel() == 1) {
            // free reward
            requestExtraReward(1);
            return;
        }
        pendingLevel = rewardBean.getLevel();
        showLoadingDialog();
        if (adWorker == null) {
            SceneAdRequest sceneAdRequest = new SceneAdRequest(StringCipher.decrypt(""), adPath);
            adWorker = new AdWorker(activity, sceneAdRequest, null, new AdStatusListener() {
                @Override
                public void onAdFailed(String msg) {
                    if (isDestroyedOnFailed(IdiomAnswerExtraRewardDialog.this)) {
                        hideLoadingDialog();
                        return;
                    }
                    requestExtraRewardFor(IdiomAnswerExtraRewardDialog.this, getPendingLevel(IdiomAnswerExtraRewardDialog.this));
                }

                @Override
                public void onAdLoaded() {
                    hideLoadingDialog();
                    if (isDestroyedOnLoaded(IdiomAnswerExtraRewardDialog.this)) {
                        return;
                    }
                    if (getAdWorker(IdiomAnswerExtraRewardDialog.this) != null) {
                        getAdWorker(IdiomAnswerExtraRewardDialog.this).show(getActivity(IdiomAnswerExtraRewardDialog.this));
                    }
                }

                @Override
                public void onRewardFinish() {
                    if (isDestroyedOnReward(IdiomAnswerExtraRewardDialog.this)) {
                        return;
                    }
                    requestExtraRewardFor(IdiomAnswerExtraRewardDialog.this, getPendingLevel(IdiomAnswerExtraRewardDialog.this));
                }
            });
        }
        adWorker.load();
    }

    public static Activity getActivity(IdiomAnswerExtraRewardDialog dialog) {
        return dialog.activity;

    }

    public static boolean isDestroyedOnReward(IdiomAnswerExtraRewardDialog dialog) {
        return dialog.isDestroy();
    }

    public static AdWorker getAdWorker(IdiomAnswerExtraRewardDialog dialog) {
        return dialog.adWorker;
    }

    public static boolean isDestroyedOnLoaded(IdiomAnswerExtraRewardDialog dialog) {
        return dialog.isDestroy();
    }

    public static boolean isDestroyedOnFailed(IdiomAnswerExtraRewardDialog dialog) {
        return dialog.isDestroy();
    }

    public static int getPendingLevel(IdiomAnswerExtraRewardDialog dialog) {
        return dialog.pendingLevel;
    }

    public static void requestExtraRewardFor(IdiomAnswerExtraRewardDialog dialog, int level) {
        dialog.requestExtraReward(level);
    }

    public final void requestExtraReward(int level) {
        showLoadingDialog();
        IdiomAnswerController.getIns(getContext()).getExtraReward(level);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleGetExtraResultEvent(GetExtraRewardResultEvent event) {
        hideLoadingDialog();
        if (isDestroy() || event == null) return;
        switch (event.getWhat()) {
            case 1:
                GetExtraRewardResultBean bean = event.getData();
                if (bean == null) return;
                removeRewardLevel(bean.getLevel());
                if (rewardAdapter != null && rewardAdapter.getItemCount() <= 0) {
                    dismiss();
                }
                ToastUtils.showSingleToast(getContext(), String.format(
                        StringCipher.decrypt(""),
                        bean.getAwardCoin(), CoinUnit.getUnit()));
                break;
            default:
                break;
        }
    }

    public final void removeRewardLevel(int level) {
        if (rewardAdapter != null) {
            rewardAdapter.removeItemWithLevel(level);
        }
    }
}
