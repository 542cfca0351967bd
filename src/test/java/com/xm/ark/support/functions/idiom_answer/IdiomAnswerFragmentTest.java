/*
 * Drives the idiom quiz fragment end to end inside a Robolectric activity, against an SdkServer
 * started in-process before each test. The server's URL goes into the system property named by
 * RequestBuilder.SERVER_PROPERTY, and stop() clears it again. The helpers read the screen back as
 * strings: cells() flattens the puzzle, tap() clicks an option by its text, and answer() taps and
 * then waits for a showing result dialog. Every check that depends on a reply goes through
 * waitFor, which keeps running main-looper tasks until its condition holds. The activity is
 * destroyed before the server is stopped.
 */
package com.xm.ark.support.functions.idiom_answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.server.SdkServer;
import com.xm.ark.support.R;
import com.xm.ark.support.functions.idiom_answer.view.IdiomAnswerExtraRewardDialog;
import com.xm.ark.support.functions.idiom_answer.view.IdiomAnswerRuleDialog;
import com.xm.ark.support.functions.idiom_answer.view.result_dialog.IdiomResultDialog;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import unnamed.RequestBuilder;
import unnamed.RewardDataManager;

/** The idiom quiz hosted in an activity, against the SDK server stand-in started in-process. */
@RunWith(RobolectricTestRunner.class)
public class IdiomAnswerFragmentTest {
    private SdkServer server;
    private ActivityController<IdiomQuizHostActivity> controller;
    private View root;

    @Before
    public void startServer() throws Exception {
        // The server is started with 0 and its actual address is read back through getUrl, so the
        // tests never hard-code a port.
        server = SdkServer.start(0);
        System.setProperty(RequestBuilder.SERVER_PROPERTY, server.getUrl());
    }

    @After
    public void stop() {
        // controller stays null when a test fails before open() builds the activity, and the null
        // check keeps tear-down from throwing on top of that failure.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        server.stop();
        System.clearProperty(RequestBuilder.SERVER_PROPERTY);
    }

    /**
     * Polls done, and between polls runs every due main-looper task and sleeps 10 ms, so results
     * posted to the main thread get handled. It fails with "timed out" once 10 000 ms pass without
     * done becoming true. The condition is checked first, so one that already holds returns at
     * once without idling the looper.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private void open() throws InterruptedException {
        // setup() runs create, start and resume, and the host adds the fragment with commitNow, so
        // getView is not null on the next line.
        controller = Robolectric.buildActivity(IdiomQuizHostActivity.class).setup();
        root = controller.get().fragment.getView();
        // Before data arrives the options adapter reports placeholder items whose first item is
        // null, so the quiz counts as loaded only when item 0 is real and the grid has made all
        // eight option cells.
        waitFor(() -> grid().getAdapter().getItem(0) != null && grid().getChildCount() == 8);
    }

    private GridView grid() {
        return root.findViewById(R.id.chose_text_container);
    }

    /**
     * Reads the puzzle cells in child order and writes an empty cell as "_". For example,
     * "一_一意_花怒放" means eight cells with the second and fifth blank.
     */
    private String cells() {
        ViewGroup topics = root.findViewById(R.id.topics_view);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < topics.getChildCount(); i++) {
            CharSequence text = ((TextView) topics.getChildAt(i)).getText();
            sb.append(text.length() == 0 ? "_" : text);
        }
        return sb.toString();
    }

    private String dayReward() {
        // The day reward text is the first child of its container.
        return ((TextView) ((ViewGroup) root.findViewById(R.id.day_reward_container)).getChildAt(0)).getText().toString();
    }

    private String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Clicks the first option cell whose text equals option. It throws an AssertionError naming
     * the option when none matches, for example after the grid has moved on to the next puzzle.
     */
    private void tap(String option) {
        for (int i = 0; i < grid().getChildCount(); i++) {
            View cell = grid().getChildAt(i);
            if (option.equals(text(cell, R.id.chose_text))) {
                cell.performClick();
                return;
            }
        }
        throw new AssertionError("no option " + option);
    }

    private IdiomResultDialog answer(String option) throws InterruptedException {
        tap(option);
        // Both checks are needed, because a result dialog from an earlier answer may still be the
        // latest dialog after it has been dismissed.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof IdiomResultDialog && ShadowDialog.getLatestDialog().isShowing());
        return (IdiomResultDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void homeDataShowsPuzzleOptionsAndCounts() throws Exception {
        open();
        // 一心一意 across, 心花怒放 down, crossing on the missing 心
        assertEquals("一_一意_花怒放", cells());
        StringBuilder options = new StringBuilder();
        for (int i = 0; i < grid().getChildCount(); i++) {
            options.append(text(grid().getChildAt(i), R.id.chose_text));
        }
        // The eight options come back in the server's order, one character per cell.
        assertEquals("意心手口天花人放", options.toString());
        // Before any answer, the day counter asks for five more right answers to earn 300 coins.
        assertEquals("再答对5题得300金币", dayReward());
        assertEquals(View.VISIBLE, root.findViewById(R.id.open_extra_reward).getVisibility());
    }

    @Test
    public void rightOptionPaysAndShowsTheNextPuzzle() throws Exception {
        open();
        // 心 fills the shared blank, so it completes both idioms. It pays 20 coins, lowers the day
        // counter from 5 to 4 and replaces the puzzle.
        IdiomResultDialog dialog = answer("心");
        assertEquals("回答正确", text(dialog.getContentView(), R.id.answer_result_tv));
        assertEquals("+20金币", text(dialog.getContentView(), R.id.reward_coin_tv));
        assertEquals("再答对4题得300金币", dayReward());
        assertEquals("画_点睛_飞凤舞", cells());
        // The options for the new puzzle arrive separately from the cells, so the test waits until
        // the first option becomes 虎.
        waitFor(() -> "虎".equals(grid().getAdapter().getItem(0)));
    }

    @Test
    public void wrongOptionEarnsNothingAndTheQuizGoesOn() throws Exception {
        open();
        IdiomResultDialog dialog = answer("意");
        assertEquals("回答错误", text(dialog.getContentView(), R.id.answer_result_tv));
        // On a wrong answer the coin line is hidden rather than shown with zero.
        assertEquals(View.GONE, dialog.findViewById(R.id.reward_coin_tv).getVisibility());
        // A wrong answer leaves the blanks empty and the day counter at 5, so the same puzzle can
        // be answered again.
        assertEquals("一_一意_花怒放", cells());
        assertEquals("再答对5题得300金币", dayReward());
        dialog.dismiss();
        assertEquals("回答正确", text(answer("心").getContentView(), R.id.answer_result_tv));
    }

    @Test
    public void failedRequestsResetTheCellOrShowAToast() throws Exception {
        open();
        // a success with an empty body is a failure too, and the next answer can still be sent
        server.addAnswerer((user, method, path, body) -> body.containsKey("idiomSubjectId") ? new HashMap<>() : null);
        tap("心");
        // After the empty reply, the filled cell is blanked again.
        waitFor(() -> cells().equals("一_一意_花怒放"));
        // With the server gone, the next submission fails at the connection rather than with a
        // reply.
        server.stop();
        tap("心");
        // The chosen character is drawn into both blanks as soon as it is tapped, before any
        // reply, and is only cleared once the request fails.
        assertEquals("一心一意心花怒放", cells());
        waitFor(() -> cells().equals("一_一意_花怒放"));
        // A failed submission opens no result dialog.
        assertFalse(ShadowDialog.getLatestDialog() instanceof IdiomResultDialog);

        // The activity is rebuilt while the server is down, so its first data request fails.
        // ShadowToast.reset() makes sure an earlier toast cannot satisfy the wait below.
        controller.pause().stop().destroy();
        controller = null;
        ShadowToast.reset();
        controller = Robolectric.buildActivity(IdiomQuizHostActivity.class).setup();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Connect"));
    }

    @Test
    public void ruleDialogOpensAndCloses() throws Exception {
        open();
        root.findViewById(R.id.rule_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof IdiomAnswerRuleDialog && dialog.isShowing());
        // The rule dialog closes through its own close button, with no server request involved.
        dialog.findViewById(R.id.close_btn).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void extraRewardDialogListsAndPaysRewards() throws Exception {
        open();
        // One right answer is given first so that the progress bars below reflect a count of one.
        answer("心").dismiss();
        root.findViewById(R.id.open_extra_reward).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof IdiomAnswerExtraRewardDialog);
        IdiomAnswerExtraRewardDialog dialog = (IdiomAnswerExtraRewardDialog) ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.extra_reward_container);
        // The server offers three reward levels, and the rows appear only after the dialog's own
        // request returns.
        waitFor(() -> list.getChildCount() == 3);
        int[] progress = new int[3];
        for (int i = 0; i < 3; i++) {
            progress[i] = ((ProgressBar) list.getChildAt(i).findViewById(R.id.reward_progress)).getProgress();
        }
        // one right answer: level 1 (1 needed) can be claimed, level 2 (3) and level 3 (10) are in progress
        assertEquals("[100, 33, 10]", Arrays.toString(progress));
        assertTrue(list.getChildAt(0).findViewById(R.id.get_reward_btn).isEnabled());
        assertFalse(list.getChildAt(1).findViewById(R.id.get_reward_btn).isEnabled());
        assertEquals("100", text(list.getChildAt(0), R.id.reward_num));

        // Claiming level 1 removes its row, so the adapter goes from three items to two.
        list.getChildAt(0).findViewById(R.id.get_reward_btn).performClick();
        waitFor(() -> dialog.rewardAdapter.getItemCount() == 2);
        AtomicReference<JSONObject> data = new AtomicReference<>();
        // Fresh reward data is fetched from the server instead of being read from the dialog, to
        // check what the server recorded.
        RewardDataManager.getInstance(RuntimeEnvironment.getApplication()).requestData(
                new ICommonRequestListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject json) {
                        data.set(json);
                    }

                    @Override
                    public void onFail(String errMsg) {
                    }
                });
        waitFor(() -> data.get() != null);
        // The coin total is the 20 coins from the right answer plus the 100 claimed for level 1.
        assertEquals(20 + 100, data.get().getInt("userCoin"));
        assertEquals(2, data.get().getJSONArray("userExtRewardList").length());
    }

    @Test
    public void bottomAdContainerLoadsThroughTheAdStandIn() throws Exception {
        open();
        ViewGroup container = root.findViewById(R.id.idiom_answer_bottom_ad_container);
        // The bottom ad container holds exactly one TextView reading "AD".
        assertEquals(1, container.getChildCount());
        assertEquals("AD", ((TextView) container.getChildAt(0)).getText().toString());
    }
}
