package com.xm.ark.base.common.account;

/** The user's account as the server reports it: their coins. */
public class UserInfoBean {
    /**
     * This is null when the answer has no userCoin, so check it before calling getCoin.
     */
    private UserCoin userCoin;

    public UserCoin getUserCoin() {
        return userCoin;
    }

    public void setUserCoin(UserCoin userCoin) {
        this.userCoin = userCoin;
    }

    public static class UserCoin {
        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }
    }
}
