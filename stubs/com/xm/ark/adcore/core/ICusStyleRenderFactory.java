// Stand-in for the ad SDK's ICusStyleRenderFactory: makes the app's custom render for a native ad.
package com.xm.ark.adcore.core;

import android.content.Context;
import android.view.ViewGroup;

@FunctionalInterface
public interface ICusStyleRenderFactory {
    Object getNativeAdRender(Object adSource, Context context, ViewGroup adContainer, Object actualResource);
}
