package com.xm.ark.support.functions.idiom_answer.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.adcore.ad.reward_download.view.CustomDialog;
import com.xm.ark.adcore.utils.graphics.PxUtils;
import com.xm.ark.base.utils.device.AppUtils;
import com.xm.ark.support.R;

import java.util.Locale;

import unnamed.CoinUnit;
import unnamed.StringCipher;

public class IdiomAnswerRuleDialog extends CustomDialog {
    public static final String[] ruleLines = {
            StringCipher.decrypt(""),
            StringCipher.decrypt(""),
            StringCipher.decrypt(""),
            StringCipher.decrypt("")
    };

    public IdiomAnswerRuleDialog(Context context) {
        super(context, R.style.SceneSdkCustomDialog50,
                R.layout.scenesdk_idiom_answer_rule_layout);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDialogWidth();
        LinearLayout container = findViewById(R.id.rule_container);
        for (int i = 0; i < ruleLines.length; i++) {
            String line = ruleLines[i];
            if (TextUtils.isEmpty(line)) {
                continue;
            }
            line = line.replaceAll(StringCipher.decrypt(""), CoinUnit.getUnit());
            line = line.replaceAll(StringCipher.decrypt(""), AppUtils.getAppName(getContext(), getContext().getPackageName()));
            TextView ruleItemView = new TextView(getContext());
            ruleItemView.setTextColor(0xffa46513);
            ruleItemView.setTextSize(15);
            ruleItemView.setLineSpacing(1f, 1.1f);
            ruleItemView.setText(String.format(Locale.SIMPLIFIED_CHINESE, StringCipher.decrypt(""), i + 1, line));
            LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            itemParams.topMargin = PxUtils.dip2px(7);
            container.addView(ruleItemView, itemParams);
        }

        findViewById(R.id.close_btn).setOnClickListener(v -> onCloseClick(v));
    }

    public final void setDialogWidth() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = PxUtils.dip2px(317);
        window.setAttributes(lp);
    }
}
