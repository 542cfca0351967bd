package unnamed

/** Debug switches: on in debug builds only. */
object DebugFlags {
    @JvmStatic
    val isDebug: Boolean
        get() = BuildConfig.DEBUG

    @JvmStatic
    fun isEnabled(): Boolean = isDebug
}
