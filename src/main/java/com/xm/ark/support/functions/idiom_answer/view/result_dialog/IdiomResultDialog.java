/*
 * Shows the result of one answer. show stores the data and either opens the dialog or, when it is
 * already open, rebinds at once. onCreate finds the views and onStart fills them through bind, so
 * data given before the first show still appears.
 */
package com.xm.ark.support.functions.idiom_answer.view.result_dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.xm.ark.adcore.ad.reward_download.view.CustomDialog;
import com.xm.ark.adcore.utils.common.ViewUtils;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.support.R;
import com.xm.ark.support.functions.idiom_answer.data.AnswerResultData;

import unnamed.CoinUnit;

/**
 * 答题结果弹窗：答对还是答错，答对时显示得到的金币
 */
public class IdiomResultDialog extends CustomDialog implements View.OnClickListener {
    public AnswerResultData data;
    public SceneAdPath adPath;
    public TextView resultText;
    public TextView rewardCoinText;

    public IdiomResultDialog(Activity activity) {
        super(activity, R.style.SceneSdkCustomDialog50, R.layout.scenesdk_idiom_answer_result_dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resultText = findViewById(R.id.answer_result_tv);
        rewardCoinText = findViewById(R.id.reward_coin_tv);
        findViewById(R.id.continue_btn).setOnClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        bind();
    }

    private void bind() {
        // Before onCreate the views are null, so binding waits for onStart.
        if (data == null || resultText == null) {
            return;
        }
        resultText.setText(data.isAnswerStatus() ? R.string.scenesdk_idiom_answer_right : R.string.scenesdk_idiom_answer_wrong);
        // A zero or negative amount hides the coin line; for example awardCoin 20 shows 20 beside
        // the currency name from CoinUnit.
        if (data.getAwardCoin() > 0) {
            rewardCoinText.setText(getContext().getString(R.string.scenesdk_idiom_answer_reward_coin,
                    data.getAwardCoin(), CoinUnit.getUnit()));
            ViewUtils.show(rewardCoinText);
        } else {
            ViewUtils.hide(rewardCoinText);
        }
    }

    public void show(AnswerResultData data, SceneAdPath adPath) {
        this.data = data;
        this.adPath = adPath;
        // An open dialog does not run onStart again, so it is rebound here.
        if (isShowing()) {
            bind();
            return;
        }
        super.show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.continue_btn) {
            dismiss();
        }
    }

    /**
     * After this bind does nothing until show supplies new data.
     */
    public void destroy() {
        dismiss();
        data = null;
    }
}
