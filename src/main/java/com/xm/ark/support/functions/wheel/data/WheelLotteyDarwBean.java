package com.xm.ark.support.functions.wheel.data;

/**
 * One draw: the prize it landed on, its type (0 nothing, 1 coins, 2 red packet), its coins, and for coins the
 * multiple and the time (ms) until which they can be doubled (requestWheelCoinDouble's arguments).
 */
public class WheelLotteyDarwBean {
    private int id;
    /**
     * 0 nothing, 1 coins, 2 red packet. multiple and endTime only matter for 1.
     */
    private int rewardType;
    private int reward;
    private int multiple;
    /**
     * Milliseconds; doubling is offered until this time.
     */
    private long endTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getRewardType() {
        return rewardType;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    public int getReward() {
        return reward;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public int getMultiple() {
        return multiple;
    }

    public void setMultiple(int multiple) {
        this.multiple = multiple;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
