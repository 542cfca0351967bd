package unnamed;

import java.util.concurrent.TimeUnit;

public final class HttpClientHolder {

    public static okhttp3.OkHttpClient client;

    public static okhttp3.OkHttpClient getClient() {
        if (client == null) {
            synchronized (HttpClientHolder.class) {
                if (client == null) {
                    client = new okhttp3.OkHttpClient.Builder()
                            .writeTimeout(15_000, TimeUnit.MILLISECONDS)
                            .readTimeout(15_000, TimeUnit.MILLISECONDS)
                            .connectTimeout(15_000, TimeUnit.MILLISECONDS)
                            .addInterceptor(new RequestInterceptor())
                            .build();
                }
            }
        }
        return client;
    }
}
