package com.xm.ark.base.services;

import com.xm.ark.base.common.account.UserInfoBean;
import com.xm.ark.base.net.ICommonRequestListener;

/** The user's account. */
public interface IUserService {
    /** Asks the server for the user's account; the listener hears on the main thread. */
    void getUserInfoFromNet(ICommonRequestListener<UserInfoBean> listener);
}
