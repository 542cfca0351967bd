package com.xm.ark.support.functions.extra_reward.controller;

import android.app.Activity;
import android.app.AlertDialog;

import com.xm.ark.base.beans.AdModuleExcitationBean;
import com.xm.ark.support.R;

/** Before the user leaves a module with a day's reward in reach, asks whether to stay. */
public class ExitTipHandle {
    /** True when the tip is shown (the back key is then taken); leaving from the tip finishes the activity. */
    public static boolean Intercept(Activity activity, AdModuleExcitationBean data) {
        // No tip without something left to win, so zero coins or zero answers left lets the back
        // key through.
        if (activity == null || activity.isFinishing() || data == null
                || data.getAwardCoin() <= 0 || data.getLessAnswerTimes() <= 0) {
            return false;
        }
        // Staying only closes the dialog. Only leaving finishes the activity.
        new AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.scenesdk_exit_tip, data.getLessAnswerTimes(), data.getAwardCoin()))
                .setPositiveButton(R.string.scenesdk_exit_tip_stay, null)
                .setNegativeButton(R.string.scenesdk_exit_tip_leave, (dialog, which) -> activity.finish())
                .show();
        // The tip is up, so the caller must not also handle the back key.
        return true;
    }
}
