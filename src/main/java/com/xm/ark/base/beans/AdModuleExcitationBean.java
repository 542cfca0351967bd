package com.xm.ark.base.beans;

import java.io.Serializable;

/** The day's reward in a module: the coins it pays and how many more right answers it needs. */
public class AdModuleExcitationBean implements Serializable {
    /**
     * Serializable, so a bean can travel in an Intent or Bundle.
     */
    private int awardCoin;
    /**
     * Both fields default to 0. DayRewardFloatView hides its badge when either is 0 or less.
     */
    private int lessAnswerTimes;

    public int getAwardCoin() {
        return awardCoin;
    }

    public void setAwardCoin(int awardCoin) {
        this.awardCoin = awardCoin;
    }

    public int getLessAnswerTimes() {
        return lessAnswerTimes;
    }

    public void setLessAnswerTimes(int lessAnswerTimes) {
        this.lessAnswerTimes = lessAnswerTimes;
    }
}
