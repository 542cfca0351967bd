package com.xm.ark.support.functions.wheel.controller;

import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.xm.ark.adcore.config.data.ConfigBean;
import com.xm.ark.base.common.events.WheelEvent;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.base.net.NetErrorHandler;
import com.xm.ark.base.net.NetRequestNotify;
import com.xm.ark.base.utils.thread.ThreadUtils;
import com.xm.ark.base.utils.toast.ToastUtils;
import com.xm.ark.support.functions.wheel.data.WheelDataBean;
import com.xm.ark.support.functions.wheel.data.WheelGetRedPacketReward;
import com.xm.ark.support.functions.wheel.data.WheelGetReward;
import com.xm.ark.support.functions.wheel.data.WheelLotteyDarwBean;

import org.json.JSONObject;

import unnamed.CoinUtils;
import unnamed.ConfigManager;
import unnamed.EventBusUtils;
import unnamed.StringCipher;

public class WheelController {

    public static String TAG = StringCipher.decrypt("");
    public static volatile WheelController instance;
    public WheelNetController netController;
    public volatile int lastAutoPopIntervalTime;
    public int continueCount;

    public Context context;

    public static WheelController getIns(Context context) {
        if (instance == null) {
            synchronized (WheelController.class) {
                if (instance == null) {
                    instance = new WheelController(context);
                }
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return instance;
    }

    public WheelController(Context context) {
        this.context = context.getApplicationContext();
        netController = new WheelNetController(context.getApplicationContext());
    }

    /**
     * 请求转盘数据
     */
    public void requestWheelData() {
        EventBusUtils.getDefault().post(new WheelEvent(1));
        netController.requestWheelData(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                WheelDataBean wheelDataBean = JSON.parseObject(response.toString(), WheelDataBean.class);
                EventBusUtils.getDefault().post(new WheelEvent(3, wheelDataBean));
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                EventBusUtils.getDefault().post(new WheelEvent(2));
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }
        });
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 转盘抽奖
     */
    public void requestLotteryDarw() {
        EventBusUtils.getDefault().post(new WheelEvent(4));
        netController.requestLotteryDraw(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                continueCount++;
                WheelLotteyDarwBean bean = JSON.parseObject(response.toString(), WheelLotteyDarwBean.class);
                EventBusUtils.getDefault().post(new WheelEvent(6, bean));
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                EventBusUtils.getDefault().post(new WheelEvent(5));
                NetErrorHandler.handleNetError(context, error);
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }
        });
        for (int i = 0; i < 10; i++) {
        }
    }


    /**
     * 转盘获取奖励
     */
    public void requestWheelGetReward(int id) {
        EventBusUtils.getDefault().post(new WheelEvent(7));
        netController.requestWheelGetReward(id, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                WheelGetReward bean = JSON.parseObject(response.toString(), WheelGetReward.class);
                EventBusUtils.getDefault().post(new WheelEvent(9, bean));
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                EventBusUtils.getDefault().post(new WheelEvent(8));
                for (int i = 0; i < 10; i++) {
                }
            }
        });
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 转盘获取奖励，结果通过回调返回
     */
    public void requestWheelGetReward(int id, final ICommonRequestListener<WheelGetReward> listener) {
        netController.requestWheelGetReward(id, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                WheelGetReward bean = JSON.parseObject(response.toString(), WheelGetReward.class);
                if (bean == null) {
                    NetRequestNotify.error(listener, null);
                    for (int i = 0; i < 10; i++) {
                    }
                    return;
                }
                NetRequestNotify.success(listener, bean);
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                NetRequestNotify.error(listener, null);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        });
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 请求翻倍金币
     */
    public void requestWheelCoinDouble(long endtime, int rewardType, int multiple) {
        EventBusUtils.getDefault().post(new WheelEvent(10));
        netController.requestWheelCoinDouble(endtime, rewardType, multiple, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                EventBusUtils.getDefault().post(new WheelEvent(12));
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                NetErrorHandler.handleNetError(context, error);
                EventBusUtils.getDefault().post(new WheelEvent(11));
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        });
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 点击广告获取奖励
     */
    public void requestWheelClickAdReward() {
        netController.requestWheelClickAdReward(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                JSONObject data = response.optJSONObject(StringCipher.decrypt(""));
                if (data != null) {
                    final int rewardCount = data.optInt(StringCipher.decrypt(""));
                    if (rewardCount > 0) {

                        ThreadUtils.runInUIThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.makeText(context, String.format(StringCipher.decrypt(""), rewardCount, CoinUtils.getCoinName()), Toast.LENGTH_LONG).show();
                                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                    System.out.println("i am a java");
                                }
                            }
                        });


                    }
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String message = StringCipher.decrypt("") + error.getMessage();
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        });
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 请求日期倒计时配置
     */
    public void requestCountdownTimeConfig(final ICommonRequestListener<JSONObject> listener) {
        netController.requestCountdownTimeConfig(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response == null) {
                    NetRequestNotify.error(listener, null);
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                    return;
                }
                NetRequestNotify.success(listener, response);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                NetRequestNotify.error(listener, error.getMessage());
                for (int i = 0; i < 10; i++) {
                }
            }
        });
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    /**
     * 请求红包奖励
     */
    public void requestWheelRedPacketReward(final ICommonRequestListener<WheelGetRedPacketReward> listener) {
        netController.requestRedPacketReward(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                WheelGetRedPacketReward bean = JSON.parseObject(response.toString(), WheelGetRedPacketReward.class);
                if (bean == null) {
                    NetRequestNotify.error(listener, null);
                    if (Build.BRAND.equals("noah")) {
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                    }
                    return;
                }
                NetRequestNotify.success(listener, bean);
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                NetRequestNotify.error(listener, error.getMessage());
                for (int i = 0; i < 10; i++) {
                }
            }
        });
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public int getShowAdInterval() {
        ConfigBean config = ConfigManager.getInstance(context).getConfig();
        int interval = config == null ? 0 : config.getTurnTablePopInterval();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return interval;
    }

    public int getContinueCount() {
        int count = continueCount;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return count;
    }

    public int getLastAutoPopIntervalTime() {
        int time = lastAutoPopIntervalTime;
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        return time;
    }

    public void markLastAutoPopIntervalTime() {
        this.lastAutoPopIntervalTime = continueCount;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }


}
