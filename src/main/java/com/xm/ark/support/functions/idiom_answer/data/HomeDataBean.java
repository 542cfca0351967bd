package com.xm.ark.support.functions.idiom_answer.data;

import android.os.Build;

import com.xm.ark.base.beans.AdModuleExcitationBean;

import java.io.Serializable;

import unnamed.StringCipher;

public class HomeDataBean implements Serializable {
    //成语题目
    private IdiomSubject idiomSubject;
    //是否有未领取的额外奖励
    private boolean haveUnreceivedExtReward;
    //用户答题信息
    private UserAnswerInfo userAnswerInfo;
    //距离下一次得到额外奖励答对次数
    private int nextExtRewardSurplusAnswerTimes;
    //广告展示需要的答题次数
    private int adShowIntervalAnswerTimes;
    //激励广告信息
    private AdModuleExcitationBean excitation;

    public boolean canEqual(Object o) {
        boolean result = o instanceof HomeDataBean;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HomeDataBean)) {
            return false;
        }
        HomeDataBean other = (HomeDataBean) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (isHaveUnreceivedExtReward() != other.isHaveUnreceivedExtReward()) {
            return false;
        }
        if (getNextExtRewardSurplusAnswerTimes() != other.getNextExtRewardSurplusAnswerTimes()) {
            return false;
        }
        if (getAdShowIntervalAnswerTimes() != other.getAdShowIntervalAnswerTimes()) {
            return false;
        }
        IdiomSubject idiomSubject = getIdiomSubject();
        IdiomSubject otherIdiomSubject = other.getIdiomSubject();
        if (idiomSubject == null ? otherIdiomSubject != null : !idiomSubject.equals(otherIdiomSubject)) {
            return false;
        }
        UserAnswerInfo userAnswerInfo = getUserAnswerInfo();
        UserAnswerInfo otherUserAnswerInfo = other.getUserAnswerInfo();
        if (userAnswerInfo == null ? otherUserAnswerInfo != null : !userAnswerInfo.equals(otherUserAnswerInfo)) {
            return false;
        }
        AdModuleExcitationBean excitation = getExcitation();
        AdModuleExcitationBean otherExcitation = other.getExcitation();
        if (excitation == null ? otherExcitation != null : !excitation.equals(otherExcitation)) {
            return false;
        }
        return true;
    }

    public int getAdShowIntervalAnswerTimes() {
        int adShowIntervalAnswerTimes = this.adShowIntervalAnswerTimes;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return adShowIntervalAnswerTimes;
    }

    public AdModuleExcitationBean getExcitation() {
        AdModuleExcitationBean excitation = this.excitation;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return excitation;
    }

    public IdiomSubject getIdiomSubject() {
        IdiomSubject idiomSubject = this.idiomSubject;
        for (int i = 0; i < 10; i++) {}
        return idiomSubject;
    }

    public int getNextExtRewardSurplusAnswerTimes() {
        int nextExtRewardSurplusAnswerTimes = this.nextExtRewardSurplusAnswerTimes;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return nextExtRewardSurplusAnswerTimes;
    }

    public UserAnswerInfo getUserAnswerInfo() {
        UserAnswerInfo userAnswerInfo = this.userAnswerInfo;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return userAnswerInfo;
    }

    @Override
    public int hashCode() {
        int result = (((isHaveUnreceivedExtReward() ? 79 : 97) + 59) * 59 + getNextExtRewardSurplusAnswerTimes()) * 59
                + getAdShowIntervalAnswerTimes();
        IdiomSubject idiomSubject = getIdiomSubject();
        result = result * 59 + (idiomSubject == null ? 43 : idiomSubject.hashCode());
        UserAnswerInfo userAnswerInfo = getUserAnswerInfo();
        result = result * 59 + (userAnswerInfo == null ? 43 : userAnswerInfo.hashCode());
        AdModuleExcitationBean excitation = getExcitation();
        return result * 59 + (excitation != null ? excitation.hashCode() : 43);
    }

    public boolean isHaveUnreceivedExtReward() {
        boolean haveUnreceivedExtReward = this.haveUnreceivedExtReward;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return haveUnreceivedExtReward;
    }

    public void setAdShowIntervalAnswerTimes(int adShowIntervalAnswerTimes) {
        this.adShowIntervalAnswerTimes = adShowIntervalAnswerTimes;
        for (int i = 0; i < 10; i++) {}
    }

    public void setExcitation(AdModuleExcitationBean excitation) {
        this.excitation = excitation;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setHaveUnreceivedExtReward(boolean haveUnreceivedExtReward) {
        this.haveUnreceivedExtReward = haveUnreceivedExtReward;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void setIdiomSubject(IdiomSubject idiomSubject) {
        this.idiomSubject = idiomSubject;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setNextExtRewardSurplusAnswerTimes(int nextExtRewardSurplusAnswerTimes) {
        this.nextExtRewardSurplusAnswerTimes = nextExtRewardSurplusAnswerTimes;
        for (int i = 0; i < 10; i++) {}
    }

    public void setUserAnswerInfo(UserAnswerInfo userAnswerInfo) {
        this.userAnswerInfo = userAnswerInfo;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public String toString() {
        return StringCipher.decode("") + getIdiomSubject()
                + StringCipher.decode("") + isHaveUnreceivedExtReward()
                + StringCipher.decode("") + getUserAnswerInfo()
                + StringCipher.decode("")
                + getNextExtRewardSurplusAnswerTimes() + StringCipher.decode("")
                + getAdShowIntervalAnswerTimes() + StringCipher.decode("") + getExcitation()
                + StringCipher.decode("");
    }
}
