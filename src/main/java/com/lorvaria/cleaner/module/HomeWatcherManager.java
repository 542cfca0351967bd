/*
 * Records whether the user left the app with the Home key, and on the next refresh call clears
 * that flag and asks HomeAdManager to schedule its poll. startWatch must run first, because no
 * press is seen until the receiver is registered, and it registers only once per instance. A
 * refresh with no Home press recorded since the last call does nothing.
 */
package com.lorvaria.cleaner.module;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import unnamed.HomeAdManager;

/**
 * Watches the Home key (the system closes its dialogs with reason "homekey"): once the user leaves with it,
 * the home page check is scheduled again when the app comes back (refresh).
 */
public final class HomeWatcherManager {
    private static HomeWatcherManager instance;
    private final Context context;
    private boolean watching;
    private boolean homePressed;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("homekey".equals(intent.getStringExtra("reason"))) {
                homePressed = true;
            }
        }
    };

    private HomeWatcherManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized HomeWatcherManager getInstance(Context context) {
        // A caller with a different application context gets a fresh instance, with watching and
        // homePressed back at false.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new HomeWatcherManager(context);
        }
        return instance;
    }

    public void startWatch() {
        if (!watching) {
            ContextCompat.registerReceiver(context, receiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS),
                    ContextCompat.RECEIVER_EXPORTED);
            watching = true;
        }
    }

    public void refresh() {
        if (homePressed) {
            homePressed = false;
            HomeAdManager.getInstance().schedulePoll();
        }
    }
}
