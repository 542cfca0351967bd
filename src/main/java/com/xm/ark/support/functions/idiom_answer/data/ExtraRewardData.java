package com.xm.ark.support.functions.idiom_answer.data;

import android.os.Build;

import java.io.Serializable;
import java.util.List;

public class ExtraRewardData implements Serializable {
    //当前成语冲关已经答对次数
    private int userAnswerRightTimes;
    //用户额外奖励列表
    private List<ExtraRewardBean> userExtRewardList;

    public int getUserAnswerRightTimes() {
        int userAnswerRightTimes = this.userAnswerRightTimes;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return userAnswerRightTimes;
    }

    public List<ExtraRewardBean> getUserExtRewardList() {
        List<ExtraRewardBean> userExtRewardList = this.userExtRewardList;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return userExtRewardList;
    }

    public void setUserAnswerRightTimes(int userAnswerRightTimes) {
        this.userAnswerRightTimes = userAnswerRightTimes;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setUserExtRewardList(List<ExtraRewardBean> userExtRewardList) {
        this.userExtRewardList = userExtRewardList;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
