/*
 * Bridges this fragment's lifecycle callbacks to a LazyLoadProxyFragment and reports resume,
 * pause, view creation, visibility-hint and hidden changes to the Sensors Data tracking helper.
 * The two created flags let the proxy's prepared step run only when both the view and the activity
 * exist, whichever callback comes last. onResume then lets the proxy re-send the visibility hint.
 * The subclass hooks onVisible, onInvisible and lazyFetchData are reached only through the proxy.
 */
package com.xm.ark.content.base.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

/**
 * 懒加载Fragment，并为Fragment展示打开等系统事件提供自动埋点
 */
public abstract class LazyLoadFragment extends Fragment {
    /**
     * Set by onViewCreated and onActivityCreated respectively; whichever of the two callbacks runs
     * second marks the proxy prepared.
     */
    private boolean viewCreated = false;
    private boolean activityCreated = false;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activityCreated = true;
        if (viewCreated)
            proxyFragment.onActivityCreated();
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        // The proxy may call setUserVisibleHint(true) on this fragment, so a visible fragment has
        // its hint tracked again on each resume.
        proxyFragment.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        if (activityCreated)
            proxyFragment.onActivityCreated();
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The proxy reads the hint back through getUserVisibleHint, so super must store it before
        // this call.
        proxyFragment.setUserVisibleHint();
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * Created with the instance, before any lifecycle callback can use it, and forwards the
     * proxy's abstract hooks to this fragment's abstract methods.
     */
    private LazyLoadProxyFragment proxyFragment = new LazyLoadProxyFragment(LazyLoadFragment.this) {
        @Override
        public void onVisible() {
            LazyLoadFragment.this.onVisible();
        }

        @Override
        public void onInvisible() {
            LazyLoadFragment.this.onInvisible();
        }

        @Override
        public void lazyFetchData() {
            LazyLoadFragment.this.lazyFetchData();
        }
    };

    @Keep
    public abstract void onVisible();

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Keep
    public abstract void onInvisible();

    /**
     * Runs at most once per fragment instance, the first time it is both prepared and visible.
     */
    @Keep
    public abstract void lazyFetchData();

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }
}
