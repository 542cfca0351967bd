package unnamed;

import okhttp3.Request;

/** A GET request to the app's server; its address is the setting "cleaner.server" (a system property). */
public final class RequestBuilder {
    public static final String SERVER_PROPERTY = "cleaner.server";
    private final String url;

    private RequestBuilder(String url) {
        this.url = url;
    }

    public static String getServerUrl() {
        String server = System.getProperty(SERVER_PROPERTY, "http://localhost:8080/");
        // A trailing slash is added when missing, so server "s" and path "p" join as "s/p".
        return server.endsWith("/") ? server : server + "/";
    }

    /** A path on the app's server, or a whole url. */
    public static RequestBuilder fromUrl(String pathOrUrl) {
        // Anything starting with http, https included, is taken whole; a path that begins with a
        // slash yields a double slash.
        return new RequestBuilder(pathOrUrl.startsWith("http") ? pathOrUrl : getServerUrl() + pathOrUrl);
    }

    public Request build() {
        return new Request.Builder().url(url).get().build();
    }
}
