/*
 * Robolectric tests of the local notification flow: the 30-second RxJava timer, the per-day show
 * count, storing the server's list, fetching that list from a test server, and the time-of-day
 * window. The timer test swaps RxJava's schedulers for a TestScheduler and trampoline through
 * RxJavaPlugins. resetRx cancels the timer and restores the defaults after every test so the swap
 * cannot leak. bean builds a notification with a fixed type, title and content, and minutesFromNow
 * gives HH:mm strings relative to now for the window checks. Show counts and the stored list are
 * read back from PreferenceStore.
 */
package com.lorvaria.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.xm.ark.server.SdkServer;
import com.lorvaria.cleaner.notification.bean.LocalNotificationBean;
import com.lorvaria.cleaner.notification.localnotification.LocalNotificationJudge;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import unnamed.RequestBuilder;
import unnamed.FrequencyGate;
import unnamed.NotificationShower;
import unnamed.PreferenceStore;
import unnamed.TimeUtils;

@RunWith(RobolectricTestRunner.class)
public class LocalNotificationTest {
    private final NotificationManager notifications = (NotificationManager)
            RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);

    @After
    public void resetRx() {
        // Cancels first, while the test's schedulers are still installed, and only then resets the
        // plugins.
        LocalNotificationJudge.INSTANCE.cancelTimer();
        RxJavaPlugins.reset();
    }

    private static LocalNotificationBean bean(String id, String start, String end, int showTimes) {
        LocalNotificationBean bean = new LocalNotificationBean();
        bean.setId(id);
        bean.setType("clean");
        bean.setStartTime(start);
        bean.setEndTime(end);
        bean.setShowTimes(showTimes);
        bean.setTitle("Phone is slow");
        bean.setContent("Tap to clean " + id);
        return bean;
    }

    /**
     * Formats the local time shifted by the given minutes: at 14:30, -5 gives "14:25" and 5 gives
     * "14:35". A shift across midnight wraps, so 23:58 plus 5 gives "00:03".
     */
    private static String minutesFromNow(int minutes) {
        // Multiplying by 60_000L makes the product a long, so large minute counts do not overflow
        // int.
        return new SimpleDateFormat("HH:mm", Locale.US).format(new Date(System.currentTimeMillis() + minutes * 60_000L));
    }

    @Test
    public void timerTicksEveryThirtySecondsUntilCancelled() {
        TestScheduler clock = new TestScheduler();
        List<Throwable> errors = new ArrayList<>();
        // Computation work runs on the virtual clock, which moves only when advanceTimeBy is
        // called, while io work runs at once on the calling thread.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // Errors that reach RxJava's global handler are collected instead of crashing the thread,
        // so a failing tick can be counted.
        RxJavaPlugins.setErrorHandler(errors::add);
        PreferenceStore.putString(FrequencyGate.KEY_VALUE, "set");
        LocalNotificationJudge.start();
        // Advancing exactly 30 seconds fires one tick.
        clock.advanceTimeBy(30, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        // The tick gets as far as isScreenOn, whose service name is a hidden string: getSystemService("") is null.
        assertEquals(1, errors.size());
        assertTrue(errors.get(0).getCause() instanceof NullPointerException);

        // After cancelTimer, 60 more seconds add no error, so no further tick ran.
        LocalNotificationJudge.INSTANCE.cancelTimer();
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, errors.size());
    }

    @Test
    public void showsOnlyWhileUnderTheDailyCount() {
        // The window covers the whole day, with a daily limit of 2.
        LocalNotificationBean bean = bean("n1", "00:00", "23:59", 2);
        assertTrue(LocalNotificationJudge.INSTANCE.shouldShow(bean));
        NotificationShower.show(RuntimeEnvironment.getApplication(), bean);
        Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Tap to clean n1", shadowOf(posted).getContentText());
        // The count is kept under today's date followed by the id, so each day has its own count.
        assertEquals(1, PreferenceStore.getInt(TimeUtils.getCurrentDate() + "n1", 0));
        assertTrue(LocalNotificationJudge.INSTANCE.shouldShow(bean));
        NotificationShower.show(RuntimeEnvironment.getApplication(), bean);
        // After two shows the count reaches the limit of 2 and shouldShow turns false; a null bean
        // is refused outright.
        assertFalse(LocalNotificationJudge.INSTANCE.shouldShow(bean));
        assertFalse(LocalNotificationJudge.INSTANCE.shouldShow(null));
    }

    @Test
    public void storedListPostsNothingWhileTheTypeIsHidden() {
        ArrayList<LocalNotificationBean> beans = new ArrayList<>();
        beans.add(bean("now", minutesFromNow(-5), minutesFromNow(5), 3));
        // onSuccess stores the list as JSON in PreferenceStore, and the assert checks for exactly
        // fastjson's string for that list.
        new LocalNotificationJudge.ResponseCallback().onSuccess(beans);
        assertEquals(JSON.toJSONString(beans), PreferenceStore.getString(""));
        // selectCurrentBean wants a type that is not empty and equals the hidden "" at once: no bean can match.
        assertFalse(LocalNotificationJudge.INSTANCE.selectCurrentBean(beans));
        // checkOtherSetting then posts nothing, since no stored bean matches.
        LocalNotificationJudge.INSTANCE.checkOtherSetting();
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }

    @Test
    public void listComesFromTheServerWithTheAppsInfo() throws Exception {
        // Port 0 lets the server pick a free port, and its URL goes into the system property named
        // by RequestBuilder.SERVER_PROPERTY.
        SdkServer server = SdkServer.start(0);
        System.setProperty(RequestBuilder.SERVER_PROPERTY, server.getUrl());
        try {
            LocalNotificationJudge.INSTANCE.requestNotifications();
            long end = System.currentTimeMillis() + 10_000;
            // The request completes asynchronously, so the loop idles the main looper every 10 ms
            // until the stored list appears or ten seconds pass. If the deadline passes first, the
            // parse below has nothing to read.
            while (PreferenceStore.getString("").isEmpty() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            List<LocalNotificationBean> stored = JSON.parseArray(PreferenceStore.getString(""), LocalNotificationBean.class);
            assertEquals(3, stored.size());
            assertEquals("Tap to clean the junk files", stored.get(0).getContent());
        } finally {
            // Stops the server and clears the property even when an assert fails, so later tests
            // do not see this server's address.
            server.stop();
            System.clearProperty(RequestBuilder.SERVER_PROPERTY);
        }
    }

    @Test
    public void timeWindowRule() {
        // A window from 5 minutes ago to 5 minutes ahead contains now, and one starting in 5
        // minutes does not. A start that is not in HH:mm form gives false rather than an
        // exception.
        assertTrue(TimeUtils.isNowBetween(minutesFromNow(-5), minutesFromNow(5)));
        assertFalse(TimeUtils.isNowBetween(minutesFromNow(5), minutesFromNow(10)));
        assertFalse(TimeUtils.isNowBetween("later", "23:59"));
    }
}
