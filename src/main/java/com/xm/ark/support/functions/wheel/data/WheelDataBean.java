package com.xm.ark.support.functions.wheel.data;

import java.util.List;

/** The wheel's data: the draws left today and the extra rewards that playing a number of times brings. */
public class WheelDataBean {
    private int lessLotteryCount;
    /**
     * Null until set, for example when the parsed data has no such field.
     */
    private List<ExtConfigs> extConfigs;

    public int getLessLotteryCount() {
        return lessLotteryCount;
    }

    public void setLessLotteryCount(int lessLotteryCount) {
        this.lessLotteryCount = lessLotteryCount;
    }

    public List<ExtConfigs> getExtConfigs() {
        return extConfigs;
    }

    public void setExtConfigs(List<ExtConfigs> extConfigs) {
        this.extConfigs = extConfigs;
    }

    /** An extra reward: its id, its coins and how many draws are still needed to reach it. */
    public static class ExtConfigs {
        private int id;
        /**
         * Text, unlike the int reward of a draw.
         */
        private String reward;
        /**
         * Draws still needed for this reward. The outer field of the same name counts draws left
         * today.
         */
        private int lessLotteryCount;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
        }

        public int getLessLotteryCount() {
            return lessLotteryCount;
        }

        public void setLessLotteryCount(int lessLotteryCount) {
            this.lessLotteryCount = lessLotteryCount;
        }
    }
}
