/*
 * Shows toasts built on the application context; showSingleToast keeps its last toast in sToast
 * and cancels it on the UI thread before making the next, so quick calls replace each other
 * instead of queuing.
 */
package com.xm.ark.base.utils.toast;

import android.content.Context;
import android.widget.Toast;

import com.xm.ark.base.utils.thread.ThreadUtils;

public class ToastUtils {
    private static Toast sToast;

    /** Shows a short toast in place of the one shown before. */
    public static void showSingleToast(Context context, String text) {
        if (context == null) {
            return;
        }
        // Only the application context reaches the lambda, so the stored toast holds no activity.
        Context appContext = context.getApplicationContext();
        ThreadUtils.runInUIThread(() -> {
            if (sToast != null) {
                sToast.cancel();
            }
            sToast = Toast.makeText(appContext, text, Toast.LENGTH_SHORT);
            sToast.show();
        });
    }

    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context.getApplicationContext(), text, duration);
    }
}
