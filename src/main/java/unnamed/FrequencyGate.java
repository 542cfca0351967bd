package unnamed;

/** How often the app may reach the user: a limit that runs until a given time, and the cached frequency setting. */
public final class FrequencyGate {
    public static final String KEY_LIMIT_UNTIL = "frequency_limit_until";
    public static final String KEY_VALUE = "frequency_value";

    public static boolean isLimited() {
        // The limit is an epoch time in milliseconds; an unset key reads 0, so no limit applies
        // until one is stored.
        return System.currentTimeMillis() < PreferenceStore.getLong(KEY_LIMIT_UNTIL);
    }

    public static String getCachedValue() {
        return PreferenceStore.getString(KEY_VALUE);
    }
}
