/*
 * Subclasses supply a layout id and two setup hooks. onCreateView inflates the layout, and
 * onViewCreated calls initView and then initData, so views exist before data loads. Like the
 * activity version, it keeps one lazily made progress dialog, guarded by isDestroy, and marks
 * itself destroyed in onDestroy.
 */
package com.xm.ark.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.xm.ark.utils.DialogUtils;

/**
 * A fragment that inflates getLayoutId(), then calls initView() and initData(); it shows a loading dialog on request.
 */
public abstract class BaseFragment extends Fragment implements IDialogLoading {
    private View mRootView;
    private Dialog mLoadingDialog;
    private boolean mIsDestroy;

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        // A layout id of 0 gives no view; the framework then skips onViewCreated, and findViewById
        // returns null.
        mRootView = layoutId != 0 ? inflater.inflate(layoutId, container, false) : null;
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    /**
     * Searches only this fragment's root, not the activity, and returns null before onCreateView
     * has run.
     */
    public View findViewById(int id) {
        return mRootView != null ? mRootView.findViewById(id) : null;
    }

    /** True once the fragment is destroyed or has lost its activity. */
    public boolean isDestroy() {
        // mIsDestroy covers the time after onDestroy; the activity checks cover detaching and a
        // finishing host.
        return mIsDestroy || getActivity() == null || getActivity().isFinishing();
    }

    /** Called by the host on the back key; true when the fragment handled it. */
    public boolean onBackPressed() {
        return false;
    }

    /** The page name reported to analytics. */
    public String getStatisticsPageName() {
        return getClass().getSimpleName();
    }

    public void showLoadingDialog() {
        showDialog();
    }

    public void hideLoadingDialog() {
        hideDialog();
    }

    @Override
    public Dialog createDialog() {
        // getContext() is present here because showDialog calls this only while the activity is
        // still attached.
        return DialogUtils.createProcessDialog(getContext());
    }

    @Override
    public void showDialog() {
        if (isDestroy()) {
            return;
        }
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
    public void onDestroy() {
        super.onDestroy();
        // Set after super.onDestroy so that later showDialog calls return early.
        mIsDestroy = true;
        hideDialog();
        mLoadingDialog = null;
    }
}
