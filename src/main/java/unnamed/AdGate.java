package unnamed;

import android.content.Context;

/** The ad switch: 0 lets ads show, 1 keeps them off. */
public final class AdGate {
    public static final String KEY = "ad_gate";

    public static int getValue() {
        return Prefs.getInt(KEY, 0);
    }

    public static boolean isAdBlocked(Context context) {
        // A null context counts as blocked. Any stored value other than 1 lets ads show.
        return context == null || getValue() == 1;
    }
}
