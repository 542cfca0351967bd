package com.xm.ark.support.functions.wheel.controller;

import android.content.Context;
import android.os.Build;

import com.android.volley.Request;
import com.android.volley.Response;
import com.xm.ark.base.net.BaseNetController;

import org.json.JSONObject;

import unnamed.StringCipher;

public class WheelNetController extends BaseNetController {
    public final String className = this.getClass().getSimpleName();

    public WheelNetController(Context context) {
        super(context);
    }

    @Override
    public String getFunName() {
        String funName = StringCipher.decrypt("");
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return funName;
    }

    public void requestWheelData(Response.Listener<JSONObject> successListener, Response.ErrorListener failListener) {
        String url = getUrl(StringCipher.decrypt(""));
        try {
            JSONObject jsonObject = new JSONObject();
            requestBuilder()
                    .Url(url)
                    .Json(jsonObject)
                    .Success(successListener)
                    .Fail(failListener)
                    .Method(Request.Method.GET)
                    .build()
                    .request();
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (int i = 0; i < 10; i++) {
        }
    }


    public void requestLotteryDraw(Response.Listener<JSONObject> successListener, Response.ErrorListener failListener) {
        String url = getUrl(StringCipher.decrypt(""));
        try {
            JSONObject jsonObject = new JSONObject();
            requestBuilder()
                    .Url(url)
                    .Json(jsonObject)
                    .Success(successListener)
                    .Fail(failListener)
                    .Method(Request.Method.POST)
                    .build()
                    .request();
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    public void requestWheelGetReward(int id, Response.Listener<JSONObject> successListener, Response.ErrorListener failListener) {
        String url = getUrl(StringCipher.decrypt("") + id);
        try {
            JSONObject jsonObject = new JSONObject();
            requestBuilder()
                    .Url(url)
                    .Json(jsonObject)
                    .Success(successListener)
                    .Fail(failListener)
                    .Method(Request.Method.GET)
                    .build()
                    .request();
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    public void requestWheelCoinDouble(long endtime, int coin, int multiple, Response.Listener<JSONObject> successListener, Response.ErrorListener failListener) {
        String url = getUrl(StringCipher.decrypt(""));
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringCipher.decrypt(""), coin);
            jsonObject.put(StringCipher.decrypt(""), endtime);
            jsonObject.put(StringCipher.decrypt(""), multiple);
            requestBuilder()
                    .Url(url)
                    .Json(jsonObject)
                    .Success(successListener)
                    .Fail(failListener)
                    .Method(Request.Method.POST)
                    .build()
                    .request();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public void requestWheelClickAdReward(Response.Listener<JSONObject> successListener, Response.ErrorListener failListener) {
        String url = getUrl(StringCipher.decrypt(""));
        try {
            JSONObject jsonObject = new JSONObject();
            requestBuilder()
                    .Url(url)
                    .Json(jsonObject)
                    .Success(successListener)
                    .Fail(failListener)
                    .Method(Request.Method.POST)
                    .build()
                    .request();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void requestCountdownTimeConfig(Response.Listener<JSONObject> successListener, Response.ErrorListener failListener) {
        String url = getUrl(StringCipher.decrypt(""));
        try {
            JSONObject jsonObject = new JSONObject();
            requestBuilder()
                    .Url(url)
                    .Json(jsonObject)
                    .Success(successListener)
                    .Fail(failListener)
                    .Method(Request.Method.POST)
                    .build()
                    .request();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

    }

    public void requestRedPacketReward(Response.Listener<JSONObject> successListener, Response.ErrorListener failListener) {
        String url = getUrl(StringCipher.decrypt(""));
        try {
            JSONObject jsonObject = new JSONObject();
            requestBuilder()
                    .Url(url)
                    .Json(jsonObject)
                    .Success(successListener)
                    .Fail(failListener)
                    .Method(Request.Method.POST)
                    .build()
                    .request();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }
}
