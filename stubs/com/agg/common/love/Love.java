// Stand-in for the com.agg "Love" library: init() only records, once, that it ran and when.
package com.agg.common.love;

public final class Love {
    private static boolean inited;
    private static long initTime;

    private Love() {
    }

    public static synchronized void init() {
        if (inited) {
            return;
        }
        inited = true;
        initTime = System.currentTimeMillis();
    }

    public static boolean isInited() {
        return inited;
    }
}
