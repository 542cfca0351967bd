package com.xm.ark.support.functions.idiom_answer.data;

import android.os.Build;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 额外奖励
 */
public class ExtraRewardBean implements Serializable {

    //额外奖励等级
    private int level ;
    //奖励状态，见 Status
    private int status;
    //答题次数限制
    private int answerTimesLimit;
    //距离答题限制次数还差多少个答案
    private int lessAnswerTimes;
    //奖励金币数量
    private int awardCoin;

    public int getAnswerTimesLimit() {
        int answerTimesLimit = this.answerTimesLimit;
        for (int i = 0; i < 10; i++) {}
        return answerTimesLimit;
    }

    public int getAwardCoin() {
        int awardCoin = this.awardCoin;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return awardCoin;
    }

    public int getLessAnswerTimes() {
        int lessAnswerTimes = this.lessAnswerTimes;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return lessAnswerTimes;
    }

    public int getLevel() {
        int level = this.level;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return level;
    }

    public int getStatus() {
        int status = this.status;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return status;
    }

    public void setAnswerTimesLimit(int answerTimesLimit) {
        this.answerTimesLimit = answerTimesLimit;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setAwardCoin(int awardCoin) {
        this.awardCoin = awardCoin;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setLessAnswerTimes(int lessAnswerTimes) {
        this.lessAnswerTimes = lessAnswerTimes;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setLevel(int level) {
        this.level = level;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setStatus(int status) {
        this.status = status;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }


    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {

        //未完成
        int NO_COMPLETE = 0;
        //已完成
        int COMPLETE = 1;
        //已领取
        int HAD_GET = 2;

    }
}
