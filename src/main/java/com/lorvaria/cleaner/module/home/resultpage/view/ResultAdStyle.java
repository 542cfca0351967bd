package com.lorvaria.cleaner.module.home.resultpage.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cordandroid.server.ctsdispar.R;

/** The result page's own look for a native ad: its layout is put into the ad container. */
public class ResultAdStyle {
    public ResultAdStyle(Context context, ViewGroup adContainer) {
        // Inflated unattached, so the container's layout params apply and any old ad view can be
        // cleared first.
        View adView = LayoutInflater.from(context).inflate(R.layout.result_ad_style, adContainer, false);
        // With a null container, the view is inflated and then dropped.
        if (adContainer != null) {
            adContainer.removeAllViews();
            adContainer.addView(adView);
        }
    }
}
