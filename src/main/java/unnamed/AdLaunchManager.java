package unnamed;

import android.app.Activity;

/**
 * The launch ad on a return from the background: when the app leaves while ads may show, a launch ad is
 * pending; the next start either takes it (isReady) or lets the start screen run it (autoStart).
 */
public final class AdLaunchManager {
    private static final AdLaunchManager INSTANCE = new AdLaunchManager();
    private boolean adVisible;
    private boolean pending;
    private boolean autoStart;

    public static AdLaunchManager getInstance() {
        return INSTANCE;
    }

    public void setAdVisible(boolean visible) {
        adVisible = visible;
    }

    public boolean isReady() {
        return pending;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    /** The last screen has stopped: a launch ad is due when the app comes back, if ads may show. */
    public void onStop(Activity activity) {
        // Pending is cleared when ads are hidden or no activity is given. For example, adVisible
        // false leaves nothing pending.
        pending = adVisible && activity != null;
    }
}
