/*
 * Logs debug messages under one tag; a null message prints as "null".
 */
package com.lorvaria.base.utils;

import android.util.Log;

public final class LogUtils {
    private static final String TAG = "Cleaner";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
