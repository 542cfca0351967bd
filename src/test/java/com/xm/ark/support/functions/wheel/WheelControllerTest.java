/*
 * Each test gets a fresh WheelController and checks the event "what" codes its requests post: a
 * start code followed by a success or a failure code. Wheel data posts 1, then 3 or 2; a draw
 * posts 4, then 6 or 5; a reward claim posts 7, then 9 or 8; a coin double posts 10, then 12 or
 * 11. Failures come either from stopping the server or from asking for something the server
 * refuses. Draws follow the server's own sequence: the first pays 100 coins with a multiple of 2,
 * and the second gives a red packet of 300.
 */
package com.xm.ark.support.functions.wheel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.xm.ark.adcore.config.data.ConfigBean;
import com.xm.ark.support.functions.wheel.controller.WheelController;
import com.xm.ark.support.functions.wheel.data.WheelDataBean;
import com.xm.ark.support.functions.wheel.data.WheelGetRedPacketReward;
import com.xm.ark.support.functions.wheel.data.WheelGetReward;
import com.xm.ark.support.functions.wheel.data.WheelLotteyDarwBean;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ConfigManager;

/** The wheel controller's requests against the SDK server stand-in, and the events and callbacks they give. */
@RunWith(RobolectricTestRunner.class)
public class WheelControllerTest {
    @Rule
    public final Wheel wheel = new Wheel();

    private WheelController controller;

    @Before
    public void createController() {
        // JUnit runs the rule's before() ahead of @Before, so the singleton has already been
        // cleared and getIns builds a new controller here.
        controller = WheelController.getIns(RuntimeEnvironment.getApplication());
    }

    private WheelLotteyDarwBean draws(int n) throws InterruptedException {
        return wheel.draws(controller, n);
    }

    private static int coins() throws InterruptedException {
        return Wheel.coins();
    }

    @Test
    public void wheelDataPostsOneThenThreeWithTheData_orTwo() throws Exception {
        controller.requestWheelData();
        WheelDataBean data = (WheelDataBean) wheel.await(2);
        assertEquals("1,3", wheel.whats());
        assertEquals(10, data.getLessLotteryCount());
        WheelDataBean.ExtConfigs ext = data.getExtConfigs().get(0);
        assertEquals(11, ext.getId());
        assertEquals("200", ext.getReward());
        assertEquals(3, ext.getLessLotteryCount());

        // With the server stopped, the data request posts 1 and then the failure code 2.
        wheel.server.stop();
        controller.requestWheelData();
        wheel.await(4);
        assertEquals("1,3,1,2", wheel.whats());
    }

    @Test
    public void lotteryDrawPostsFourThenSixAndCountsTheContinues_orFive() throws Exception {
        WheelLotteyDarwBean first = draws(1);
        // draws(1) fetches the wheel data before drawing, so one draw gives the four events
        // 1,3,4,6.
        assertEquals("1,3,4,6", wheel.whats());
        assertEquals(1, first.getRewardType());
        assertEquals(100, first.getReward());
        assertEquals(2, first.getMultiple());
        WheelLotteyDarwBean second = draws(1);
        assertEquals(2, second.getRewardType());
        assertEquals(300, second.getReward());
        // Two successful draws in a row give a continue count of 2.
        assertEquals(2, controller.getContinueCount());

        wheel.server.stop();
        controller.requestLotteryDarw();
        // The two draws posted 8 events, and the failed draw adds 4 and 5, which makes 10. The
        // failure leaves the continue count unchanged.
        wheel.await(10);
        assertEquals("5", wheel.whats().substring(wheel.whats().length() - 1));
        assertEquals(2, controller.getContinueCount());
    }

    @Test
    public void getRewardPostsSevenThenNine_orEight_andItsListenerGetsTheReward() throws Exception {
        draws(6);
        int seen = wheel.events.size();
        // Config 11 pays 200 and posts 7 then 9. Id 99 is refused, so that claim posts 7 then 8.
        controller.requestWheelGetReward(11);
        assertEquals("200", ((WheelGetReward) wheel.await(seen + 2)).getReward());
        controller.requestWheelGetReward(99);
        wheel.await(seen + 4);
        assertEquals("7,9,7,8", wheel.whats().substring(wheel.whats().length() - 7));

        Wheel.Result<WheelGetReward> result = new Wheel.Result<>();
        // The overload with a listener reports through it: the first claim of config 12 returns
        // 500.
        controller.requestWheelGetReward(12, result);
        assertEquals("500", result.await().data.getReward());
        Wheel.Result<WheelGetReward> again = new Wheel.Result<>();
        controller.requestWheelGetReward(12, again);
        // A second claim of the same config leaves data null, whichever callback ran.
        assertEquals(null, again.await().data);
    }

    @Test
    public void coinDoublePostsTenThenTwelve_orEleven() throws Exception {
        WheelLotteyDarwBean draw = draws(1);
        int seen = wheel.events.size();
        // The draw's own end time, type and multiple are sent back. The 100 coins doubled by the
        // multiple of 2 give the 200 below.
        controller.requestWheelCoinDouble(draw.getEndTime(), draw.getRewardType(), draw.getMultiple());
        wheel.await(seen + 2);
        assertEquals(200, coins());
        // Doubling the same draw a second time fails with code 11, and the coin total stays at
        // 200.
        controller.requestWheelCoinDouble(draw.getEndTime(), draw.getRewardType(), draw.getMultiple());
        wheel.await(seen + 4);
        assertEquals("10,12,10,11", wheel.whats().substring(wheel.whats().length() - 11));
        assertEquals(200, coins());
    }

    @Test
    public void countdownConfigAndRedPacketCallTheirListeners() throws Exception {
        // The second draw is the red packet, reward type 2.
        assertEquals(2, draws(2).getRewardType());
        Wheel.Result<JSONObject> countdown = new Wheel.Result<>();
        controller.requestCountdownTimeConfig(countdown);
        assertNotNull(countdown.await().data);
        Wheel.Result<WheelGetRedPacketReward> packet = new Wheel.Result<>();
        controller.requestWheelRedPacketReward(packet);
        assertEquals(300, packet.await().data.getAwardCoin());
        // The 100 coins from the first draw plus the 300 from the red packet give 400.
        assertEquals(100 + 300, coins());
    }

    @Test
    public void showAdIntervalComesFromTheConfig() {
        // With no config the interval is 0; once a config is set, its turnTablePopInterval of 5 is
        // used.
        ConfigManager.getInstance(RuntimeEnvironment.getApplication()).setConfig(null);
        assertEquals(0, controller.getShowAdInterval());
        ConfigBean config = new ConfigBean();
        config.setTurnTablePopInterval(5);
        ConfigManager.getInstance(RuntimeEnvironment.getApplication()).setConfig(config);
        assertEquals(5, controller.getShowAdInterval());
    }
}
