// Stand-in for the ad SDK's AdWorker: loads and shows one ad locally, no network, reporting through IAdListener.
package com.xm.ark.adcore.core;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xm.ark.base.common.ad.SceneAdRequest;

public class AdWorker {
    private final Activity activity;
    private final SceneAdRequest request;
    private final AdWorkerParams params;
    private IAdListener listener;
    private boolean loaded;
    private boolean destroyed;

    public AdWorker(Activity activity, SceneAdRequest request) {
        this(activity, request, null, null);
    }

    public AdWorker(Activity activity, SceneAdRequest request, AdWorkerParams params) {
        this(activity, request, params, null);
    }

    public AdWorker(Activity activity, SceneAdRequest request, AdWorkerParams params, IAdListener listener) {
        this.activity = activity;
        this.request = request;
        this.params = params;
        this.listener = listener;
    }

    public void setAdListener(IAdListener listener) {
        this.listener = listener;
    }

    /**
     * Reports a load at once, with no request made. The SDK fetches the ad over the network and
     * calls back later.
     */
    public void load() {
        if (destroyed) {
            return;
        }
        loaded = true;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    public void show(Activity activity) {
        if (destroyed) {
            return;
        }
        if (!loaded) {
            if (listener != null) {
                listener.onAdShowFailed();
            }
            return;
        }
        ViewGroup container = params != null ? params.getBannerContainer() : null;
        ICusStyleRenderFactory factory = params != null ? params.getCusStyleRenderFactory() : null;
        if (factory != null) {
            factory.getNativeAdRender(null, activity, container, null);
        }
        if (container != null) {
            TextView ad = new TextView(container.getContext());
            ad.setText("AD");
            container.addView(ad);
        }
        // Every callback fires at once in one pass, as if the ad were watched to the end and
        // closed. The SDK fires these only as the user actually watches.
        IAdListener l = listener;
        if (l != null) {
            l.onAdShowed();
            l.onVideoFinish();
            l.onStimulateSuccess();
            l.onRewardFinish();
            l.onAdClosed();
        }
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
