package com.xm.ark.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ProgressBar;

public class DialogUtils {
    /** A small loading dialog: a spinning progress bar that a touch outside does not close. */
    public static AlertDialog createProcessDialog(Context context) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(new ProgressBar(context))
                .create();
        // Back can still cancel it; only touches outside are ignored.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
