/*
 * Keeps weak references to created activities, so the list never keeps a closed screen alive.
 * addActivity prunes cleared or destroyed entries before adding, getActivities returns a fresh
 * list of the live ones, and setForeground passes the flag on to AppState's shared status.
 */
package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** The app's own screens that are open, the one in front, and whether the app is in the foreground. */
public final class ActivityTracker {
    private static final ActivityTracker INSTANCE = new ActivityTracker();
    private final List<WeakReference<Activity>> activities = new ArrayList<>();
    private WeakReference<Activity> resumed;

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    /**
     * Nothing checks for duplicates, so the same activity added twice is listed twice.
     */
    public synchronized void addActivity(Activity activity) {
        for (Iterator<WeakReference<Activity>> it = activities.iterator(); it.hasNext(); ) {
            Activity a = it.next().get();
            if (a == null || a.isDestroyed()) {
                it.remove();
            }
        }
        activities.add(new WeakReference<>(activity));
    }

    /**
     * A copy, so callers may change it without touching the tracked list.
     */
    public synchronized List<Activity> getActivities() {
        List<Activity> list = new ArrayList<>();
        for (WeakReference<Activity> ref : activities) {
            Activity a = ref.get();
            if (a != null && !a.isDestroyed()) {
                list.add(a);
            }
        }
        return list;
    }

    public void setForeground(boolean foreground) {
        AppState.getInstance().getAppStatus().setForeground(foreground);
    }

    public void setResumed(Activity activity) {
        resumed = new WeakReference<>(activity);
    }
}
