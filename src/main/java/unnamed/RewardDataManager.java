/*
 * Keeps one controller per process, built with the first caller's context. requestData posts an
 * empty JSON object to a url that getUrl builds, then passes the answer or the error message to
 * the listener through NetRequestNotify.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.xm.ark.base.net.BaseNetController;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.base.net.NetRequestNotify;

import org.json.JSONObject;

/** Asks the SDK's server for the user's reward data (coins). */
public final class RewardDataManager extends BaseNetController {
    /**
     * volatile lets the double-checked getInstance hand a fully built instance to other threads.
     */
    private static volatile RewardDataManager instance;

    private RewardDataManager(Context context) {
        super(context);
    }

    public static RewardDataManager getInstance(Context context) {
        if (instance == null) {
            synchronized (RewardDataManager.class) {
                if (instance == null) {
                    instance = new RewardDataManager(context);
                }
            }
        }
        return instance;
    }

    @Override
    public String getFunName() {
        return StringCipher.decrypt("");
    }

    public void requestData(final ICommonRequestListener<JSONObject> listener) {
        try {
            requestBuilder()
                    .Url(getUrl(StringCipher.decrypt("")))
                    .Json(new JSONObject())
                    .Success(response -> NetRequestNotify.success(listener, response))
                    .Fail(error -> NetRequestNotify.error(listener, error.getMessage()))
                    .Method(Request.Method.POST)
                    .build()
                    .request();
        } catch (Exception e) {
            // Exceptions thrown while the request is built or queued reach the same listener as
            // network failures, carrying the exception's message.
            NetRequestNotify.error(listener, e.getMessage());
        }
    }
}
