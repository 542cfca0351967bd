/*
 * Holds start-up settings that never change once built. Callers fill a Builder, chaining calls
 * because every setter returns it, and build copies each field into the final fields. Nothing is
 * checked on build, so any field never set stays null, false or 0, and readers must allow for
 * that.
 */
package unnamed;

/** What the app hands to its SDK router at start: ids, keys, server urls and its entry screens. */
public final class SdkConfig {
    /**
     * Each string is null unless its setter was called; empty strings pass through unchanged.
     */
    public final String appId, channelId, appSecret, serverKey, sensorsKey, tag, saServerUrl, saTestServerUrl,
            deviceType, platform, privacyUrl, userAgreementUrl, region, language, version, company, scheme, host,
            processName, extra, extraData;
    /**
     * Each flag is false unless set.
     */
    public final boolean crashReport, testMode, autoInit;
    /**
     * Both default to 0; for iconRes, 0 is Android's null resource id, so an unset icon names no
     * drawable.
     */
    public final int mode, iconRes;
    /**
     * Activity classes are held as Class objects, null when not set.
     */
    public final Class<?> mainActivity, splashActivity;

    /**
     * Being private, the constructor is reached only through Builder.build, which lets it read the
     * builder's private fields directly.
     */
    private SdkConfig(Builder b) {
        appId = b.appId; channelId = b.channelId; appSecret = b.appSecret; serverKey = b.serverKey;
        sensorsKey = b.sensorsKey; tag = b.tag; saServerUrl = b.saServerUrl; saTestServerUrl = b.saTestServerUrl;
        deviceType = b.deviceType; platform = b.platform; privacyUrl = b.privacyUrl;
        userAgreementUrl = b.userAgreementUrl; region = b.region; language = b.language; version = b.version;
        company = b.company; scheme = b.scheme; host = b.host; processName = b.processName; extra = b.extra;
        extraData = b.extraData; crashReport = b.crashReport; testMode = b.testMode; autoInit = b.autoInit;
        mode = b.mode; iconRes = b.iconRes; mainActivity = b.mainActivity; splashActivity = b.splashActivity;
    }

    /**
     * Mutable and without locks: fill it on one thread, then build. One builder can build several
     * configs, each a snapshot of the fields at that moment.
     */
    public static final class Builder {
        private String appId, channelId, appSecret, serverKey, sensorsKey, tag, saServerUrl, saTestServerUrl,
                deviceType, platform, privacyUrl, userAgreementUrl, region, language, version, company, scheme, host,
                processName, extra, extraData;
        private boolean crashReport, testMode, autoInit;
        private int mode, iconRes;
        private Class<?> mainActivity, splashActivity;

        /**
         * Each setter overwrites its field, so the last value set wins.
         */
        public Builder setAppId(String v) { appId = v; return this; }
        public Builder setCrashReport(boolean v) { crashReport = v; return this; }
        public Builder setMode(int v) { mode = v; return this; }
        public Builder setChannelId(String v) { channelId = v; return this; }
        public Builder setAppSecret(String v) { appSecret = v; return this; }
        public Builder setServerKey(String v) { serverKey = v; return this; }
        public Builder setSensorsKey(String v) { sensorsKey = v; return this; }
        public Builder setTag(String v) { tag = v; return this; }
        public Builder setSaServerUrl(String v) { saServerUrl = v; return this; }
        public Builder setSaTestServerUrl(String v) { saTestServerUrl = v; return this; }
        public Builder setDeviceType(String v) { deviceType = v; return this; }
        public Builder setPlatform(String v) { platform = v; return this; }
        public Builder setIconRes(int v) { iconRes = v; return this; }
        public Builder setPrivacyUrl(String v) { privacyUrl = v; return this; }
        public Builder setUserAgreementUrl(String v) { userAgreementUrl = v; return this; }
        public Builder setRegion(String v) { region = v; return this; }
        public Builder setLanguage(String v) { language = v; return this; }
        public Builder setVersion(String v) { version = v; return this; }
        public Builder setCompany(String v) { company = v; return this; }
        public Builder setMainActivity(Class<?> v) { mainActivity = v; return this; }
        public Builder setSplashActivity(Class<?> v) { splashActivity = v; return this; }
        public Builder setScheme(String v) { scheme = v; return this; }
        public Builder setHost(String v) { host = v; return this; }
        public Builder setTestMode(boolean v) { testMode = v; return this; }
        public Builder setAutoInit(boolean v) { autoInit = v; return this; }
        public Builder setProcessName(String v) { processName = v; return this; }
        public Builder setExtra(String v) { extra = v; return this; }
        public Builder setExtraData(String v) { extraData = v; return this; }

        /**
         * Fields are copied at this point, so setTag("a").build() followed by setTag("b") leaves
         * the first config's tag as "a".
         */
        public SdkConfig build() {
            return new SdkConfig(this);
        }
    }
}
