/*
 * Robolectric tests of the home-screen ad manager singleton: the native ad time window, the launch
 * counter and its two gates, a one-shot feature flag, and the poll that may open the quicken page.
 * Because the manager lives for the whole process, clearPrefs drains the main looper, empties the
 * preferences file and resets the skip flag before every test. After that, state passes through
 * preferences: loadNativeAd and countLaunch write them, the gates read them, and checkTopActivity
 * acts on the launch count and the skip flag.
 */
package com.lorvaria.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Pair;

import com.lorvaria.cleaner.home.HomeActivity;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newquicken.NewQuickenActivity;
import com.xm.ark.adcore.core.AdWorker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import unnamed.AdGate;
import unnamed.FrequencyGate;
import unnamed.HomeAdManager;
import unnamed.PreferenceStore;
import unnamed.Prefs;

/** The hidden prefs keys are all "", so each case starts from empty prefs. */
@RunWith(RobolectricTestRunner.class)
public class HomeAdManagerTest {
    /**
     * The same instance serves every test, so state it keeps in fields, such as adWorker and the
     * skip flag, carries over unless it is reset.
     */
    private final HomeAdManager manager = HomeAdManager.getInstance();

    @Before
    public void clearPrefs() {
        // Runs main-thread work left over from an earlier test before the clear, so that work
        // cannot write into the preferences afterwards.
        shadowOf(Looper.getMainLooper()).idle();
        // commit rather than apply, so the clear has finished before the test body reads any
        // preference.
        RuntimeEnvironment.getApplication().getSharedPreferences("cleaner_prefs", Context.MODE_PRIVATE).edit().clear().commit();
        manager.setSkipAd(false);
    }

    @Test
    public void nativeAdShowsOnceInItsTimeWindow() {
        Activity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        manager.loadNativeAd(activity);
        AdWorker shown = manager.adWorker;
        assertNotNull(shown);
        // The first load stores a timestamp, which opens the window the second call is checked
        // against.
        assertTrue(Prefs.getLong("", 0L) > 0);
        manager.loadNativeAd(activity);
        // Inside the window the second load creates no new worker, so the field still holds the
        // first one.
        assertSame("skipped inside the window", shown, manager.adWorker);
    }

    @Test
    public void launchesAreCountedUnlessGated() {
        manager.countLaunch();
        manager.countLaunch();
        // Each ungated call adds one.
        assertEquals(2, manager.getLaunchCount());
        // With the AdGate key at 1, the launch is not counted.
        Prefs.putInt(AdGate.KEY, 1);
        manager.countLaunch();
        Prefs.putInt(AdGate.KEY, 0);
        // A limit time one minute ahead also blocks counting, so the count stays at 2.
        PreferenceStore.putLong(FrequencyGate.KEY_LIMIT_UNTIL, System.currentTimeMillis() + 60_000);
        manager.countLaunch();
        assertEquals(2, manager.getLaunchCount());
        // Set back to 0 so the limit cannot gate a later test.
        PreferenceStore.putLong(FrequencyGate.KEY_LIMIT_UNTIL, 0);
    }

    @Test
    public void featureEntryClearsItsFlagOnce() {
        // With empty preferences the flag starts out set. getFeatureEntry returns its entry, whose
        // second value is 15, and clears the flag as a side effect.
        assertTrue(manager.isFeatureFlagSet());
        Pair<String, Integer> entry = manager.getFeatureEntry();
        assertEquals(Integer.valueOf(15), entry.second);
        assertFalse(manager.isFeatureFlagSet());
    }

    @Test
    public void pollOpensQuickenPageOnFirstLaunch() {
        Activity top = Robolectric.buildActivity(HomeActivity.class).setup().get();
        manager.markSkipPage(top.getLocalClassName());
        // schedulePoll posts a delayed check; idling the main looper for five seconds runs it, and
        // on the first launch it starts NewQuickenActivity.
        manager.schedulePoll();
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewQuickenActivity.class.getName(), next.getComponent().getClassName());

        // Two counted launches mean this is no longer the first launch, so a direct check starts
        // nothing.
        manager.countLaunch();
        manager.countLaunch();
        manager.checkTopActivity();
        assertNull("not after the first launch", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void skippedPageGetsNoQuickenPage() {
        Robolectric.buildActivity(HomeActivity.class).setup();
        // With skipAd set, the check starts nothing even on the first launch.
        manager.setSkipAd(true);
        manager.checkTopActivity();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
