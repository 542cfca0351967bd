package unnamed;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/** Local notifications go out once the gate is set up and the user allows notifications. */
public final class NotificationGate {
    /**
     * Kept in memory only: each new process starts blocked until init runs there.
     */
    private static boolean initialized;

    public static void init() {
        initialized = true;
    }

    public static boolean isBlocked(Context context) {
        return !initialized || !NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
