/*
 * Tests the quiz's parts without the fragment: AnswerMediatorImpl wired to a TopicsView and a
 * GridViewAdapter, the cell layout of TopicsView, and how the two adapters take and drop data.
 * idiom() and subject() build beans directly. subject() always uses the same crossing pair, an
 * across idiom blank at index 1 and a down idiom blank at index 0, so its puzzle reads "一_一意_花怒放"
 * whatever id or options are passed. Only the mediator test talks to a server, and it starts it
 * and stops it in a try/finally.
 */
package com.xm.ark.support.functions.idiom_answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.xm.ark.server.SdkServer;
import com.xm.ark.support.functions.idiom_answer.core.AnswerMediatorImpl;
import com.xm.ark.support.functions.idiom_answer.data.ExtraRewardBean;
import com.xm.ark.support.functions.idiom_answer.data.IdiomSubject;
import com.xm.ark.support.functions.idiom_answer.data.IdiomsBean;
import com.xm.ark.support.functions.idiom_answer.view.ExtraRewardAdapter;
import com.xm.ark.support.functions.idiom_answer.view.GridViewAdapter;
import com.xm.ark.support.functions.idiom_answer.view.TopicsView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.RequestBuilder;

/** The quiz's rules: the mediator, the puzzle view and the two adapters. */
@RunWith(RobolectricTestRunner.class)
public class IdiomAnswerRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * position is the index of the blank character in word, for example 3 for "守","株","待","". In
     * the TopicsView test, direction 1 ends up in horizontalPosition and direction 2 in
     * verticalPosition.
     */
    private static IdiomsBean idiom(int direction, int position, String... word) {
        IdiomsBean bean = new IdiomsBean();
        bean.setDirection(direction);
        bean.setPosition(position);
        bean.setWord(Arrays.asList(word));
        return bean;
    }

    private static IdiomSubject subject(int id, List<String> options) {
        IdiomSubject subject = new IdiomSubject();
        subject.setIdiomSubjectId(id);
        subject.setIdioms(Arrays.asList(idiom(1, 1, "一", "", "一", "意"), idiom(2, 0, "", "花", "怒", "放")));
        subject.setOptions(options);
        return subject;
    }

    /**
     * Same flattening as in the fragment test: each empty cell is written as "_".
     */
    private static String cells(TopicsView view) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < view.getChildCount(); i++) {
            CharSequence text = ((TextView) view.getChildAt(i)).getText();
            sb.append(text.length() == 0 ? "_" : text);
        }
        return sb.toString();
    }

    @Test
    public void mediatorIgnoresTapsWhileSubmittingOrWithNoSubject() throws Exception {
        TopicsView topics = new TopicsView(context);
        GridViewAdapter options = new GridViewAdapter();
        // The mediator is given the view and the options adapter directly, so its effects can be
        // read back from them.
        AnswerMediatorImpl mediator = new AnswerMediatorImpl(topics, options, null);

        mediator.onChose("心");                       // no subject yet
        assertFalse(mediator.submitting);
        // A tap with no subject draws nothing at all.
        assertEquals(0, topics.getChildCount());

        mediator.setTopic(subject(0, Arrays.asList("心", "意")));   // id 0 is no subject either
        mediator.onChose("心");
        assertFalse(mediator.submitting);
        // A subject with id 0 is still drawn, but taps on it are ignored.
        assertEquals("一_一意_花怒放", cells(topics));

        mediator.setTopic(subject(7, null));           // no options: the topic is not taken
        // subjectId keeps its value of 0 from the previous subject, which shows that the subject
        // without options was rejected as a whole.
        assertEquals(0, mediator.subjectId);

        // A valid tap sends the answer, so from here on a reachable server is needed.
        SdkServer server = SdkServer.start(0);
        System.setProperty(RequestBuilder.SERVER_PROPERTY, server.getUrl());
        try {
            mediator.setTopic(subject(7, Arrays.asList("心", "意")));
            mediator.onChose("心");
            // The tap sets submitting and fills both blanks at once, without waiting for a reply.
            assertTrue(mediator.submitting);
            assertEquals("一心一意心花怒放", cells(topics));
            mediator.onChose("意");                    // while submitting: ignored
            assertEquals("一心一意心花怒放", cells(topics));

            // submitFail is called directly instead of waiting for a reply. It clears submitting
            // and blanks the shared cell again.
            mediator.submitFail();
            assertFalse(mediator.submitting);
            assertEquals("一_一意_花怒放", cells(topics));
        } finally {
            server.stop();
            System.clearProperty(RequestBuilder.SERVER_PROPERTY);
        }
    }

    @Test
    public void topicsViewPlacesTheIdiomsAndTheAnswer() {
        TopicsView view = new TopicsView(context);
        // An empty idiom list creates no cells.
        view.setTopic(Collections.emptyList());
        assertEquals(0, view.getChildCount());

        view.setTopic(Arrays.asList(idiom(1, 3, "守", "株", "待", ""), idiom(2, 1, "狡", "", "三", "窟")));
        assertEquals("守株待_狡_三窟", cells(view));
        // Both positions record where each idiom's blank sits: index 3 across and index 1 down.
        assertEquals(3, view.horizontalPosition);
        assertEquals(1, view.verticalPosition);

        view.setAnswerWord("兔");                       // the shared cell, in both idioms
        assertEquals("守株待兔狡兔三窟", cells(view));

        // A topic can hold a single idiom. Its blank at index 0 sets horizontalPosition to 0.
        view.setTopic(Arrays.asList(idiom(1, 0, "", "到", "成", "功")));
        assertEquals(8, view.getChildCount());           // cells are made once
        assertEquals("_到成功____", cells(view));  // every cell is set again
        assertEquals(0, view.horizontalPosition);
    }

    @Test
    public void gridAdapterKeepsItsOwnCopyAndIgnoresEmptyData() {
        GridViewAdapter adapter = new GridViewAdapter();
        // Before any data, the adapter reports eight items, each of them null.
        assertEquals(8, adapter.getCount());
        assertNull(adapter.getItem(0));

        List<String> options = new ArrayList<>(Arrays.asList("牛", "羊", "马"));
        // setData takes a copy, so adding 猪 to the caller's list afterwards leaves the count at 3.
        adapter.setData(options);
        options.add("猪");
        assertEquals(3, adapter.getCount());

        // Both null and an empty list are ignored, so the three options from before stay in place.
        adapter.setData(null);
        adapter.setData(Collections.emptyList());
        assertEquals(3, adapter.getCount());
        assertEquals("马", adapter.getItem(2));
        // After data is set, an index past the end throws instead of returning null, so the null
        // item is seen only before data arrives.
        try {
            adapter.getItem(3);
            throw new AssertionError("expected IndexOutOfBoundsException");
        } catch (IndexOutOfBoundsException expected) {
        }
    }

    /**
     * The coin amount is derived from the level, 100 per level. Only status 1 shows up as
     * claimable in the checks below.
     */
    private static ExtraRewardBean reward(int level, int status, int limit) {
        ExtraRewardBean bean = new ExtraRewardBean();
        bean.setLevel(level);
        bean.setStatus(status);
        bean.setAnswerTimesLimit(limit);
        bean.setAwardCoin(level * 100);
        return bean;
    }

    @Test
    public void extraRewardAdapterProgressAndRemoveItemWithLevel() {
        ExtraRewardAdapter adapter = new ExtraRewardAdapter();
        List<ExtraRewardBean> list = new ArrayList<>(Arrays.asList(
                reward(1, 1, 2), reward(2, 0, 10), reward(3, 0, 0), reward(2, 0, 20)));
        // The second argument is the number of right answers so far, 3 here. Clearing the caller's
        // list afterwards leaves the adapter's four items intact.
        adapter.setData(list, 3);
        list.clear();
        assertEquals(4, adapter.getItemCount());

        FrameLayout parent = new FrameLayout(context);
        int[] progress = new int[4];
        boolean[] enabled = new boolean[4];
        // Each row is bound to a fresh holder. The FrameLayout serves only as the parent that
        // inflation requires.
        for (int i = 0; i < 4; i++) {
            ExtraRewardAdapter.ExtraRewardItemViewHolder holder =
                    (ExtraRewardAdapter.ExtraRewardItemViewHolder) adapter.onCreateViewHolder(parent, 0);
            adapter.onBindViewHolder(holder, i);
            progress[i] = holder.rewardProgress.getProgress();
            enabled[i] = holder.rewardButton.isEnabled();
        }
        // claimable: full; 3 of 10: 30; no limit: 0; 3 of 20: 15
        assertEquals("[100, 30, 0, 15]", Arrays.toString(progress));
        // Only the status 1 row has its button enabled. Level 3 has no answer limit and stays
        // disabled.
        assertEquals("[true, false, false, false]", Arrays.toString(enabled));

        adapter.removeItemWithLevel(2);                  // only the first level 2 goes
        assertEquals(3, adapter.getItemCount());
        // Removing a level that is not present changes nothing.
        adapter.removeItemWithLevel(9);
        assertEquals(3, adapter.getItemCount());
        // The remaining rows are removed level by level until none are left.
        adapter.removeItemWithLevel(2);
        adapter.removeItemWithLevel(1);
        adapter.removeItemWithLevel(3);
        assertEquals(0, adapter.getItemCount());
    }
}
