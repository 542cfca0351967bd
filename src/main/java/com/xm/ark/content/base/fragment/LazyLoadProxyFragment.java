/*
 * Tracks prepared and visible flags for a fragment and loads its data the first time both are
 * true. Visibility changes are sent to onVisible or onInvisible.
 */
package com.xm.ark.content.base.fragment;

import androidx.fragment.app.Fragment;

/**
 * Fragment懒加载代理：视图准备好且对用户可见时首次加载数据，并分发可见/不可见回调
 */
public abstract class LazyLoadProxyFragment {

    public Fragment fragment;
    public Boolean isPrepared = false;
    public Boolean userVisible = false;
    /**
     * Never set back to true, so lazyFetchData runs at most once per proxy.
     */
    public Boolean isFirst = true;

    public LazyLoadProxyFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public final void fetchDataIfReady() {
        if (isPrepared && userVisible && isFirst) {
            lazyFetchData();
            isFirst = false;
        }
    }

    public void onActivityCreated() {
        isPrepared = true;
    }

    public void onResume() {
        //可见时重新触发setUserVisibleHint，使可见状态与生命周期保持一致
        if (fragment.getUserVisibleHint())
            fragment.setUserVisibleHint(true);
    }

    public void setUserVisibleHint() {
        // onInvisible runs even before preparation, whereas onVisible waits for isPrepared; a
        // resume re-entering here calls onVisible again.
        if (fragment.getUserVisibleHint()) {
            userVisible = true;
            if (isPrepared)
                onVisible();
            fetchDataIfReady();
        } else {
            userVisible = false;
            onInvisible();
        }
    }

    public abstract void onVisible();

    public abstract void onInvisible();

    public abstract void lazyFetchData();
}
