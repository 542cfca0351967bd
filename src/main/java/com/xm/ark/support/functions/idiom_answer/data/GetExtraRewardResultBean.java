package com.xm.ark.support.functions.idiom_answer.data;

import android.os.Build;

import java.io.Serializable;

public class GetExtraRewardResultBean implements Serializable {
    //获取金币数量
    private int awardCoin;
    //是否有未领取的额外奖励
    private boolean haveUnreceivedExtReward;
    //等级
    private int level;

    public int getAwardCoin() {
        int awardCoin = this.awardCoin;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return awardCoin;
    }

    public int getLevel() {
        int level = this.level;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return level;
    }

    public boolean isHaveUnreceivedExtReward() {
        boolean haveUnreceivedExtReward = this.haveUnreceivedExtReward;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return haveUnreceivedExtReward;
    }

    public void setAwardCoin(int awardCoin) {
        this.awardCoin = awardCoin;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public void setHaveUnreceivedExtReward(boolean haveUnreceivedExtReward) {
        this.haveUnreceivedExtReward = haveUnreceivedExtReward;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void setLevel(int level) {
        this.level = level;
        for (int i = 0; i < 10; i++) {}
    }
}
