// Stand-in for the ad SDK's SceneAdParams: the start-up settings the app hands to SceneAdSdk.init.
// The Builder keeps the SDK's obfuscated setter names, since that is how the app calls them.
package com.xm.ark.adcore.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class SceneAdParams {

    public interface IGetRequestHeaderHandler {
        JSONObject getRequestHeader();
    }

    public interface ILogListener {
        void onLog(boolean success, String msg);
    }

    private boolean debug;
    private int reportMode;
    private String channel;
    private int appVersionCode;
    private String appName;
    private int auditValue;
    private String startActivityTip;
    private IGetRequestHeaderHandler requestHeaderHandler;
    private Class<?> logoutHintClass;
    private Runnable initCallback;
    private int channelFlag;
    private ILogListener logListener;
    private List<String> blackList;
    // Values whose meaning the app does not show, keyed by the Builder method that set them.
    private final Map<String, Object> extras = new HashMap<>();

    private SceneAdParams() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public boolean isDebug() {
        return debug;
    }

    public int getReportMode() {
        return reportMode;
    }

    public String getChannel() {
        return channel;
    }

    public int getAppVersionCode() {
        return appVersionCode;
    }

    public String getAppName() {
        return appName;
    }

    public int getAuditValue() {
        return auditValue;
    }

    public String getStartActivityTip() {
        return startActivityTip;
    }

    public IGetRequestHeaderHandler getRequestHeaderHandler() {
        return requestHeaderHandler;
    }

    public Class<?> getLogoutHintClass() {
        return logoutHintClass;
    }

    public Runnable getInitCallback() {
        return initCallback;
    }

    public int getChannelFlag() {
        return channelFlag;
    }

    public ILogListener getLogListener() {
        return logListener;
    }

    public List<String> getBlackList() {
        return blackList;
    }

    /** A value set by a Builder method of unknown meaning, looked up by that method's name. */
    public Object getExtra(String builderMethodName) {
        return extras.get(builderMethodName);
    }

    public static class Builder {
        private final SceneAdParams p = new SceneAdParams();

        private Builder extra(String name, Object value) {
            p.extras.put(name, value);
            return this;
        }

        public Builder oO000Oo0(boolean debug) {
            p.debug = debug;
            return this;
        }

        public Builder O0O000O(int reportMode) {
            p.reportMode = reportMode;
            return this;
        }

        public Builder oO0OOOo0(String value) {
            return extra("oO0OOOo0", value);
        }

        public Builder o0o000Oo(String value) {
            return extra("o0o000Oo", value);
        }

        public Builder oOoOOoO0(String value) {
            return extra("oOoOOoO0", value);
        }

        public Builder oooOO0(String value) {
            return extra("oooOO0", value);
        }

        public Builder oo0000oO(String value) {
            return extra("oo0000oO", value);
        }

        public Builder oOOOo00O(String value) {
            return extra("oOOOo00O", value);
        }

        public Builder oOoOo0o0(String channel) {
            p.channel = channel;
            return this;
        }

        public Builder oOO0oO00(String value) {
            return extra("oOO0oO00", value);
        }

        public Builder o0ooOO0o(int appVersionCode) {
            p.appVersionCode = appVersionCode;
            return this;
        }

        public Builder ooooOOoO(String appName) {
            p.appName = appName;
            return this;
        }

        public Builder oO0oOooo(int auditValue) {
            p.auditValue = auditValue;
            return this;
        }

        public Builder o00OO0oO(String value) {
            return extra("o00OO0oO", value);
        }

        public Builder oO0O0OO0(String value) {
            return extra("oO0O0OO0", value);
        }

        public Builder o0oOooo0(String value) {
            return extra("o0oOooo0", value);
        }

        public Builder o00OoO0o(String value) {
            return extra("o00OoO0o", value);
        }

        public Builder OooOOO(String startActivityTip) {
            p.startActivityTip = startActivityTip;
            return this;
        }

        public Builder oOOO0o0(IGetRequestHeaderHandler handler) {
            p.requestHeaderHandler = handler;
            return this;
        }

        public Builder oo000ooO(boolean value) {
            return extra("oo000ooO", value);
        }

        public Builder oOo00oo(String value) {
            return extra("oOo00oo", value);
        }

        public Builder oO0oOOO(String value) {
            return extra("oO0oOOO", value);
        }

        public Builder oOOo00Oo(Class<?> logoutHintClass) {
            p.logoutHintClass = logoutHintClass;
            return this;
        }

        public Builder oO0OOoO(boolean value) {
            return extra("oO0OOoO", value);
        }

        public Builder oOOooOo0(boolean value) {
            return extra("oOOooOo0", value);
        }

        public Builder o0ooOO00(Runnable initCallback) {
            p.initCallback = initCallback;
            return this;
        }

        public Builder o0OOOoo(String value) {
            return extra("o0OOOoo", value);
        }

        public Builder oo0O00O0(String value) {
            return extra("oo0O00O0", value);
        }

        public Builder o00oO0O0(int channelFlag) {
            p.channelFlag = channelFlag;
            return this;
        }

        public Builder ooooO0oo(ILogListener logListener) {
            p.logListener = logListener;
            return this;
        }

        public Builder oO00Oo00(List<String> blackList) {
            p.blackList = blackList;
            return this;
        }

        public Builder o0OoO000(boolean value) {
            return extra("o0OoO000", value);
        }

        public SceneAdParams OOO00O() {
            return p;
        }
    }
}
