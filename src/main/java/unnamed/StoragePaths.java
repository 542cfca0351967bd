package unnamed;

import android.os.Environment;

/** Where the app keeps its files on the shared storage. */
public final class StoragePaths {
    /**
     * Built once when the class loads; the shared storage root is read only then.
     */
    public static final String CACHE_DIR =
            Environment.getExternalStorageDirectory().getPath() + "/Android/data/com.lorvaria.cleaner/cache/images";
}
