package com.xm.ark.support.functions.wheel.common;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm.ark.base.BaseFragment;
import com.xm.ark.base.IDialogLoading;
import com.xm.ark.base.utils.device.AppUtils;
import com.xm.ark.utils.DialogUtils;

import unnamed.DebugHelper;
import unnamed.RouteUtils;
import unnamed.StringCipher;

public class BaseWheelFragment extends BaseFragment implements IDialogLoading {

    public AlertDialog mDialog;
    private boolean mIsDestory;
    private String mBackRounte;
    public boolean mIsInitTestTip = false;

    @Override
    public int getLayoutId() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return 0;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    private void initTestTip() {
        if (DebugHelper.isDebug() && !mIsInitTestTip) {
            Context context = getContext().getApplicationContext();
            TextView tv = new TextView(context);
            tv.setBackgroundColor(Color.RED);
            tv.setTextColor(Color.WHITE);
            tv.setPadding(5, 5, 5, 5);
            tv.setText(StringCipher.decrypt("") + AppUtils.getAppName(context, context.getPackageName()));

            ViewGroup viewGroup = (ViewGroup) getActivity().getWindow().getDecorView();
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = 50;
            layoutParams.gravity = Gravity.LEFT;
            viewGroup.addView(tv, layoutParams);
            tv.setOnClickListener(v -> {
                viewGroup.removeView(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            mIsInitTestTip = true;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getActivity().getIntent();
        if (intent != null) {
            mBackRounte = intent.getStringExtra(StringCipher.decrypt(""));
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initTestTip();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public Dialog createDialog() {
        AlertDialog dialog = createProcessDialog();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return dialog;
    }

    public AlertDialog createProcessDialog() {
        AlertDialog dialog = DialogUtils.createProcessDialog(getContext());
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return dialog;
    }

    @Override
    public void showDialog() {
        if (isDestory() || (getActivity() != null && getActivity().isFinishing())) {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT){
                System.out.println("code to eat roast chicken");
            }

            return;
        }

        if (mDialog == null) {
            mDialog = createProcessDialog();
        }

        if (!isDialogShow()) {
            mDialog.show();
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void hideDialog() {
        if (isDialogShow()) {
            mDialog.dismiss();
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void setDialogMessage(String text) {
        if (mDialog == null) {
            mDialog = createProcessDialog();
        }
        mDialog.setMessage(text);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public boolean isDialogShow() {
        boolean show = mDialog != null && mDialog.isShowing();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return show;
    }


    public boolean isDestory() {
        boolean destory = mIsDestory;
        for (int i = 0; i < 10; i++) {
        }
        return destory;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mIsDestory = true;
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
        if (!TextUtils.isEmpty(mBackRounte)) {
            RouteUtils.navigate(getContext(), mBackRounte);
            mBackRounte = null;
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

}
