/*
 * A Builder collects the url, body, callbacks and method (POST unless set), and request() sends
 * the request through one app-wide Volley queue, made on first use from the application context.
 * Responses are unwrapped in parseNetworkResponse on Volley's worker thread, so the success
 * listener gets only the inner data object.
 */
package com.xm.ark.base.net;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.UserInfoHelper;

/**
 * One JSON request on Volley. The body also carries "phead" (who asks: UserInfoHelper). The server answers
 * {"result":{"status":1,"msg":..},"data":{..}}: Success gets "data"; a status other than 1 goes to Fail with "msg".
 */
public class NetRequest {
    /**
     * Shared by every NetRequest and created under the class lock, so two first calls cannot build
     * two queues.
     */
    private static RequestQueue sQueue;

    private final Context context;
    private final String url;
    private final JSONObject json;
    private final Response.Listener<JSONObject> success;
    private final Response.ErrorListener fail;
    private final int method;

    private NetRequest(Builder builder) {
        this.context = builder.context;
        this.url = builder.url;
        this.json = builder.json;
        this.success = builder.success;
        this.fail = builder.fail;
        this.method = builder.method;
    }

    private static synchronized RequestQueue queue(Context context) {
        if (sQueue == null) {
            sQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return sQueue;
    }

    public void request() throws JSONException {
        // The caller's JSON is copied through its text, so adding "phead" never changes the
        // Builder's object; a null body becomes {}.
        JSONObject body = json != null ? new JSONObject(json.toString()) : new JSONObject();
        // put replaces any "phead" the caller supplied.
        body.put("phead", UserInfoHelper.getUserInfo(context));
        // Both callbacks are null-checked, so a request built without Success or Fail is still
        // sent and its outcome dropped.
        Request<JSONObject> request = new JsonObjectRequest(method, url, body, response -> {
            if (success != null) {
                success.onResponse(response);
            }
        }, error -> {
            if (fail != null) {
                fail.onErrorResponse(error);
            }
        }) {
            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                Response<JSONObject> parsed = super.parseNetworkResponse(response);
                // Transport or JSON-parse errors pass through unchanged.
                if (!parsed.isSuccess()) {
                    return parsed;
                }
                JSONObject result = parsed.result.optJSONObject("result");
                // A missing "result" counts as success. A status other than 1, including a missing
                // status read as 0, becomes an error whose message is "msg", which is empty when
                // absent.
                if (result != null && result.optInt("status") != 1) {
                    return Response.error(new VolleyError(result.optString("msg")));
                }
                JSONObject data = parsed.result.optJSONObject("data");
                // A missing "data" becomes {}, so the listener never sees null; for example,
                // {"result":{"status":1}} yields {}.
                return Response.success(data != null ? data : new JSONObject(), parsed.cacheEntry);
            }
        };
        // Responses are not cached, so each call reaches the server.
        request.setShouldCache(false);
        queue(context).add(request);
    }

    public static class Builder {
        private final Context context;
        private String url;
        private JSONObject json;
        private Response.Listener<JSONObject> success;
        private Response.ErrorListener fail;
        private int method = Request.Method.POST;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder Url(String url) {
            this.url = url;
            return this;
        }

        public Builder Json(JSONObject json) {
            this.json = json;
            return this;
        }

        public Builder Success(Response.Listener<JSONObject> success) {
            this.success = success;
            return this;
        }

        public Builder Fail(Response.ErrorListener fail) {
            this.fail = fail;
            return this;
        }

        public Builder Method(int method) {
            this.method = method;
            return this;
        }

        public NetRequest build() {
            return new NetRequest(this);
        }
    }
}
