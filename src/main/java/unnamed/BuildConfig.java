package unnamed;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
