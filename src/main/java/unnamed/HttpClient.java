/*
 * Wraps one OkHttp call made on the shared client and runs it asynchronously. The answer passes
 * three checks in turn: the HTTP status, then result.status, then parsing of data into the
 * listener's type. Every outcome, good or bad, reaches the listener through the main-thread
 * handler. A call can be enqueued only once.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obraren.tool.network.response.IResponse;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Sends a request through HttpClientHolder's client. The server answers {"result":{"status":1,"msg":""},"data":...};
 * data is parsed into the type that the IResponse names, and the answer comes back on the main thread.
 */
public final class HttpClient {
    /**
     * OkHttp runs callbacks on its own threads, so each listener call is posted here to reach the
     * main thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Call call;

    private HttpClient(Call call) {
        this.call = call;
    }

    public static HttpClient request(RequestBuilder builder) {
        return new HttpClient(HttpClientHolder.getClient().newCall(builder.build()));
    }

    public <T> void enqueue(final IResponse<T> response) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures carry no code, only the exception message.
                MAIN.post(() -> response.onFailure(null, String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response httpResponse) throws IOException {
                // The body is read before the HTTP status is checked, and an answer with no body
                // reads as "".
                String body = httpResponse.body() == null ? "" : httpResponse.body().string();
                if (!httpResponse.isSuccessful()) {
                    MAIN.post(() -> response.onFailure(String.valueOf(httpResponse.code()), httpResponse.message()));
                    return;
                }
                try {
                    JSONObject json = JSON.parseObject(body);
                    JSONObject result = json.getJSONObject("result");
                    String status = result == null ? null : result.getString("status");
                    // The status is compared as text, so a numeric 1 also passes, because
                    // getString gives "1". For example, status 0 with msg "x" calls onFailure("0",
                    // "x").
                    if (!"1".equals(status)) {
                        MAIN.post(() -> response.onFailure(status, result == null ? body : result.getString("msg")));
                        return;
                    }
                    // With dataType giving Object.class, fastjson chooses the Java type of data
                    // itself.
                    T data = JSON.parseObject(json.getString("data"), dataType(response));
                    MAIN.post(() -> response.onSuccess(data));
                } catch (RuntimeException e) {
                    // Parse errors and any other runtime exception inside the block end here.
                    MAIN.post(() -> response.onFailure(null, String.valueOf(e.getMessage())));
                }
            }
        });
    }

    /** The T of the IResponse<T> that the listener's class implements. */
    private static Type dataType(IResponse<?> response) {
        // Only interfaces named directly on the listener's own class are searched; a superclass's
        // are not.
        for (Type type : response.getClass().getGenericInterfaces()) {
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == IResponse.class) {
                return ((ParameterizedType) type).getActualTypeArguments()[0];
            }
        }
        return Object.class;
    }
}
