package com.xm.ark.support.functions.wheel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

import com.xm.ark.base.services.IUserService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.base.services.UserService;
import com.xm.ark.support.functions.idiom_answer.controller.IdiomAnswerNetController;
import com.xm.ark.support.functions.wheel.controller.WheelController;
import com.xm.ark.support.functions.wheel.controller.WheelNetController;
import com.xm.ark.support.functions.wheel.data.WheelLotteyDarwBean;
import com.xm.ark.utils.StatusBarUtil;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.RouteUtils;

/** The rules the wheel's jobs rest on: the server's draws, packets, doublings and sharing, and the app's helpers. */
@RunWith(RobolectricTestRunner.class)
public class WheelRulesTest {
    @Rule
    public final Wheel wheel = new Wheel();

    private WheelController controller;

    @Before
    public void createController() {
        controller = WheelController.getIns(RuntimeEnvironment.getApplication());
    }

    /** What the server answers an empty POST right now (the countdown request carries nothing else). */
    private JSONObject emptyPost() throws InterruptedException {
        Wheel.Result<JSONObject> result = new Wheel.Result<>();
        controller.requestCountdownTimeConfig(result);
        return result.await().data;
    }

    @Test
    public void drawsFollowTheOrderAndStopAtTheDaysLimit() throws Exception {
        StringBuilder prizes = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            WheelLotteyDarwBean draw = wheel.draws(controller, 1);
            prizes.append(draw.getId());
        }
        assertEquals("1234513612", prizes.toString());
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

    @Test
    public void aRedPacketAnswersEmptyPostsUntilTheDataIsFetchedAndPaysOnce() throws Exception {
        wheel.draws(controller, 2);
        assertEquals(300, emptyPost().getInt("awardCoin"));
        assertEquals(300, emptyPost().getInt("awardCoin"));
        assertEquals(100 + 300, Wheel.coins());
        WheelLotteyDarwBean next = wheel.draws(controller, 1);
        assertEquals(3, next.getId());
        assertEquals(100 + 300 + 50, Wheel.coins());
    }

    @Test
    public void aDoublingNeedsFreshCoinsAndTheOfferedMultiple() throws Exception {
        WheelLotteyDarwBean draw = wheel.draws(controller, 1);
        int seen = wheel.events.size();
        controller.requestWheelCoinDouble(draw.getEndTime(), draw.getRewardType(), 3);
        wheel.await(seen + 2);
        assertEquals("翻倍的倍数不对", ShadowToast.getTextOfLatestToast());
        wheel.draws(controller, 1); // the red packet: nothing to double
        seen = wheel.events.size();
        controller.requestWheelCoinDouble(draw.getEndTime(), draw.getRewardType(), 2);
        wheel.await(seen + 2);
        assertEquals("10,11,1,3,4,6,10,11", wheel.whats().substring(8));
        assertEquals("没有可以翻倍的奖励", ShadowToast.getTextOfLatestToast());
        assertEquals(100, Wheel.coins());
    }

    @Test
    public void emptyPostsAreTheQuizsUntilTheWheelIsFetchedAndAgainAfterAQuizAnswer() throws Exception {
        assertTrue(emptyPost().has("idiomSubject"));
        wheel.draws(controller, 1);
        assertTrue(emptyPost().has("rewardType"));
        Wheel.Result<JSONObject> answer = new Wheel.Result<>();
        new IdiomAnswerNetController(RuntimeEnvironment.getApplication())
                .requestSubmitAnswer(1, "心", response -> answer.onSuccess(response), error -> answer.onFail(error.getMessage()));
        assertTrue(answer.await().data.getBoolean("answerStatus"));
        assertTrue(emptyPost().has("idiomSubject"));
    }

    @Test
    public void helpers() {
        // the prize id is the url's last part, and so the server's path
        String url = new WheelNetController(RuntimeEnvironment.getApplication()).getUrl("" + 12);
        assertEquals(wheel.server.getUrl() + "12", url);
        assertTrue(ModuleService.getService(IUserService.class) instanceof UserService);
        assertSame(ModuleService.getService(IUserService.class), ModuleService.getService(IUserService.class));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RouteUtils.navigate(activity, "cleaner://wheel");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("cleaner://wheel", intent.getDataString());
        RouteUtils.navigate(activity, "");
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        Window window = activity.getWindow();
        StatusBarUtil.translateDialog(window);
        assertEquals(Color.TRANSPARENT, window.getStatusBarColor());
        assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN,
                window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }
}
