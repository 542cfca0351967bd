// Stand-in for the ad SDK's SceneAdParams: the start-up settings the app hands to SceneAdSdk.init.
// The Builder keeps the SDK's obfuscated setter names, since that is how the app calls them; each value is kept
// under the name of the setter that set it.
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

    private final Map<String, Object> values;

    private SceneAdParams(Map<String, Object> values) {
        this.values = values;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** The app's name (ooooOOoO). */
    public String getAppName() {
        return (String) values.get("ooooOOoO");
    }

    /** Run once the SDK has started (o0ooOO00). */
    public Runnable getInitCallback() {
        return (Runnable) values.get("o0ooOO00");
    }

    /** Told how the SDK's start went (ooooO0oo). */
    public ILogListener getLogListener() {
        return (ILogListener) values.get("ooooO0oo");
    }

    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();

        private Builder put(String name, Object value) {
            values.put(name, value);
            return this;
        }

        /**
         * No getter reads the value this setter keeps, nor that of most setters below. Only the
         * app name, init callback and log listener come back out, so every other setting changes
         * nothing here, whereas the SDK acts on its start-up settings.
         */
        public Builder oO000Oo0(boolean value) {
            return put("oO000Oo0", value);
        }

        public Builder O0O000O(int value) {
            return put("O0O000O", value);
        }

        public Builder oO0OOOo0(String value) {
            return put("oO0OOOo0", value);
        }

        public Builder o0o000Oo(String value) {
            return put("o0o000Oo", value);
        }

        public Builder oOoOOoO0(String value) {
            return put("oOoOOoO0", value);
        }

        public Builder oooOO0(String value) {
            return put("oooOO0", value);
        }

        public Builder oo0000oO(String value) {
            return put("oo0000oO", value);
        }

        public Builder oOOOo00O(String value) {
            return put("oOOOo00O", value);
        }

        public Builder oOoOo0o0(String value) {
            return put("oOoOo0o0", value);
        }

        public Builder oOO0oO00(String value) {
            return put("oOO0oO00", value);
        }

        public Builder o0ooOO0o(int value) {
            return put("o0ooOO0o", value);
        }

        public Builder ooooOOoO(String value) {
            return put("ooooOOoO", value);
        }

        public Builder oO0oOooo(int value) {
            return put("oO0oOooo", value);
        }

        public Builder o00OO0oO(String value) {
            return put("o00OO0oO", value);
        }

        public Builder oO0O0OO0(String value) {
            return put("oO0O0OO0", value);
        }

        public Builder o0oOooo0(String value) {
            return put("o0oOooo0", value);
        }

        public Builder o00OoO0o(String value) {
            return put("o00OoO0o", value);
        }

        public Builder OooOOO(String value) {
            return put("OooOOO", value);
        }

        public Builder oOOO0o0(IGetRequestHeaderHandler value) {
            return put("oOOO0o0", value);
        }

        public Builder oo000ooO(boolean value) {
            return put("oo000ooO", value);
        }

        public Builder oOo00oo(String value) {
            return put("oOo00oo", value);
        }

        public Builder oO0oOOO(String value) {
            return put("oO0oOOO", value);
        }

        public Builder oOOo00Oo(Class<?> value) {
            return put("oOOo00Oo", value);
        }

        public Builder oO0OOoO(boolean value) {
            return put("oO0OOoO", value);
        }

        public Builder oOOooOo0(boolean value) {
            return put("oOOooOo0", value);
        }

        public Builder o0ooOO00(Runnable value) {
            return put("o0ooOO00", value);
        }

        public Builder o0OOOoo(String value) {
            return put("o0OOOoo", value);
        }

        public Builder oo0O00O0(String value) {
            return put("oo0O00O0", value);
        }

        public Builder o00oO0O0(int value) {
            return put("o00oO0O0", value);
        }

        public Builder ooooO0oo(ILogListener value) {
            return put("ooooO0oo", value);
        }

        public Builder oO00Oo00(List<String> value) {
            return put("oO00Oo00", value);
        }

        public Builder o0OoO000(boolean value) {
            return put("o0OoO000", value);
        }

        public SceneAdParams OOO00O() {
            return new SceneAdParams(new HashMap<>(values));
        }
    }
}
