package com.xm.ark.support.functions.idiom_answer.data;

import android.os.Build;

import com.xm.ark.base.beans.AdModuleExcitationBean;

import java.io.Serializable;

public class AnswerResultData implements Serializable {
    //答案状态
    private boolean answerStatus;
    private int awardCoin;
    private AdModuleExcitationBean excitation;
    //是否有未领取的额外奖励
    private boolean haveUnreceivedExtReward;
    //距离下一个额外奖励还需的答题次数
    private int nextExtRewardSurplusAnswerTimes;
    private IdiomSubject nextIdiomSubject;
    private UserAnswerInfo userAnswerInfo;
    private long showTime;
    //获取奖励金币的倍率
    private int multiple = 2;

    public int getAwardCoin() {
        int awardCoin = this.awardCoin;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return awardCoin;
    }

    public AdModuleExcitationBean getExcitation() {
        AdModuleExcitationBean excitation = this.excitation;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return excitation;
    }

    public int getMultiple() {
        int multiple = this.multiple;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return multiple;
    }

    public int getNextExtRewardSurplusAnswerTimes() {
        int nextExtRewardSurplusAnswerTimes = this.nextExtRewardSurplusAnswerTimes;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return nextExtRewardSurplusAnswerTimes;
    }

    public IdiomSubject getNextIdiomSubject() {
        IdiomSubject nextIdiomSubject = this.nextIdiomSubject;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return nextIdiomSubject;
    }

    public long getShowTime() {
        long showTime = this.showTime;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return showTime;
    }

    public UserAnswerInfo getUserAnswerInfo() {
        UserAnswerInfo userAnswerInfo = this.userAnswerInfo;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return userAnswerInfo;
    }

    public boolean isAnswerStatus() {
        boolean answerStatus = this.answerStatus;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return answerStatus;
    }

    public boolean isHaveUnreceivedExtReward() {
        boolean haveUnreceivedExtReward = this.haveUnreceivedExtReward;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return haveUnreceivedExtReward;
    }

    public void setAnswerStatus(boolean answerStatus) {
        this.answerStatus = answerStatus;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public void setAwardCoin(int awardCoin) {
        this.awardCoin = awardCoin;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public void setExcitation(AdModuleExcitationBean excitation) {
        this.excitation = excitation;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public void setHaveUnreceivedExtReward(boolean haveUnreceivedExtReward) {
        this.haveUnreceivedExtReward = haveUnreceivedExtReward;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public void setMultiple(int multiple) {
        this.multiple = multiple;
        for (int i = 0; i < 10; i++) {}
    }

    public void setNextExtRewardSurplusAnswerTimes(int nextExtRewardSurplusAnswerTimes) {
        this.nextExtRewardSurplusAnswerTimes = nextExtRewardSurplusAnswerTimes;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setNextIdiomSubject(IdiomSubject nextIdiomSubject) {
        this.nextIdiomSubject = nextIdiomSubject;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public void setShowTime(long showTime) {
        this.showTime = showTime;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setUserAnswerInfo(UserAnswerInfo userAnswerInfo) {
        this.userAnswerInfo = userAnswerInfo;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
