/*
 * Exercises the wheel dialogs and the page fragment over a WheelHostActivity that is built with a
 * back route in its intent. Before each test, a server answerer is added that only notes whether
 * user info was requested and returns null. Some tests replace Lottie's static task executor
 * through parkLottie, and close() restores the saved one. Coin amounts follow the server's draw
 * sequence, so each test draws first to reach the state it needs.
 */
package com.xm.ark.support.functions.wheel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieTask;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.support.R;
import com.xm.ark.support.functions.wheel.controller.WheelController;
import com.xm.ark.support.functions.wheel.data.WheelDataBean;
import com.xm.ark.support.functions.wheel.dialog.ExtraRedPacketDialog;
import com.xm.ark.support.functions.wheel.dialog.ExtraRewardDialog;
import com.xm.ark.support.functions.wheel.dialog.NoneAdvertisementDialog;
import com.xm.ark.support.functions.wheel.dialog.RedPacketDialog;
import com.xm.ark.support.functions.wheel.dialog.RedpacketResultDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.concurrent.Executor;

import unnamed.StringCipher;

/** The wheel's dialogs and page base over a host activity, against the SDK server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WheelDialogsTest {
    @Rule
    public final Wheel wheel = new Wheel();

    private ActivityController<WheelHostActivity> host;
    private WheelController controller;
    private boolean userInfoAsked;
    /**
     * LottieTask.EXECUTOR is static, so the original is saved here and restored after every test,
     * even one that replaced it.
     */
    private final Executor lottieExecutor = LottieTask.EXECUTOR;

    @Before
    public void open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WheelHostActivity.class);
        // the back route's extra name is a hidden string: "" at run time
        intent.putExtra(StringCipher.decrypt(""), "cleaner://wheel/back");
        host = Robolectric.buildActivity(WheelHostActivity.class, intent).setup();
        controller = WheelController.getIns(host.get());
        // The answerer returns null and only records whether any request path ended in
        // "/user/info". The |= keeps the flag true once it has been set.
        wheel.server.addAnswerer((user, method, path, body) -> {
            userInfoAsked |= path.endsWith("/user/info");
            return null;
        });
    }

    @After
    public void close() {
        LottieTask.EXECUTOR = lottieExecutor;
        // One test destroys the host itself, and this check keeps tear-down from destroying it a
        // second time.
        if (!host.get().isDestroyed()) {
            host.pause().stop().destroy();
        }
    }

    private void draws(int n) throws InterruptedException {
        wheel.draws(controller, n);
    }

    /**
     * The red packet's animation name is a hidden string: Lottie's setAnimation("") fails, and its default failure
     * listener throws (at once when the failed load is done, else on the next main loop turn), as on a device.
     * To test the rest of the dialog, the tests below park Lottie's loading so that failure never comes.
     */
    private static void parkLottie(Executor executor) {
        // The cache is cleared before the executor is swapped, so no loaded animation is carried
        // over from an earlier test.
        LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication());
        LottieTask.EXECUTOR = executor;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static RedpacketResultDialog resultDialog() throws InterruptedException {
        // Waits until the latest dialog is the result dialog that a tap opens.
        Wheel.waitFor(() -> ShadowDialog.getLatestDialog() instanceof RedpacketResultDialog);
        return (RedpacketResultDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void redPacketCountsDownThenATapPlaysTheAdAndShowsTheCoinsAndTheUsersMoney() throws Exception {
        draws(2); // 100 coins, then a red packet of 300
        // This executor drops every task, so the animation load never runs and never fails.
        parkLottie(task -> { });
        RedPacketDialog dialog = new RedPacketDialog(host.get());
        dialog.show(300, null);
        assertEquals("300", text(dialog, R.id.reward_money));
        View close = dialog.findViewById(R.id.close_btn);
        // The close button stays invisible during the countdown and becomes visible once the
        // countdown reaches 0.
        assertEquals(View.INVISIBLE, close.getVisibility());
        Wheel.waitFor(() -> close.getVisibility() == View.VISIBLE);
        assertEquals(0, dialog.countdown);

        // Tapping the animation opens the result dialog and hides the red packet's own content
        // without dismissing the dialog.
        dialog.findViewById(R.id.lottie_view).performClick();
        RedpacketResultDialog result = resultDialog();
        assertEquals(View.GONE, dialog.getContentView().getVisibility());
        assertEquals("300", text(result, R.id.reward_tv));
        // The test waits for the user-info request, and only then reads the coins.
        Wheel.waitFor(() -> userInfoAsked);
        assertEquals(100 + 300, Wheel.coins());

        // The continue button closes the result dialog, and after the queued tasks have run, the
        // red packet dialog is closed too.
        result.findViewById(R.id.continue_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(result.isShowing());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void redPacketStopsAtItsHiddenAnimationName() {
        // Running each task on the calling thread makes the load fail inside show(), so the
        // exception reaches assertThrows.
        parkLottie(Runnable::run);
        RedPacketDialog dialog = new RedPacketDialog(host.get());
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> dialog.show(300, null));
        assertEquals("Unable to parse composition", e.getMessage());
        assertTrue(Arrays.toString(e.getStackTrace()).contains("RedPacketDialog.onCreate(RedPacketDialog.java:192)"));
        // The Lottie view is inflated before the failure, so the layout itself is in place.
        assertTrue(dialog.findViewById(R.id.lottie_view) instanceof LottieAnimationView);
    }

    @Test
    public void extraRedPacketClaimsItsPrizeAndAsksForNewWheelData() throws Exception {
        // Three draws come first; config 11 is the one the extra red packet claims.
        draws(3);
        parkLottie(task -> { });
        ExtraRedPacketDialog dialog = new ExtraRedPacketDialog(host.get());
        dialog.show(0, 11, null);
        int seen = wheel.events.size();
        // After the tap, the prize of 200 is shown, and new wheel data is requested, posting 1
        // then 3. Config 11 then has no draws left.
        dialog.findViewById(R.id.lottie_view).performClick();
        assertEquals("200", text(resultDialog(), R.id.reward_tv));
        WheelDataBean data = (WheelDataBean) wheel.await(seen + 2);
        assertEquals("1,3", wheel.whats().substring(wheel.whats().length() - 3));
        assertEquals(0, data.getExtConfigs().get(0).getLessLotteryCount());
    }

    /**
     * Builds the dialog for config 11 with a reward of "200" and an empty ad path; show() is left
     * to the caller.
     */
    private ExtraRewardDialog extraRewardDialog() {
        WheelDataBean.ExtConfigs ext = new WheelDataBean.ExtConfigs();
        ext.setId(11);
        ext.setReward("200");
        ExtraRewardDialog dialog = new ExtraRewardDialog(host.get());
        dialog.setExtraData(ext, new SceneAdPath());
        return dialog;
    }

    @Test
    public void extraRewardPlaysTheAdClaimsItsRewardAndClosesOnEventNine() throws Exception {
        draws(3); // 100 coins, a red packet left unopened, 50 coins
        ExtraRewardDialog dialog = extraRewardDialog();
        dialog.show();
        assertEquals("200", text(dialog, R.id.reward));
        assertEquals("金币", text(dialog, R.id.reward_unit));
        int seen = wheel.events.size();
        dialog.findViewById(R.id.get_reward_btn).performClick();
        // The claim posts 7 then 9. The dialog then closes, and the user's coins become 100 + 50 +
        // 200 = 350.
        wheel.await(seen + 2);
        assertEquals("7,9", wheel.whats().substring(wheel.whats().length() - 3));
        assertFalse(dialog.isShowing());
        assertEquals(100 + 50 + 200, Wheel.coins());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void extraRewardStopsAtItsHiddenFontName() {
        // with the real Typeface code, createFromAsset(assets, "") throws as on a device: onCreate ends there
        RuntimeException e = assertThrows(RuntimeException.class, extraRewardDialog()::show);
        // The exception's message is passed as the assertion message, so a mismatch shows what was
        // actually thrown.
        assertTrue(e.getMessage(), e.getMessage().startsWith("Font asset not found"));
    }

    @Test
    public void noneAdDialogClosesAndTellsItsListener() {
        // Both the close button and the again button are checked, each on a fresh dialog with its
        // own flag.
        for (int id : new int[]{R.id.sceneAdSdk_noneAdDialogClose, R.id.sceneAdSdk_noneAdDialogAgain}) {
            boolean[] closed = {false};
            NoneAdvertisementDialog dialog = new NoneAdvertisementDialog(host.get(), () -> closed[0] = true);
            dialog.show();
            dialog.findViewById(id).performClick();
            assertFalse(dialog.isShowing());
            assertTrue(closed[0]);
        }
    }

    @Test
    public void wheelPageShowsAndHidesItsLoadingDialogAndGoesBackWhenDestroyed() {
        WheelHostActivity activity = host.get();
        // showDialog and hideDialog toggle the page's loading dialog, and isDialogShow reports its
        // state.
        activity.fragment.showDialog();
        assertTrue(activity.fragment.isDialogShow());
        activity.fragment.hideDialog();
        assertFalse(activity.fragment.isDialogShow());

        // Destroying the host starts an activity whose data is the back route from the launch
        // intent.
        host.pause().stop().destroy();
        Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("cleaner://wheel/back", back.getDataString());
        // After the page is destroyed, showDialog no longer shows a loading dialog.
        activity.fragment.showDialog();
        assertFalse(activity.fragment.isDialogShow());
    }
}
