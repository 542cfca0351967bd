package com.xm.ark.support.functions.wheel.data;

/** An opened red packet: the coins it paid. */
public class WheelGetRedPacketReward {
    /**
     * Coins this red packet paid, as an int.
     */
    private int awardCoin;

    public int getAwardCoin() {
        return awardCoin;
    }

    public void setAwardCoin(int awardCoin) {
        this.awardCoin = awardCoin;
    }
}
