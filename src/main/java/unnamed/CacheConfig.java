/*
 * Gives every image download connection one fixed cache choice. createConnection lets the base
 * class build the connection, then sets useCaches before returning it, so only caching differs
 * from the base's settings.
 */
package unnamed;

import android.content.Context;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.IOException;
import java.net.HttpURLConnection;

/** The image loader's downloader, with the HTTP cache on or off. */
public class CacheConfig extends BaseImageDownloader {
    private final boolean useCaches;

    public CacheConfig(boolean useCaches, Context context) {
        super(context);
        this.useCaches = useCaches;
    }

    @Override
    protected HttpURLConnection createConnection(String url, Object extra) throws IOException {
        HttpURLConnection connection = super.createConnection(url, extra);
        connection.setUseCaches(useCaches);
        return connection;
    }
}
