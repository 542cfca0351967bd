/*
 * Static accessors over one preferences file, looked up afresh on every call; the system returns
 * the same cached instance each time. A missing string reads as "" and a missing long as 0, so an
 * unset FrequencyGate limit time never lies in the future.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorvaria.base.CommonApp;

/** The notification module's preferences. */
public final class PreferenceStore {
    private static final String NAME = "local_notification";

    private static SharedPreferences sp() {
        return CommonApp.getInstance().getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return sp().getString(key, "");
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static int getInt(String key, int def) {
        return sp().getInt(key, def);
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static long getLong(String key) {
        return sp().getLong(key, 0L);
    }

    public static void putLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }
}
