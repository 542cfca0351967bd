/*
 * Turns the idiom quiz's server replies into beans for its callers. Each public method hands its
 * request to the one IdiomAnswerNetController built on the application context. A reply is mapped
 * with fastjson, and an empty or missing body counts as a failure. The home data, answer and
 * reward list calls report through their listener by way of NetRequestNotify, while getExtraReward
 * posts a GetExtraRewardResultEvent instead.
 */
package com.xm.ark.support.functions.idiom_answer.controller;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.base.net.NetErrorHandler;
import com.xm.ark.base.net.NetRequestNotify;
import com.xm.ark.support.functions.idiom_answer.data.AnswerResultData;
import com.xm.ark.support.functions.idiom_answer.data.ExtraRewardData;
import com.xm.ark.support.functions.idiom_answer.data.GetExtraRewardResultBean;
import com.xm.ark.support.functions.idiom_answer.data.HomeDataBean;
import com.xm.ark.support.functions.idiom_answer.event.GetExtraRewardResultEvent;

import org.json.JSONObject;

import unnamed.EventBusUtils;

/** The idiom quiz's data: home data, answers and extra rewards, from the SDK's server. */
public class IdiomAnswerController {

    public static volatile IdiomAnswerController instance;
    public IdiomAnswerNetController netController;
    public Context context;

    /**
     * Double-checked lazy singleton: the context of the first call is the one kept, and contexts
     * passed later are ignored.
     */
    public static IdiomAnswerController getIns(Context context) {
        if (instance == null) {
            synchronized (IdiomAnswerController.class) {
                if (instance == null) {
                    instance = new IdiomAnswerController(context);
                }
            }
        }
        return instance;
    }

    /**
     * Storing the application context keeps the shared instance from holding an activity.
     */
    public IdiomAnswerController(Context context) {
        this.context = context.getApplicationContext();
        netController = new IdiomAnswerNetController(this.context);
    }

    public void getHomeData(final ICommonRequestListener<HomeDataBean> listener) {
        netController.requestHomeData(
                response -> notify(listener, parse(response, HomeDataBean.class)),
                error -> NetRequestNotify.error(listener, error.getMessage()));
    }

    public void submitAnswer(int idiomSubjectId, String answer, final ICommonRequestListener<AnswerResultData> listener) {
        netController.requestSubmitAnswer(idiomSubjectId, answer,
                response -> notify(listener, parse(response, AnswerResultData.class)),
                error -> NetRequestNotify.error(listener, error.getMessage()));
    }

    public void getExtraRewardList(final ICommonRequestListener<ExtraRewardData> listener) {
        netController.requestExtraRewardList(
                response -> notify(listener, parse(response, ExtraRewardData.class)),
                error -> NetRequestNotify.error(listener, error.getMessage()));
    }

    /**
     * 领取额外奖励，结果通过 GetExtraRewardResultEvent 发出
     */
    public void getExtraReward(int level) {
        netController.requestGetExtraReward(level, response -> {
            GetExtraRewardResultBean bean = parse(response, GetExtraRewardResultBean.class);
            // what is 1 when a bean was parsed and 2 when the reply was empty, so listeners tell a
            // payment from a failure by what alone.
            EventBusUtils.getDefault().post(new GetExtraRewardResultEvent(bean != null ? 1 : 2, bean));
        }, error -> {
            // A network failure first goes to the shared error handler, then posts the same
            // failure event (2, no data) as an empty reply.
            NetErrorHandler.handleNetError(context, error);
            EventBusUtils.getDefault().post(new GetExtraRewardResultEvent(2, null));
        });
    }

    /**
     * A null or key-less object gives null; otherwise its text is mapped onto the fields of type.
     */
    private static <T> T parse(JSONObject response, Class<T> type) {
        return response == null || response.length() == 0 ? null : JSON.parseObject(response.toString(), type);
    }

    /**
     * A null bean becomes an error with no message, so callers see one error path for failed
     * parses and empty replies.
     */
    private static <T> void notify(ICommonRequestListener<T> listener, T bean) {
        if (bean == null) {
            NetRequestNotify.error(listener, null);
            return;
        }
        NetRequestNotify.success(listener, bean);
    }
}
