package com.lorvaria.cleaner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorvaria.cleaner.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.ActivityTracker;
import unnamed.AdLaunchManager;
import unnamed.AppState;

@RunWith(RobolectricTestRunner.class)
public class ActivityMonitorTest {
    @Test
    public void foregroundFromFirstStartToLastStop() {
        ActivityController<HomeActivity> first = Robolectric.buildActivity(HomeActivity.class).setup();
        assertTrue(AppState.getInstance().getAppStatus().isForeground());
        assertTrue(ActivityTracker.getInstance().getActivities().contains(first.get()));
        ActivityController<HomeActivity> second = Robolectric.buildActivity(HomeActivity.class).setup();
        first.pause().stop();
        assertTrue("one screen is still started", AppState.getInstance().getAppStatus().isForeground());
        second.pause().stop();
        assertFalse(AppState.getInstance().getAppStatus().isForeground());
        // Every screen counts as a special page while the names are hidden (contains("") is true), so no launch ad is due.
        assertFalse(AdLaunchManager.getInstance().isReady());
    }
}
