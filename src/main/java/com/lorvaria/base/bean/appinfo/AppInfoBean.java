/*
 * A plain data holder with no checks or derived values: each field starts at its Java default (0,
 * false, null) and changes only through its setter.
 */
package com.lorvaria.base.bean.appinfo;

import android.content.pm.PackageInfo;

/** An installed app as the app manager lists it. */
public class AppInfoBean {
    private long id;
    private String appName;
    private boolean systemApp;
    private boolean inWhiteList;
    /**
     * The time the whitelist flag last changed, in whatever unit the caller passes; the bean never
     * stamps it itself.
     */
    private long inWhiteListUpdateTime;
    private boolean needListenNotification;
    /**
     * The platform's PackageInfo, held as given, so it stays null until setPackageInfo is called.
     */
    private PackageInfo packageInfo;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getAppName() { return appName; }
    public void setAppName(String appName) { this.appName = appName; }
    public boolean isSystemApp() { return systemApp; }
    public void setSystemApp(boolean systemApp) { this.systemApp = systemApp; }
    public void setInWhiteList(boolean inWhiteList) { this.inWhiteList = inWhiteList; }
    public void setInWhiteListUpdateTime(long time) { this.inWhiteListUpdateTime = time; }
    public void setNeedListenNotification(boolean need) { this.needListenNotification = need; }
    public PackageInfo getPackageInfo() { return packageInfo; }
    public void setPackageInfo(PackageInfo packageInfo) { this.packageInfo = packageInfo; }
}
