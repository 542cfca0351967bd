package unnamed;

/** Whether the SDK's debug aids (the test-build tip) are on: in debug builds only. */
public final class DebugHelper {
    /**
     * Same value as DebugFlags.isEnabled; both follow this module's BuildConfig.DEBUG.
     */
    public static boolean isDebug() {
        return DebugFlags.isDebug();
    }
}
