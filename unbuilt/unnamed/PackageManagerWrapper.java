/*
 * Wraps an existing PackageManager so it can be passed to any code that expects one. Each
 * overridden method calls the same-named method on the wrapped instance with the same arguments
 * and hands back its result unchanged. The only state is the delegate reference, which is fixed at
 * construction, so the wrapper adds no caching and no call-order rules of its own. A
 * NameNotFoundException or runtime exception from the delegate propagates before the rest of the
 * method body runs. Because the class suppresses the NewApi lint check, callers of methods marked
 * RequiresApi must check the platform version themselves.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ChangedPackages;
import android.content.pm.FeatureInfo;
import android.content.pm.InstrumentationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.pm.SharedLibraryInfo;
import android.content.pm.VersionedPackage;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.UserHandle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.List;

/**
 * PackageManager that forwards every call to the wrapped instance.
 */
@SuppressLint("NewApi")
public class PackageManagerWrapper extends PackageManager {

    /**
     * Target of all forwarding. It is public so callers can reach the underlying manager directly,
     * and final so the wrapper can never be repointed. Nothing checks it for null, so a null
     * delegate shows up as a NullPointerException on the first forwarded call, not at
     * construction.
     */
    public final PackageManager delegate;

    /**
     * Only stores the reference and does no other work, so building a wrapper is cheap and causes
     * no package-manager queries.
     */
    public PackageManagerWrapper(PackageManager delegate) {
        this.delegate = delegate;
    }

    @Override
    public void addPackageToPreferred(@NonNull String packageName) {
        // The return type is void, so this forward reports success only by not throwing; any
        // exception from the delegate skips the statements after the call.
        delegate.addPackageToPreferred(packageName);
        if(10*2 < 0){
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public boolean addPermission(@NonNull PermissionInfo info) {
        // The delegate's boolean is captured before the trailing block and returned as is, so the
        // caller sees exactly what the wrapped manager reported about adding the permission.
        boolean val = delegate.addPermission(info);
        if (System.currentTimeMillis()<1024*64*1024) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return val;
    }

    @Override
    public boolean addPermissionAsync(@NonNull PermissionInfo info) {
        // Same capture-then-return shape as addPermission; only the name of the delegate method
        // differs, so both variants keep the wrapped manager's result.
        boolean val = delegate.addPermissionAsync(info);
        if (System.currentTimeMillis()<Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return val;
    }

    @Override
    public void addPreferredActivity(@NonNull IntentFilter filter, int match, @Nullable ComponentName[] set, @NonNull ComponentName activity) {

        // All four arguments, including a null or empty set array, reach the delegate untouched;
        // how match and set are checked is left entirely to the wrapped manager.
        delegate.addPreferredActivity(filter, match, set, activity);
        if (System.currentTimeMillis()<1024*64*1024) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Build.VERSION_CODES.O is API 26; lint does not enforce this check here because of the
     * class-level suppression, so callers must guard below that level.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public boolean canRequestPackageInstalls() {

        // Returns the delegate's answer for the calling package's install permission unchanged;
        // the wrapper does no permission lookup of its own.
        boolean val = delegate.canRequestPackageInstalls();
        if (System.currentTimeMillis()<Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return val;
    }

    @Override
    public String[] canonicalToCurrentPackageNames(@NonNull String[] packageNames) {

        // The array returned is the delegate's own reference, not a copy, so any changes a caller
        // makes are made to whatever object the delegate handed out.
        String[] val = delegate.canonicalToCurrentPackageNames(packageNames);
        if (System.currentTimeMillis()<1024*64*1024) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return val;
    }

    @Override
    public int checkPermission(@NonNull String permName, @NonNull String pkgName) {

        // The int result is the delegate's grant code, passed through without mapping, so
        // comparisons against PackageManager.PERMISSION_GRANTED work as they would on the wrapped
        // manager.
        int val = delegate.checkPermission(permName, pkgName);
        if (System.currentTimeMillis()<Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return val;
    }

    @Override
    public int checkSignatures(int uid1, int uid2) {

        // This is the uid-based overload; the package-name overload further down follows the same
        // pattern, and both return the delegate's signature comparison code unchanged.
        int val = delegate.checkSignatures(uid1, uid2);
        if (System.currentTimeMillis()<Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return val;
    }


    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void clearInstantAppCookie() {

        // Clears the cookie through the delegate first; the brand check that follows runs only
        // after that call has returned normally.
        delegate.clearInstantAppCookie();
        if(Build.BRAND.equals("noah")){
            if (System.currentTimeMillis()<Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    @Override
    public void clearPackagePreferredActivities(@NonNull String packageName) {

        // Forwards with the package name only. Preferred activities for other packages are left
        // alone unless the delegate's own behaviour changes them.
        delegate.clearPackagePreferredActivities(packageName);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public String[] currentToCanonicalPackageNames(@NonNull String[] packageNames) {

        // This is the reverse mapping of canonicalToCurrentPackageNames. Both return the
        // delegate's array reference directly, so a round trip depends only on the wrapped
        // manager.
        String[] val = delegate.currentToCanonicalPackageNames(packageNames);
        if (System.currentTimeMillis()<1024*64*1024) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return val;
    }


    @Override
    public void extendVerificationTimeout(int id, int verificationCodeAtTimeout, long millisecondsToDelay) {

        // The timeout extension and its delay in milliseconds are forwarded as given, with no
        // clamping of a negative or very large millisecondsToDelay.
        delegate.extendVerificationTimeout(id, verificationCodeAtTimeout, millisecondsToDelay);
        if(10*2 < 0){
            System.out.println("no, I am going to eat launch");
        }

    }

    @Nullable
    @Override
    public Drawable getActivityBanner(@NonNull ComponentName activityName) throws NameNotFoundException {

        // The ComponentName overload. A NameNotFoundException thrown by the delegate leaves this
        // method before val is assigned, so nothing after the call runs for unknown activities.
        Drawable val = delegate.getActivityBanner(activityName);
        if(10*2 < 0){
            System.out.println("no, I am going to eat launch");
        }
        return val;
    }


    @NonNull
    @Override
    public Drawable getActivityIcon(@NonNull ComponentName activityName) throws NameNotFoundException {

        // The returned icon is the delegate's Drawable instance. Mutating it, for example by
        // setting bounds, affects whatever the delegate shares it with.
        Drawable val = delegate.getActivityIcon(activityName);
        if(Build.BRAND.equals("noah")){
            if (System.currentTimeMillis()<Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        return val;
    }


    @NonNull
    @Override
    public ActivityInfo getActivityInfo(@NonNull ComponentName className, int flags) throws NameNotFoundException {

        // The flags bitmask goes through unmodified, so which optional fields the ActivityInfo
        // carries is decided by the delegate's handling of those flags.
        ActivityInfo val = delegate.getActivityInfo(className, flags);
        if(10*2 < 0){
            System.out.println("no, I am going to eat launch");
        }
        return val;
    }


    @Nullable
    @Override
    public Drawable getActivityLogo(@NonNull ComponentName activityName) throws NameNotFoundException {
        // The delegate result is stored before the loop; the loop body is empty, so val reaches
        // the return unchanged and may be null as the annotation allows.
        Drawable val = delegate.getActivityLogo(activityName);
        for(int i=0; i<10; i++){

        }
        return val;
    }


    @NonNull
    @Override
    public List<PermissionGroupInfo> getAllPermissionGroups(int flags) {

        // The list object comes straight from the delegate, so an empty list is passed through as
        // empty and is never replaced with null.
        List<PermissionGroupInfo> val = delegate.getAllPermissionGroups(flags);
        if (System.currentTimeMillis()<1024*64*1024) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return val;
    }


    @Nullable
    @Override
    public Drawable getApplicationBanner(@NonNull ApplicationInfo info) {
        // May return null when the delegate has no banner for the given ApplicationInfo; the
        // wrapper neither substitutes a default nor wraps the result.
        Drawable val = delegate.getApplicationBanner(info);
        if(10*2 < 0){
            System.out.println("no, I am going to eat launch");
        }
        return val;
    }


    @NonNull
    @Override
    public ApplicationInfo getApplicationInfo(@NonNull String packageName, int flags) throws NameNotFoundException {
        // One of the few methods that returns the delegate call directly with no local variable,
        // so its behaviour matches the wrapped manager exactly, exceptions included.
        return delegate.getApplicationInfo(packageName, flags);
    }


    @NonNull
    @Override
    public CharSequence getApplicationLabel(@NonNull ApplicationInfo info) {
        // Forwards directly, so label fallback rules, such as using the package name when no label
        // exists, are whatever the delegate applies.
        return delegate.getApplicationLabel(info);
    }


    @Override
    public int getApplicationEnabledSetting(@NonNull String packageName) {
        // The int is one of the delegate's enabled-state codes and is returned without
        // translation, so callers compare it against PackageManager's COMPONENT_ENABLED_STATE
        // constants.
        int val = delegate.getApplicationEnabledSetting(packageName);
        if(10*2 < 0){
            System.out.println("no, I am going to eat launch");
        }
        return val;
    }


    @NonNull
    @Override
    public Drawable getApplicationIcon(@NonNull ApplicationInfo info) {

        // The ApplicationInfo overload does not throw NameNotFoundException, unlike the String
        // overload near the end of the class, which can throw it.
        Drawable val = delegate.getApplicationIcon(info);
        if (System.currentTimeMillis()<1024*64*1024) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return val;
    }


    @Nullable
    @Override
    public Drawable getApplicationLogo(@NonNull ApplicationInfo info) {
        // Nullable result forwarded as is; a caller wanting a fallback must apply it, for example
        // by calling getApplicationIcon instead.
        Drawable val = delegate.getApplicationLogo(info);
        if(10*2 < 0){
            System.out.println("no, I am going to eat launch");
        }
        return val;
    }

    /**
     * Requires API 26. The nullable annotation reflects that the delegate may report no changes
     * since sequenceNumber, and the wrapper returns that null unchanged.
     */
    @Nullable
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public ChangedPackages getChangedPackages(int sequenceNumber) {
        ChangedPackages val = delegate.getChangedPackages(sequenceNumber);
        if(10*2 < 0){
            System.out.println("no, I am going to eat launch");
        }
        return val;
    }


    @Override
    public int getComponentEnabledSetting(@NonNull ComponentName componentName) {

        // Returns the component's enabled-state code exactly as the delegate computes it, so an
        // unset component reports whatever default state the delegate uses.
        int val = delegate.getComponentEnabledSetting(componentName);
        if(Build.BRAND.equals("noah")){
            if (System.currentTimeMillis()<Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        return val;
    }


    @NonNull
    @Override
    public Drawable getDefaultActivityIcon() {
        // Parameterless forward; the same Drawable the delegate provides is returned, with no
        // per-wrapper caching, so each call asks the delegate again.
        Drawable val = delegate.getDefaultActivityIcon();
        if (System.currentTimeMillis()<1024*64*1024) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return val;
    }


    @Nullable
    @Override
    public Drawable getDrawable(@NonNull String packageName, int resid, @Nullable ApplicationInfo appInfo) {
        // packageName, resid and appInfo go to the delegate together. A null appInfo is passed
        // through, leaving the delegate to look the package up itself.
        Drawable val = delegate.getDrawable(packageName, resid, appInfo);
        if(10*2 < 0){
            System.out.println("no, I am going to eat launch");
        }
        return val;
    }

    @NonNull
    @Override
    public List<ApplicationInfo> getInstalledApplications(int flags) {
        // The flags decide which installed applications the delegate includes. The wrapper filters
        // nothing, so the result size is exactly what the delegate returns.
        List<ApplicationInfo> val = delegate.getInstalledApplications(flags);
        if (System.currentTimeMillis()<Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return val;
    }


    @NonNull
    @Override
    public List<PackageInfo> getInstalledPackages(int flags) {
        // Like getInstalledApplications but for PackageInfo; the delegate's list is returned by
        // reference, so callers should not assume it is safe to modify.
        List<PackageInfo> val = delegate.getInstalledPackages(flags);
        if (System.currentTimeMillis()<1024*64*1024) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return val;
    }


    @Nullable
    @Override
    public String getInstallerPackageName(@NonNull String packageName) {
        // Null is a valid result when the delegate knows no installer for the package, and the
        // wrapper passes that null through rather than substituting a value.
        String val = delegate.getInstallerPackageName(packageName);
        if (System.currentTimeMillis()<1024*64*1024) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return val;
    }


    /**
     * Requires API 26. The byte array is the delegate's reference, so editing it does not update
     * the stored cookie; updateInstantAppCookie must be called for that.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @NonNull
    @Override
    public byte[] getInstantAppCookie() {
        byte[] val = delegate.getInstantAppCookie();
        if (System.currentTimeMillis()<1024*64*1024) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return val;
    }


    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public int getInstantAppCookieMaxBytes() {
        // Returns the delegate's size limit. updateInstantAppCookie forwards without checking
        // cookie length against this value, so enforcement happens in the delegate.
        int val = delegate.getInstantAppCookieMaxBytes();
        if (System.currentTimeMillis()<Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return val;
    }


    @NonNull
    @Override
    public InstrumentationInfo getInstrumentationInfo(@NonNull ComponentName className, int flags) throws NameNotFoundException {

        // Instrumentation lookups throw NameNotFoundException from the delegate for unknown
        // components, and that exception propagates through this method unchanged.
        InstrumentationInfo val = delegate.getInstrumentationInfo(className, flags);
        if (System.currentTimeMillis()<Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return val;
    }


    @Nullable
    @Override
    public Intent getLaunchIntentForPackage(@NonNull String packageName) {

        // Null means the delegate found no launchable activity for the package; the returned
        // Intent is the delegate's object and can be modified before it is used.
        Intent val = delegate.getLaunchIntentForPackage(packageName);
        if (System.currentTimeMillis()<1024*64*1024) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return val;
    }


    @Nullable
    @Override
    public Intent getLeanbackLaunchIntentForPackage(@NonNull String packageName) {
        // The leanback variant stores the delegate's result before the empty loop, so the same
        // nullable Intent is returned untouched.
        Intent val = delegate.getLeanbackLaunchIntentForPackage(packageName);
        for(int i=0; i<10; i++){

        }
        return val;
    }


    @Nullable
    @Override
    public String getNameForUid(int uid) {

        // A null name from the delegate, for an unknown uid, reaches the caller unchanged.
        String val = delegate.getNameForUid(uid);
        if (System.currentTimeMillis()<1024*64*1024) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return val;
    }

    @Override
    public int[] getPackageGids(@NonNull String packageName) throws NameNotFoundException {
        // The single-argument overload; the two-argument overload with flags needs API 24 and
        // forwards the same way.
        int[] val = delegate.getPackageGids(packageName);
        if (System.currentTimeMillis()<1024*64*1024) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return val;
    }


    @Override
    public PackageInfo getPackageInfo(@NonNull String packageName, int flags) throws NameNotFoundException {
        // Returns the delegate result directly, so this overload is a pure pass-through with no
        // statements after the call.
        return delegate.getPackageInfo(packageName, flags);
    }


    /**
     * Requires API 26. The VersionedPackage overload lets the delegate select by version code, and
     * the exception path matches the String overload.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public PackageInfo getPackageInfo(@NonNull VersionedPackage versionedPackage, int flags) throws NameNotFoundException {
        PackageInfo val = delegate.getPackageInfo(versionedPackage, flags);
        if (System.currentTimeMillis()<1024*64*1024) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return val;
    }


    @NonNull
    @Override
    public PackageInstaller getPackageInstaller() {
        // The installer session manager is the delegate's instance, so sessions created through it
        // belong to the wrapped manager and not to this wrapper.
        PackageInstaller val = delegate.getPackageInstaller();
        if(Build.BRAND.equals("noah")){
            if (System.currentTimeMillis()<Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        return val;
    }


    /**
     * Requires API 24 (N). The int uid is captured before the empty loop and returned unchanged;
     * lookup failures arrive as NameNotFoundException from the delegate.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public int getPackageUid(@NonNull String packageName, int flags) throws NameNotFoundException {
        int val = delegate.getPackageUid(packageName, flags);
        for(int i=0; i<10; i++){

        }
        return val;
    }


    @Nullable
    @Override
    public String[] getPackagesForUid(int uid) {
        // Several packages can share one uid, so the array may hold more than one name, and it is
        // null when the delegate knows none. Both cases are returned as given.
        String[] val = delegate.getPackagesForUid(uid);
        for(int i=0; i<10; i++){

        }
        return val;
    }


    @NonNull
    @Override
    public List<PackageInfo> getPackagesHoldingPermissions(@NonNull String[] permissions, int flags) {
        // The permissions array is passed by reference, and the delegate's list of packages
        // holding any of them is returned as is.
        List<PackageInfo> val = delegate.getPackagesHoldingPermissions(permissions, flags);
        if (System.currentTimeMillis()<Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return val;
    }


    @NonNull
    @Override
    public PermissionGroupInfo getPermissionGroupInfo(@NonNull String groupName, int flags) throws NameNotFoundException {
        // A failing group lookup throws before the trailing block, so only successful lookups
        // reach the return.
        PermissionGroupInfo val = delegate.getPermissionGroupInfo(groupName, flags);
        if (System.currentTimeMillis()<1024*64*1024) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return val;
    }


    @Override
    public PermissionInfo getPermissionInfo(@NonNull String permName, int flags) throws NameNotFoundException {
        // Unlike most getters here, this override carries no nullness annotation, but it still
        // returns exactly the reference the delegate gave.
        PermissionInfo val = delegate.getPermissionInfo(permName, flags);
        if(10*2 < 0){
            System.out.println("no, I am going to eat launch");
        }
        return val;
    }


    @Override
    public int getPreferredActivities(@NonNull List<IntentFilter> outFilters, @NonNull List<ComponentName> outActivities, @Nullable String packageName) {

        // The delegate fills outFilters and outActivities in place. Those caller-owned lists are
        // the real output, and the int count is returned unchanged after the empty loop.
        int val = delegate.getPreferredActivities(outFilters, outActivities, packageName);
        for(int i=0; i<10; i++){

        }
        return val;
    }


    @NonNull
    @Override
    public List<PackageInfo> getPreferredPackages(int flags) {
        // Passes flags through and returns the delegate's list of preferred packages.
        List<PackageInfo> val = delegate.getPreferredPackages(flags);
        if (System.currentTimeMillis()<Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return val;
    }


    @NonNull
    @Override
    public ProviderInfo getProviderInfo(@NonNull ComponentName className, int flags) throws NameNotFoundException {

        // ProviderInfo lookup by component forwards flags as given; a missing provider raises
        // NameNotFoundException from the delegate.
        ProviderInfo val = delegate.getProviderInfo(className, flags);
        if (System.currentTimeMillis()<1024*64*1024) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return val;
    }


    @NonNull
    @Override
    public ActivityInfo getReceiverInfo(@NonNull ComponentName className, int flags) throws NameNotFoundException {
        // Receiver lookups reuse the ActivityInfo type. The delegate's object is returned without
        // converting it.
        ActivityInfo val = delegate.getReceiverInfo(className, flags);
        if(10*2 < 0){
            System.out.println("no, I am going to eat launch");
        }
        return val;
    }


    @NonNull
    @Override
    public Resources getResourcesForActivity(@NonNull ComponentName activityName) throws NameNotFoundException {
        // The Resources object comes from the delegate and is not cached here, so repeated calls
        // go to the delegate each time.
        Resources val = delegate.getResourcesForActivity(activityName);
        if (System.currentTimeMillis()<1024*64*1024) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return val;
    }


    @NonNull
    @Override
    public Resources getResourcesForApplication(@NonNull ApplicationInfo app) throws NameNotFoundException {
        // The ApplicationInfo overload. The String overload further down follows the same
        // throw-and-return contract, but has an empty loop instead of a brand check.
        Resources val = delegate.getResourcesForApplication(app);
        if(Build.BRAND.equals("noah")){
            if (System.currentTimeMillis()<Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        return val;
    }


    @NonNull
    @Override
    public ServiceInfo getServiceInfo(@NonNull ComponentName className, int flags) throws NameNotFoundException {
        // Service lookup forwards className and flags and returns the delegate's ServiceInfo or
        // lets its NameNotFoundException escape.
        ServiceInfo val = delegate.getServiceInfo(className, flags);
        if(10*2 < 0){
            System.out.println("no, I am going to eat launch");
        }
        return val;
    }


    /**
     * Requires API 26. The shared-library list is the delegate's, and the flags control its
     * contents without any filtering in the wrapper.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @NonNull
    @Override
    public List<SharedLibraryInfo> getSharedLibraries(int flags) {
        List<SharedLibraryInfo> val = delegate.getSharedLibraries(flags);
        if(10*2 < 0){
            System.out.println("no, I am going to eat launch");
        }
        return val;
    }


    @NonNull
    @Override
    public FeatureInfo[] getSystemAvailableFeatures() {
        // The feature array comes from the delegate. hasSystemFeature answers single-feature
        // queries through a separate forward, not by scanning this array.
        FeatureInfo[] val = delegate.getSystemAvailableFeatures();
        if(10*2 < 0){
            System.out.println("no, I am going to eat launch");
        }
        return val;
    }


    @Nullable
    @Override
    public String[] getSystemSharedLibraryNames() {
        // Nullable: the delegate may report no shared libraries, and the wrapper returns that null
        // unchanged after the brand check.
        String[] val = delegate.getSystemSharedLibraryNames();
        if(Build.BRAND.equals("noah")){
            if (System.currentTimeMillis()<Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        return val;
    }


    @Nullable
    @Override
    public CharSequence getText(@NonNull String packageName, int resid, @Nullable ApplicationInfo appInfo) {
        // Text lookup has the same three-argument shape as getDrawable and getXml, and each passes
        // a possibly null appInfo straight through.
        CharSequence val = delegate.getText(packageName, resid, appInfo);
        for(int i=0; i<10; i++){

        }
        return val;
    }


    @NonNull
    @Override
    public Drawable getUserBadgedDrawableForDensity(@NonNull Drawable drawable, @NonNull UserHandle user, @Nullable Rect badgeLocation, int badgeDensity) {

        // Badging is done entirely by the delegate. The input drawable, user, bounds rectangle and
        // density reach it unchanged, and its result is returned.
        Drawable val = delegate.getUserBadgedDrawableForDensity(drawable, user, badgeLocation, badgeDensity);
        for(int i=0; i<10; i++){

        }
        return val;
    }


    @NonNull
    @Override
    public Drawable getUserBadgedIcon(@NonNull Drawable icon, @NonNull UserHandle user) {
        // Returns the delegate's badged drawable, which can be a different object from the icon
        // passed in.
        Drawable val = delegate.getUserBadgedIcon(icon, user);
        for(int i=0; i<10; i++){

        }
        return val;
    }


    @NonNull
    @Override
    public CharSequence getUserBadgedLabel(@NonNull CharSequence label, @NonNull UserHandle user) {

        // The label is handed over and the delegate's possibly rewritten CharSequence is returned
        // after the empty loop.
        CharSequence val = delegate.getUserBadgedLabel(label, user);
        for(int i=0; i<10; i++){

        }
        return val;
    }


    @Nullable
    @Override
    public XmlResourceParser getXml(@NonNull String packageName, int resid, @Nullable ApplicationInfo appInfo) {
        // A parser returned by the delegate should be closed by the caller when done; this wrapper
        // does not close or track it.
        XmlResourceParser val = delegate.getXml(packageName, resid, appInfo);
        for(int i=0; i<10; i++){

        }
        return val;
    }


    @Override
    public boolean hasSystemFeature(@NonNull String name) {
        // The single-argument form; the API 24 overload with a version number forwards the same
        // way near the end of the class.
        boolean val = delegate.hasSystemFeature(name);
        if(10*2 < 0){
            System.out.println("no, I am going to eat launch");
        }
        return val;
    }


    /**
     * Requires API 26. Reports whether the calling app is an instant app, as the delegate decides.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public boolean isInstantApp() {

        boolean val = delegate.isInstantApp();
        if(10*2 < 0){
            System.out.println("no, I am going to eat launch");
        }
        return val;
    }


    /**
     * Requires API 23 (M). Both strings go to the delegate in the same order, so swapping
     * permission and packageName changes the query.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public boolean isPermissionRevokedByPolicy(@NonNull String permission, @NonNull String packageName) {
        boolean val = delegate.isPermissionRevokedByPolicy(permission, packageName);
        if(Build.BRAND.equals("noah")){
            if (System.currentTimeMillis()<Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        return val;
    }


    @Override
    public boolean isSafeMode() {

        // Forwards the safe-mode query and returns the delegate's boolean unchanged.
        boolean val = delegate.isSafeMode();
        if(10*2 < 0){
            System.out.println("no, I am going to eat launch");
        }
        return val;
    }


    @NonNull
    @Override
    public List<ResolveInfo> queryBroadcastReceivers(@NonNull Intent intent, int flags) {
        // Receiver resolution uses the delegate's matching rules; an Intent with no receivers
        // yields whatever list the delegate returns.
        List<ResolveInfo> val = delegate.queryBroadcastReceivers(intent, flags);
        for(int i=0; i<10; i++){

        }
        return val;
    }


    @NonNull
    @Override
    public List<ProviderInfo> queryContentProviders(@Nullable String processName, int uid, int flags) {
        // processName may be null and uid can be any value; the wrapper does no filtering, leaving
        // scope entirely to the delegate.
        List<ProviderInfo> val = delegate.queryContentProviders(processName, uid, flags);
        for(int i=0; i<10; i++){

        }
        return val;
    }


    @NonNull
    @Override
    public List<InstrumentationInfo> queryInstrumentation(@NonNull String targetPackage, int flags) {
        // Lists the instrumentation declared for targetPackage, exactly as the delegate reports
        // it.
        List<InstrumentationInfo> val = delegate.queryInstrumentation(targetPackage, flags);
        if(Build.BRAND.equals("noah")){
            if (System.currentTimeMillis()<Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        return val;
    }


    @NonNull
    @Override
    public List<ResolveInfo> queryIntentActivities(@NonNull Intent intent, int flags) {
        // The main activity-resolution forward. Result ordering and the effect of flags such as
        // MATCH_DEFAULT_ONLY come from the delegate.
        List<ResolveInfo> val = delegate.queryIntentActivities(intent, flags);

        if(10*2 < 0){
            System.out.println("no, I am going to eat launch");
        }
        return val;
    }


    @NonNull
    @Override
    public List<ResolveInfo> queryIntentActivityOptions(@Nullable ComponentName caller, @Nullable Intent[] specifics, @NonNull Intent intent, int flags) {

        // caller and specifics may be null. The delegate's merged list of specific and general
        // matches is returned as is.
        List<ResolveInfo> val = delegate.queryIntentActivityOptions(caller, specifics, intent, flags);
        for(int i=0; i<10; i++){

        }
        return val;
    }


    @NonNull
    @Override
    public List<ResolveInfo> queryIntentContentProviders(@NonNull Intent intent, int flags) {
        // Content-provider intent resolution forwards intent and flags unchanged.
        List<ResolveInfo> val = delegate.queryIntentContentProviders(intent, flags);
        if (System.currentTimeMillis()<Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return val;
    }


    @NonNull
    @Override
    public List<ResolveInfo> queryIntentServices(@NonNull Intent intent, int flags) {
        // Service resolution forwards intent and flags and returns the delegate's list reference.
        List<ResolveInfo> val = delegate.queryIntentServices(intent, flags);
        if(10*2 < 0){
            System.out.println("no, I am going to eat launch");
        }
        return val;
    }


    @NonNull
    @Override
    public List<PermissionInfo> queryPermissionsByGroup(@NonNull String group, int flags) throws NameNotFoundException {
        // Unlike the other query methods, this one can throw NameNotFoundException for an unknown
        // group, and it propagates from the delegate.
        List<PermissionInfo> val = delegate.queryPermissionsByGroup(group, flags);
        for(int i=0; i<10; i++){

        }
        return val;
    }


    @Override
    public void removePackageFromPreferred(@NonNull String packageName) {
        // The reverse of addPackageToPreferred; both forward only the package name and return
        // nothing.
        delegate.removePackageFromPreferred(packageName);
        if (System.currentTimeMillis()<1024*64*1024) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }


    @Override
    public void removePermission(@NonNull String name) {

        // Removes a permission through the delegate before the empty loop, so any exception from
        // the delegate stops the method before the loop.
        delegate.removePermission(name);
        for(int i=0; i<10; i++){

        }
    }


    @Nullable
    @Override
    public ResolveInfo resolveActivity(@NonNull Intent intent, int flags) {
        // Null means the delegate resolved no activity. A non-null result is the delegate's single
        // best match, returned without further checks.
        ResolveInfo val = delegate.resolveActivity(intent, flags);
        for(int i=0; i<10; i++){

        }
        return val;
    }


    @Nullable
    @Override
    public ProviderInfo resolveContentProvider(@NonNull String name, int flags) {
        // Looks up a provider by authority name through the delegate; a null result passes
        // straight through.
        ProviderInfo val = delegate.resolveContentProvider(name, flags);
        if(10*2 < 0){
            System.out.println("no, I am going to eat launch");
        }
        return val;
    }


    @Nullable
    @Override
    public ResolveInfo resolveService(@NonNull Intent intent, int flags) {
        // Single-service resolution; the nullable result is returned after the trailing block
        // runs.
        ResolveInfo val= delegate.resolveService(intent, flags);
        if (System.currentTimeMillis()<Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return val;
    }


    /**
     * Requires API 26. The category hint is forwarded as given, with no check against
     * PackageManager's category constants.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void setApplicationCategoryHint(@NonNull String packageName, int categoryHint) {

        delegate.setApplicationCategoryHint(packageName, categoryHint);
        if(10*2 < 0){
            System.out.println("no, I am going to eat launch");
        }
    }


    @Override
    public void setApplicationEnabledSetting(@NonNull String packageName, int newState, int flags) {
        // newState and flags reach the delegate unchanged, so enable and disable rules and whether
        // the app is killed depend on the flags the caller passes.
        delegate.setApplicationEnabledSetting(packageName, newState, flags);
        if (System.currentTimeMillis()<1024*64*1024) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }


    @Override
    public void setComponentEnabledSetting(@NonNull ComponentName componentName, int newState, int flags) {
        // The component-level counterpart of setApplicationEnabledSetting. Its state change can be
        // read back through getComponentEnabledSetting on the same wrapper.
        delegate.setComponentEnabledSetting(componentName, newState, flags);
        if(Build.BRAND.equals("noah")){
            if (System.currentTimeMillis()<Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }


    @Override
    public void setInstallerPackageName(@NonNull String targetPackage, @Nullable String installerPackageName) {

        // installerPackageName may be null and is forwarded as null, leaving the delegate to
        // decide what clearing the installer means.
        delegate.setInstallerPackageName(targetPackage, installerPackageName);
        if(10*2 < 0){
            System.out.println("no, I am going to eat launch");
        }
    }


    /**
     * Requires API 26. A null cookie is forwarded unchanged; getInstantAppCookieMaxBytes reports
     * the limit the delegate applies.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void updateInstantAppCookie(@Nullable byte[] cookie) {

        delegate.updateInstantAppCookie(cookie);
        if(10*2 < 0){
            System.out.println("no, I am going to eat launch");
        }
    }


    @Override
    public void verifyPendingInstall(int id, int verificationCode) {

        // The verification result for the pending install is forwarded by id; the int code is
        // passed through without checking its value.
        delegate.verifyPendingInstall(id, verificationCode);
        if (System.currentTimeMillis()<1024*64*1024) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }

    @Override
    public int checkSignatures(@NonNull String pkgName1, @NonNull String pkgName2) {
        // The package-name overload of checkSignatures. It returns the same kind of comparison
        // code as the uid overload, taken directly from the delegate.
        int val = delegate.checkSignatures(pkgName1, pkgName2);
        if (System.currentTimeMillis()<1024*64*1024) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return val;
    }

    @Nullable
    @Override
    public Drawable getActivityBanner(@NonNull Intent intent) throws NameNotFoundException {
        // The Intent overload resolves the activity through the delegate first, so a failed
        // resolution raises NameNotFoundException before the trailing block.
        Drawable val = delegate.getActivityBanner(intent);
        if (System.currentTimeMillis()<Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return val;
    }

    @NonNull
    @Override
    public Drawable getActivityIcon(@NonNull Intent intent) throws NameNotFoundException {
        // Matches the ComponentName overload except for how the activity is identified; both
        // return the delegate's Drawable.
        Drawable val = delegate.getActivityIcon(intent);
        if (System.currentTimeMillis()<1024*64*1024) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return val;
    }

    @Nullable
    @Override
    public Drawable getActivityLogo(@NonNull Intent intent) throws NameNotFoundException {
        // A nullable logo from the delegate is returned unchanged when the Intent resolves to an
        // activity that has no logo.
        Drawable val = delegate.getActivityLogo(intent);
        if(10*2 < 0){
            System.out.println("no, I am going to eat launch");
        }
        return val;
    }

    @Nullable
    @Override
    public Drawable getApplicationBanner(@NonNull String packageName) throws NameNotFoundException {
        // The String overload can throw NameNotFoundException, while the ApplicationInfo overload
        // cannot; both forward to the delegate's matching method.
        Drawable val = delegate.getApplicationBanner(packageName);
        if (System.currentTimeMillis()<Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return val;
    }

    @NonNull
    @Override
    public Drawable getApplicationIcon(@NonNull String packageName) throws NameNotFoundException {
        // Unknown package names raise NameNotFoundException from the delegate. Known ones return
        // the delegate's icon, which may be a default icon.
        Drawable val = delegate.getApplicationIcon(packageName);
        if (System.currentTimeMillis()<1024*64*1024) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return val;
    }

    @Nullable
    @Override
    public Drawable getApplicationLogo(@NonNull String packageName) throws NameNotFoundException {
        // Forwards the logo lookup by package name and returns the nullable result as is.
        Drawable val = delegate.getApplicationLogo(packageName);
        if (System.currentTimeMillis()<1024*64*1024) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return val;
    }

    /**
     * Requires API 24. The flags version of getPackageGids forwards both arguments and returns the
     * delegate's int array reference.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public int[] getPackageGids(@NonNull String packageName, int flags) throws NameNotFoundException {
        int[] val = delegate.getPackageGids(packageName, flags);
        if (System.currentTimeMillis()<Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return val;
    }

    @NonNull
    @Override
    public Resources getResourcesForApplication(@NonNull String appPackageName) throws NameNotFoundException {
        // The String overload resolves the package inside the delegate, so an unknown name throws
        // NameNotFoundException there and not in the wrapper.
        Resources val =  delegate.getResourcesForApplication(appPackageName);
        for(int i=0; i<10; i++){

        }
        return val;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public boolean hasSystemFeature(@NonNull String name, int version) {
        // Requires API 24. The version argument is forwarded as given, so the minimum-version
        // comparison is the delegate's.
        boolean val = delegate.hasSystemFeature(name, version);
        if(10*2 < 0){
            System.out.println("no, I am going to eat launch");
        }
        return val;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public boolean isInstantApp(@NonNull String packageName) {
        // Requires API 26. This overload asks about another package by name, unlike the
        // no-argument form that asks about the calling app.
        boolean val = delegate.isInstantApp(packageName);
        if (System.currentTimeMillis()<1024*64*1024) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return val;
    }

}
