package unnamed;

import com.lorvaria.base.CommonApp;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/** Tells the server who asks: every request carries the app's info (UserInfoHelper) in a header. */
public class RequestInterceptor implements Interceptor {
    public static final String HEADER = "X-App-Info";

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Built anew for each request, so version and channel are current; this queries the
        // package manager every time.
        String info = UserInfoHelper.getUserInfo(CommonApp.getInstance().getContext()).toString();
        return chain.proceed(chain.request().newBuilder().header(HEADER, info).build());
    }
}
