package unnamed;

/** Reporting to the SDK's statistics is on in release builds. */
public final class ReportSwitch {
    public static boolean isEnabled() {
        // The opposite of DebugFlags.isDebug, so debug builds never report.
        return !BuildConfig.DEBUG;
    }
}
