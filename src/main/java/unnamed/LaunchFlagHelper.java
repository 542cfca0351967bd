package unnamed;

/** A start counts as a launch from the icon when it came through the launcher alias. */
public final class LaunchFlagHelper {
    /**
     * This only reads the stored flag; nothing here sets it.
     */
    public static boolean isLaunchAllowed() {
        return AppPreferences.isLaunchFromAlias();
    }
}
