package com.xm.ark.support.functions.wheel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;

import unnamed.StringCipher;

/** The wheel's dialogs and page base over a host activity, against the SDK server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WheelDialogsTest {
    @Rule
    public final Wheel wheel = new Wheel();

    private ActivityController<WheelHostActivity> host;
    private WheelController controller;
    private boolean userInfoAsked;

    @Before
    public void open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WheelHostActivity.class);
        // the back route's extra name is a hidden string: "" at run time
        intent.putExtra(StringCipher.decrypt(""), "cleaner://wheel/back");
        host = Robolectric.buildActivity(WheelHostActivity.class, intent).setup();
        controller = WheelController.getIns(host.get());
        wheel.server.addAnswerer((user, method, path, body) -> {
            userInfoAsked |= path.endsWith("/user/info");
            return null;
        });
    }

    @After
    public void close() {
        if (!host.get().isDestroyed()) {
            host.pause().stop().destroy();
        }
    }

    private void draws(int n) throws InterruptedException {
        wheel.draws(controller, n);
    }

    /** Idles the main looper until Lottie reports that setAnimation("") found no animation. */
    private static void lottieFails() {
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> Wheel.waitFor(() -> false));
        assertEquals("Unable to parse composition", e.getMessage());
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static RedpacketResultDialog resultDialog() throws InterruptedException {
        Wheel.waitFor(() -> ShadowDialog.getLatestDialog() instanceof RedpacketResultDialog);
        return (RedpacketResultDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void redPacketCountsDownThenATapPlaysTheAdAndShowsTheCoinsAndTheUsersMoney() throws Exception {
        draws(2); // 100 coins, then a red packet of 300
        RedPacketDialog dialog = new RedPacketDialog(host.get());
        dialog.show(300, null);
        lottieFails();
        assertEquals("300", text(dialog, R.id.reward_money));
        View close = dialog.findViewById(R.id.close_btn);
        assertEquals(View.INVISIBLE, close.getVisibility());
        Wheel.waitFor(() -> close.getVisibility() == View.VISIBLE);
        assertEquals(0, dialog.countdown);

        dialog.findViewById(R.id.lottie_view).performClick();
        RedpacketResultDialog result = resultDialog();
        assertEquals(View.GONE, dialog.getContentView().getVisibility());
        assertEquals("300", text(result, R.id.reward_tv));
        Wheel.waitFor(() -> userInfoAsked);
        assertEquals(100 + 300, Wheel.coins());

        result.findViewById(R.id.continue_btn).performClick();
        assertFalse(result.isShowing());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void extraRedPacketClaimsItsPrizeAndAsksForNewWheelData() throws Exception {
        draws(3);
        ExtraRedPacketDialog dialog = new ExtraRedPacketDialog(host.get());
        dialog.show(0, 11, null);
        lottieFails();
        int seen = wheel.events.size();
        dialog.findViewById(R.id.lottie_view).performClick();
        assertEquals("200", text(resultDialog(), R.id.reward_tv));
        WheelDataBean data = (WheelDataBean) wheel.await(seen + 2);
        assertEquals("1,3", wheel.whats().substring(wheel.whats().length() - 3));
        assertEquals(0, data.getExtConfigs().get(0).getLessLotteryCount());
    }

    @Test
    public void extraRewardPlaysTheAdClaimsItsRewardAndClosesOnEventNine() throws Exception {
        draws(3);
        WheelDataBean.ExtConfigs ext = new WheelDataBean.ExtConfigs();
        ext.setId(11);
        ext.setReward("200");
        ExtraRewardDialog dialog = new ExtraRewardDialog(host.get());
        dialog.setExtraData(ext, new SceneAdPath());
        // onCreate stops at Typeface.createFromAsset(assets, ""): the font's name is a hidden string
        assertThrows(RuntimeException.class, dialog::show);
        assertTrue(dialog.findViewById(R.id.play_times) instanceof TextView);

        int seen = wheel.events.size();
        dialog.loadRewardAd();
        wheel.await(seen + 2);
        assertEquals("7,9", wheel.whats().substring(wheel.whats().length() - 3));
        assertEquals(100 + 50 + 200, Wheel.coins());
    }

    @Test
    public void noneAdDialogClosesAndTellsItsListener() {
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
        activity.fragment.showDialog();
        assertTrue(activity.fragment.isDialogShow());
        activity.fragment.hideDialog();
        assertFalse(activity.fragment.isDialogShow());

        host.pause().stop().destroy();
        Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("cleaner://wheel/back", back.getDataString());
        activity.fragment.showDialog();
        assertFalse(activity.fragment.isDialogShow());
    }
}
