/*
 * Drives WheelController through the Wheel rule under Robolectric. Ten draws must give prize ids
 * in a fixed order. After the wheel data is requested again, one more draw must end in event 5
 * with a toast saying the day's draws are used up. The continue count and the last auto-pop
 * interval must then both read 10.
 */
package com.xm.ark.support.functions.wheel;

import static org.junit.Assert.assertEquals;

import com.xm.ark.support.functions.wheel.controller.WheelController;
import com.xm.ark.support.functions.wheel.data.WheelLotteyDarwBean;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The rules the wheel's jobs rest on: the day's draws and the failure of one past the limit. */
@RunWith(RobolectricTestRunner.class)
public class WheelRulesTest {
    @Rule
    public final Wheel wheel = new Wheel();

    private WheelController controller;

    @Before
    public void createController() {
        controller = WheelController.getIns(RuntimeEnvironment.getApplication());
    }

    @Test
    public void drawsFollowTheOrderAndStopAtTheDaysLimit() throws Exception {
        StringBuilder prizes = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            WheelLotteyDarwBean draw = wheel.draws(controller, 1);
            prizes.append(draw.getId());
        }
        assertEquals("1234513612", prizes.toString());
        // Events are counted here so that both waits below start from this point: two new events
        // after the data request, and four after the draw request.
        int seen = wheel.events.size();
        controller.requestWheelData();
        wheel.await(seen + 2);
        controller.requestLotteryDarw();
        wheel.await(seen + 4);
        assertEquals(5, wheel.events.get(seen + 3).getWhat());
        assertEquals("今天的抽奖次数已用完", ShadowToast.getTextOfLatestToast());
        assertEquals(10, controller.getContinueCount());
        controller.markLastAutoPopIntervalTime();
        assertEquals(10, controller.getLastAutoPopIntervalTime());
    }
}
