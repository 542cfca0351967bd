package com.xm.ark.support.functions.wheel.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import com.xm.ark.base.common.ad.SceneAdRequest;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.base.utils.toast.ToastUtils;
import com.xm.ark.support.functions.wheel.controller.WheelController;
import com.xm.ark.support.functions.wheel.data.WheelGetReward;

/**
 * 额外的红包弹窗，与日常抽奖区别开，复用了 dialog
 */
public class ExtraRedPacketDialog extends RedPacketDialog implements View.OnClickListener {

    public int prizeIndex;

    public ExtraRedPacketDialog(Context context) {
        super(context);
    }

    @Override
    public void requestOpenReward() {
        WheelController.getIns(getContext()).requestWheelGetReward(prizeIndex, new ICommonRequestListener<WheelGetReward>() {
            @Override
            public void onSuccess(WheelGetReward rewardData) {
                // 隐藏当前 dialog
                getContentView().setVisibility(View.GONE);
                // 展示抽红包中奖结果弹窗
                RedpacketResultDialog resultDialog = new RedpacketResultDialog(activity);
                resultDialog.setOnDismissListener(dialog -> dismissDialog(dialog));
                resultDialog.show(rewardData.getReward());
                // 重新请求转盘数据
                WheelController.getIns(getContext()).requestWheelData();
            }

            @Override
            public void onFail(String errorMessage) {
                ToastUtils.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
            }

            private void dismissDialog(DialogInterface dialog) {
                ExtraRedPacketDialog.this.dismiss();
            }
        });
    }

    /**
     * 记录要领取的奖品后展示红包弹窗
     */
    public void show(int rewardAmount, int prizeIndex, SceneAdRequest request) {
        this.prizeIndex = prizeIndex;
        super.show(rewardAmount, request);
    }
}
