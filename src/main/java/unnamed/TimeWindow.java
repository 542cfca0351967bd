package unnamed;

/** The time after an ad was shown during which no other is shown. */
public final class TimeWindow {
    public static final long WINDOW_MS = 30 * 60 * 1000L;

    public static boolean isWithinWindow(long lastTime, long now) {
        // The window is 30 minutes; a last time of 0, or one later than now, counts as outside it.
        return lastTime > 0 && now >= lastTime && now - lastTime < WINDOW_MS;
    }
}
