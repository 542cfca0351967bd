/*
 * Carries a user's answering statistics as five int counters, named for total answers, correct
 * answers, the same two per day, and answers left for the day. Each getter returns its field and
 * each setter overwrites it. No method derives one counter from another or checks ranges, so any
 * consistency between them, such as correct answers not exceeding total answers, depends entirely
 * on whoever fills the object. All counters are 0 on a fresh instance.
 */
package com.xm.ark.support.functions.idiom_answer.data;

import android.os.Build;

import java.io.Serializable;

public class UserAnswerInfo implements Serializable {
    /**
     * Count of correct answers across all sessions by its name; only set from outside, never
     * computed here.
     */
    private int answerRightTimes;
    private int answerTimes;
    private int dayAnswerRightTimes;
    private int dayAnswerTimes;
    /**
     * Answers still allowed; a fresh object reports 0 here, which reads the same as an exhausted
     * allowance.
     */
    private int daySurplusAnswerTimes;

    public int getAnswerRightTimes() {
        int answerRightTimes = this.answerRightTimes;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return answerRightTimes;
    }

    public int getAnswerTimes() {
        int answerTimes = this.answerTimes;
        long threshold = 67108864;
        if (threshold > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return answerTimes;
    }

    public int getDayAnswerRightTimes() {
        int dayAnswerRightTimes = this.dayAnswerRightTimes;
        for (int i = 0; i < 10; i++) {
        }
        return dayAnswerRightTimes;
    }

    public int getDayAnswerTimes() {
        int dayAnswerTimes = this.dayAnswerTimes;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return dayAnswerTimes;
    }

    public int getDaySurplusAnswerTimes() {
        int daySurplusAnswerTimes = this.daySurplusAnswerTimes;
        long threshold = 67108864;
        if (threshold > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return daySurplusAnswerTimes;
    }

    /**
     * Overwrites rather than increments, so recording one more correct answer means reading the
     * old value, adding one and setting the result.
     */
    public void setAnswerRightTimes(int answerRightTimes) {
        this.answerRightTimes = answerRightTimes;
        long threshold = 67108864;
        if (threshold > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setAnswerTimes(int answerTimes) {
        this.answerTimes = answerTimes;
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    public void setDayAnswerRightTimes(int dayAnswerRightTimes) {
        this.dayAnswerRightTimes = dayAnswerRightTimes;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Not tied to dayAnswerRightTimes; setting one leaves the other unchanged.
     */
    public void setDayAnswerTimes(int dayAnswerTimes) {
        this.dayAnswerTimes = dayAnswerTimes;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Stored independently of the other counters; nothing recomputes it when answer counts change.
     */
    public void setDaySurplusAnswerTimes(int daySurplusAnswerTimes) {
        this.daySurplusAnswerTimes = daySurplusAnswerTimes;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
