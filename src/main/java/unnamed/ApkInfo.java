/*
 * A plain holder filled through setters: the file's path, size and modification time, the app's
 * name and its package info. No value is checked, so any of them may stay null or zero.
 */
package unnamed;

import android.content.pm.PackageInfo;

/** An APK file found on the storage. */
public class ApkInfo {
    private String apkPath;
    private long fileSize;
    private long lastModified;
    private String appName;
    private PackageInfo packageInfo;

    public void setApkPath(String apkPath) { this.apkPath = apkPath; }
    public long getFileSize() { return fileSize; }
    public void setFileSize(long fileSize) { this.fileSize = fileSize; }
    public void setLastModified(long lastModified) { this.lastModified = lastModified; }
    public String getAppName() { return appName; }
    public void setAppName(String appName) { this.appName = appName; }
    public PackageInfo getPackageInfo() { return packageInfo; }
    public void setPackageInfo(PackageInfo packageInfo) { this.packageInfo = packageInfo; }
}
