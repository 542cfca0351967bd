package unnamed;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;

import java.io.File;

/** The image loader's disk cache in one folder. */
public class FileDiskCache extends UnlimitedDiskCache {
    /**
     * No size limit: the cache grows until files are removed from cacheDir.
     */
    public FileDiskCache(File cacheDir) {
        super(cacheDir);
    }
}
