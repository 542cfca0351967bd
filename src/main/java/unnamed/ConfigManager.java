/*
 * Holds one ConfigBean per process: getConfig parses the stored JSON once and keeps the bean in
 * memory, and setConfig replaces both the field and the stored copy. Both methods lock the one
 * instance, so the field and the stored copy change together.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.xm.ark.adcore.config.data.ConfigBean;

/** The SDK's settings as last given (setConfig), kept in the app's preferences as JSON; null until then. */
public final class ConfigManager {
    private static final String PREFS = "scenesdk_config";
    private static final String KEY_CONFIG = "config";
    private static volatile ConfigManager instance;

    private final SharedPreferences prefs;
    private ConfigBean config;

    private ConfigManager(Context context) {
        // The application context is kept, so the singleton holds on to no activity, whichever
        // context its first caller passes.
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static ConfigManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ConfigManager.class) {
                if (instance == null) {
                    instance = new ConfigManager(context);
                }
            }
        }
        return instance;
    }

    public synchronized ConfigBean getConfig() {
        if (config == null) {
            String json = prefs.getString(KEY_CONFIG, null);
            config = json == null ? null : JSON.parseObject(json, ConfigBean.class);
        }
        return config;
    }

    public synchronized void setConfig(ConfigBean config) {
        this.config = config;
        // A null config writes a null string, which the editor treats as removing the key.
        prefs.edit().putString(KEY_CONFIG, config == null ? null : JSON.toJSONString(config)).apply();
    }
}
