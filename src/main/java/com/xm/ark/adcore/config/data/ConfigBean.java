package com.xm.ark.adcore.config.data;

/** The SDK's settings from its server; the wheel reads how many draws pass between its ads. */
public class ConfigBean {
    /**
     * This is 0 when the server sends no value, since an int defaults to 0.
     */
    private int turnTablePopInterval;

    public int getTurnTablePopInterval() {
        return turnTablePopInterval;
    }

    public void setTurnTablePopInterval(int turnTablePopInterval) {
        this.turnTablePopInterval = turnTablePopInterval;
    }
}
