package com.xm.ark.support.functions.wheel.data;

/** A claimed wheel prize: the coins it paid. */
public class WheelGetReward {
    /**
     * Kept as text, as sent; not parsed to a number here.
     */
    private String reward;

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }
}
