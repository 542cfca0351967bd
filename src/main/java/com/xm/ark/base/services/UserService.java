/*
 * Asks the SDK server for the user's account by POSTing an empty body to the user/info path, and
 * turns the returned data object into a UserInfoBean with fastjson.
 */
package com.xm.ark.base.services;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.xm.ark.base.common.account.UserInfoBean;
import com.xm.ark.base.net.BaseNetController;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.base.net.NetRequestNotify;

import org.json.JSONObject;

/** The app's IUserService: the account comes from the SDK's server (POST user/info). */
public class UserService extends BaseNetController implements IUserService {

    public UserService(Context context) {
        super(context);
    }

    @Override
    public String getFunName() {
        return "user";
    }

    @Override
    public void getUserInfoFromNet(ICommonRequestListener<UserInfoBean> listener) {
        // Errors thrown while building or queueing the request, such as a JSONException from
        // request(), also go to onFail, so a failure before sending reaches the listener rather
        // than the caller. A null listener is ignored by NetRequestNotify.
        try {
            requestBuilder()
                    .Url(getUrl("info"))
                    .Json(new JSONObject())
                    .Success(response -> NetRequestNotify.success(listener, JSON.parseObject(response.toString(), UserInfoBean.class)))
                    .Fail(error -> NetRequestNotify.error(listener, error.getMessage()))
                    .build()
                    .request();
        } catch (Exception e) {
            NetRequestNotify.error(listener, e.getMessage());
        }
    }
}
