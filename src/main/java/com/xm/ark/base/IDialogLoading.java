package com.xm.ark.base;

import android.app.Dialog;

/** A screen that shows a loading dialog while it waits. */
public interface IDialogLoading {
    /**
     * BaseActivity and BaseFragment call this once, on the first showDialog.
     */
    Dialog createDialog();

    void showDialog();

    void hideDialog();
}
