/*
 * Sends the idiom quiz's four POST requests through BaseNetController's request builder. Each
 * request method fills a JSON body, takes its path from StringCipher.decrypt and hands both to
 * post, which joins the path into a full URL with getUrl and passes the caller's listeners on
 * unchanged.
 */
package com.xm.ark.support.functions.idiom_answer.controller;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.xm.ark.base.net.BaseNetController;

import org.json.JSONObject;

import unnamed.StringCipher;

/** The idiom quiz's requests. Their paths are hidden strings; the bodies say what is asked. */
public class IdiomAnswerNetController extends BaseNetController {

    public IdiomAnswerNetController(Context context) {
        super(context);
    }

    /**
     * The base controller's function name also comes from StringCipher.decrypt.
     */
    @Override
    public String getFunName() {
        return StringCipher.decrypt("");
    }

    public void requestHomeData(Response.Listener<JSONObject> successListener, Response.ErrorListener failListener) {
        post(StringCipher.decrypt(""), new JSONObject(), successListener, failListener);
    }

    public void requestSubmitAnswer(int idiomSubjectId, String answer, Response.Listener<JSONObject> successListener,
                                    Response.ErrorListener failListener) {
        JSONObject jsonObject = new JSONObject();
        // A failed put is only printed, so the request still goes out with whatever keys were
        // added.
        try {
            jsonObject.put("idiomSubjectId", idiomSubjectId);
            jsonObject.put("answer", answer);
        } catch (Exception e) {
            e.printStackTrace();
        }
        post(StringCipher.decrypt(""), jsonObject, successListener, failListener);
    }

    public void requestExtraRewardList(Response.Listener<JSONObject> successListener, Response.ErrorListener failListener) {
        post(StringCipher.decrypt(""), new JSONObject(), successListener, failListener);
    }

    public void requestGetExtraReward(int level, Response.Listener<JSONObject> successListener,
                                      Response.ErrorListener failListener) {
        // The body is {"level": level}, sent as given with no range check.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("level", level);
        } catch (Exception e) {
            e.printStackTrace();
        }
        post(StringCipher.decrypt(""), jsonObject, successListener, failListener);
    }

    /**
     * An exception while building or sending is only printed; neither listener is called then, so
     * a caller waiting on one gets no reply.
     */
    private void post(String path, JSONObject jsonObject, Response.Listener<JSONObject> successListener,
                      Response.ErrorListener failListener) {
        try {
            requestBuilder()
                    .Url(getUrl(path))
                    .Json(jsonObject)
                    .Success(successListener)
                    .Fail(failListener)
                    .Method(Request.Method.POST)
                    .build()
                    .request();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
