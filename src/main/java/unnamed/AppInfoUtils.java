package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.text.TextUtils;

import com.lorvaria.base.bean.appinfo.AppInfoBean;

import java.io.File;

public class AppInfoUtils {

    /** Whether the app was built debuggable. */
    public static boolean getDebugValue(Context context) {
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static ApkInfo getApkInfo(Context context, String apkFilePath) {
        if (context == null) {
            return null;
        }
        return parseApkInfo(context.getPackageManager(), apkFilePath);
    }

    public static AppInfoBean toAppInfoBean(PackageManager packageManager, PackageInfo packageInfo) {
        if (packageManager == null || packageInfo == null) {
            return null;
        }
        AppInfoBean appInfoBean = new AppInfoBean();
        ApplicationInfo applicationInfo = packageInfo.applicationInfo;
        if (applicationInfo != null) {
            CharSequence applicationName = packageManager.getApplicationLabel(applicationInfo).toString();
            appInfoBean.setAppName(applicationName != null ? applicationName.toString() : null);
            int flags = applicationInfo.flags;
            appInfoBean.setSystemApp((flags & ApplicationInfo.FLAG_SYSTEM) != 0 || (flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0);
        }
        appInfoBean.setPackageInfo(packageInfo);
        return appInfoBean;
    }

    public static ApkInfo parseApkInfo(PackageManager packageManager, String apkFilePath) {
        if (packageManager == null || apkFilePath == null || TextUtils.isEmpty(apkFilePath) || !apkFilePath.endsWith(StringDecryptor.decrypt(""))) {
            return null;
        }
        File file = new File(apkFilePath);
        if (!file.exists()) {
            return null;
        }
        ApkInfo apkInfo = new ApkInfo();
        apkInfo.setApkPath(apkFilePath);
        apkInfo.setFileSize(file.length());
        apkInfo.setLastModified(file.lastModified());
        PackageInfo packageInfo = packageManager.getPackageArchiveInfo(apkFilePath, 0);
        if (packageInfo != null) {
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            if (applicationInfo != null) {
                applicationInfo.sourceDir = apkFilePath;
                applicationInfo.publicSourceDir = apkFilePath;
                CharSequence applicationName = packageManager.getApplicationLabel(applicationInfo).toString();
                apkInfo.setAppName(applicationName != null ? applicationName.toString() : null);
            }
            apkInfo.setPackageInfo(packageInfo);
        }
        return apkInfo;
    }

    public static AppInfoBean cursorToAppInfo(Cursor cursor) {
        if (cursor == null) {
            return null;
        }

        AppInfoBean appInfoBean = new AppInfoBean();
        appInfoBean.setId(cursor.getLong(cursor.getColumnIndex(StringDecryptor.decrypt(""))));
        appInfoBean.setAppName(cursor.getString(cursor.getColumnIndex(StringDecryptor.decrypt(""))));
        appInfoBean.setInWhiteList(cursor.getInt(cursor.getColumnIndex(StringDecryptor.decrypt(""))) == 1);
        appInfoBean.setInWhiteListUpdateTime(cursor.getLong(cursor.getColumnIndex(StringDecryptor.decrypt(""))));
        appInfoBean.setSystemApp(cursor.getInt(cursor.getColumnIndex(StringDecryptor.decrypt(""))) == 1);
        appInfoBean.setNeedListenNotification(cursor.getInt(cursor.getColumnIndex(StringDecryptor.decrypt(""))) == 1);

        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = cursor.getString(cursor.getColumnIndex(StringDecryptor.decrypt("")));
        packageInfo.versionCode = cursor.getInt(cursor.getColumnIndex(StringDecryptor.decrypt("")));
        packageInfo.versionName = cursor.getString(cursor.getColumnIndex(StringDecryptor.decrypt("")));
        packageInfo.firstInstallTime = cursor.getLong(cursor.getColumnIndex(StringDecryptor.decrypt("")));
        packageInfo.lastUpdateTime = cursor.getLong(cursor.getColumnIndex(StringDecryptor.decrypt("")));
        appInfoBean.setPackageInfo(packageInfo);
        return appInfoBean;
    }
}
