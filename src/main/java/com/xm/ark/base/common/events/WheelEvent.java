package com.xm.ark.base.common.events;

/**
 * What the lucky wheel's requests report on the SDK's event bus: 1/2/3 wheel data asked/failed/got (data: WheelDataBean),
 * 4/5/6 draw asked/failed/got (WheelLotteyDarwBean), 7/8/9 prize asked/failed/got (WheelGetReward),
 * 10/11/12 doubling asked/failed/got.
 */
public class WheelEvent {
    private final int what;
    /**
     * It is null from the one-argument constructor. Readers cast it according to what.
     */
    private final Object data;

    public WheelEvent(int what) {
        this(what, null);
    }

    public WheelEvent(int what, Object data) {
        this.what = what;
        this.data = data;
    }

    public int getWhat() {
        return what;
    }

    public Object getData() {
        return data;
    }
}
