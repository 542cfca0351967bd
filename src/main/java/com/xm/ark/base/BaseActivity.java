/*
 * Implements IDialogLoading with one progress dialog from DialogUtils, made lazily, kept for the
 * activity's life and dropped in onDestroy.
 */
package com.xm.ark.base;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

import com.xm.ark.utils.DialogUtils;

/** An activity that shows a loading dialog on request (its dialogs call showDialog/hideDialog on it). */
public class BaseActivity extends AppCompatActivity implements IDialogLoading {
    private Dialog mLoadingDialog;

    @Override
    public Dialog createDialog() {
        return DialogUtils.createProcessDialog(this);
    }

    @Override
    public void showDialog() {
        // No dialog is made or shown over a finishing or destroyed activity.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Created once and reused; calling showDialog again while it is showing does nothing.
        if (mLoadingDialog == null) {
            mLoadingDialog = createDialog();
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void hideDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the reference is cleared, so no dialog outlives the activity; later
        // showDialog calls return early.
        hideDialog();
        mLoadingDialog = null;
        super.onDestroy();
    }
}
