/*
 * Walks the context chain to find the activity, then refuses to show once that activity is
 * finishing or destroyed. Loading calls pass through to the activity only when it implements
 * IDialogLoading.
 */
package com.xm.ark.adcore.ad.reward_download.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.xm.ark.base.IDialogLoading;

/**
 * A dialog that inflates its layout (none when the id is -1) and knows the activity it is shown over; its loading
 * dialog is the activity's when the activity shows one (IDialogLoading).
 */
public class CustomDialog extends Dialog {
    protected Activity activity;
    private final int layoutId;
    private View contentView;

    public CustomDialog(Context context, int layoutId) {
        this(context, 0, layoutId);
    }

    public CustomDialog(Context context, int themeResId, int layoutId) {
        super(context, themeResId);
        this.layoutId = layoutId;
        // Unwraps ContextWrappers such as a theme wrapper until an Activity or a plain context is
        // reached. With no activity in the chain, activity stays null and show() never displays.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        this.activity = context instanceof Activity ? (Activity) context : null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only positive ids inflate; 0 or -1 leave the content for the caller to set.
        if (layoutId > 0) {
            setContentView(LayoutInflater.from(getContext()).inflate(layoutId, null));
        }
    }

    @Override
    public void setContentView(View view) {
        // Kept so that getContentView returns the view whether it came from the layout id or from
        // a caller.
        contentView = view;
        super.setContentView(view);
    }

    public View getContentView() {
        return contentView;
    }

    /** True when the activity is gone or going. */
    public boolean isDestroy() {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    @Override
    public void show() {
        if (isDestroy()) {
            return;
        }
        super.show();
    }

    public void showLoadingDialog() {
        // Showing checks isDestroy so nothing starts over a dying activity; hiding does not, so a
        // dismiss still reaches it.
        if (activity instanceof IDialogLoading && !isDestroy()) {
            ((IDialogLoading) activity).showDialog();
        }
    }

    public void hideLoadingDialog() {
        if (activity instanceof IDialogLoading) {
            ((IDialogLoading) activity).hideDialog();
        }
    }
}
