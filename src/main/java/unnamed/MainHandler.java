/*
 * Both methods share one handler on the main looper, so removeCallbacks cancels only a runnable
 * that was posted here.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Work posted to the main thread. */
public final class MainHandler {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void postDelayed(Runnable runnable, long delayMillis) {
        HANDLER.postDelayed(runnable, delayMillis);
    }

    public static void removeCallbacks(Runnable runnable) {
        HANDLER.removeCallbacks(runnable);
    }
}
