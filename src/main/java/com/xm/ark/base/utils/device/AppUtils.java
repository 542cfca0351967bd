/*
 * Two platform lookups: the name of the current process and the label of an installed app.
 */
package com.xm.ark.base.utils.device;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

public final class AppUtils {
    /** The name of the running process; null when it can't be found. */
    public static String getCurProcessName(Context context) {
        // From Android P the framework gives the name directly; on earlier versions it is matched
        // by pid in the running processes list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null || am.getRunningAppProcesses() == null) {
            return null;
        }
        int pid = Process.myPid();
        // The list is fetched again here; when no entry has this pid, the method falls through to
        // null.
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == pid) {
                return info.processName;
            }
        }
        return null;
    }

    /** The label of an installed app, or null when it isn't installed. */
    public static String getAppName(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            // loadLabel falls back to the package name when the app has no label.
            return pm.getApplicationInfo(packageName, 0).loadLabel(pm).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
