/*
 * Robolectric tests of activity tracking. The first checks that AppState reports foreground while
 * any screen is started and that ActivityTracker records a created screen. The second checks that
 * a home-key broadcast followed by a new home screen opens NewQuickenActivity.
 */
package com.lorvaria.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.lorvaria.cleaner.home.HomeActivity;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newquicken.NewQuickenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.TimeUnit;

import unnamed.ActivityTracker;
import unnamed.AdLaunchManager;
import unnamed.AppState;

@RunWith(RobolectricTestRunner.class)
public class ActivityMonitorTest {
    @Test
    public void foregroundFromFirstStartToLastStop() {
        // setup drives the activity through create, start and resume, so the first screen already
        // makes the app foreground.
        ActivityController<HomeActivity> first = Robolectric.buildActivity(HomeActivity.class).setup();
        assertTrue(AppState.getInstance().getAppStatus().isForeground());
        assertTrue(ActivityTracker.getInstance().getActivities().contains(first.get()));
        ActivityController<HomeActivity> second = Robolectric.buildActivity(HomeActivity.class).setup();
        first.pause().stop();
        assertTrue("one screen is still started", AppState.getInstance().getAppStatus().isForeground());
        second.pause().stop();
        // Once both screens have stopped, none is started, and the app counts as background.
        assertFalse(AppState.getInstance().getAppStatus().isForeground());
        // Every screen counts as a special page while the names are hidden (contains("") is true), so no launch ad is due.
        assertFalse(AdLaunchManager.getInstance().isReady());
    }

    @Test
    public void homeKeyBringsBackTheHomePageCheck() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS);
        Robolectric.buildActivity(HomeActivity.class).setup();
        // Clears the activities started so far, so getNextStartedActivity below sees only what
        // follows the home key.
        shadowOf(app).clearNextStartedActivities();
        // Sends the broadcast the system sends on a home-key press, with its reason extra.
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        shadowOf(Looper.getMainLooper()).idle();
        Robolectric.buildActivity(HomeActivity.class).setup();
        // Moves the main looper's clock on 5 s, so delayed main-thread work queued after the
        // relaunch runs before the check.
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        assertEquals(NewQuickenActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
