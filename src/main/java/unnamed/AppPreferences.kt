package unnamed

/** The app's own flags and times, kept in Prefs. */
object AppPreferences {
    private const val KEY_INSTALL_TIME = "install_time"
    private const val KEY_LAUNCH_FROM_ALIAS = "launch_from_alias"

    /** Set once the application has finished its start. */
    @JvmStatic
    var isInitialized = false

    @JvmStatic
    fun getInstallTime(): Long = Prefs.getLong(KEY_INSTALL_TIME, 0L)

    @JvmStatic
    fun setInstallTime(time: Long) = Prefs.putLong(KEY_INSTALL_TIME, time)

    @JvmStatic
    fun isLaunchFromAlias(): Boolean = Prefs.getBoolean(KEY_LAUNCH_FROM_ALIAS, false)

    @JvmStatic
    fun setLaunchFromAlias(fromAlias: Boolean) = Prefs.putBoolean(KEY_LAUNCH_FROM_ALIAS, fromAlias)
}
