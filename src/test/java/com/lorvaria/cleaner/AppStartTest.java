/*
 * Robolectric tests that check what the application's start-up leaves behind: preferences, MMKV
 * storage, the shared app holder, the splash route, the ad SDK, the image loader and the
 * notification timer. Two more tests check effects that outlast onCreate. One covers the header
 * and footer given to every SmartRefreshLayout, and the other checks that the install time is
 * recorded only once. The last test places a home-screen widget through the shadow
 * AppWidgetManager and checks that a refresh fills in its memory text. The tests read process-wide
 * singletons, so they depend on onCreate having run before each test body.
 */
package com.lorvaria.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.widget.TextView;

import com.agg.common.love.Love;
import com.cordandroid.server.ctsdispar.R;
import com.lorvaria.base.CommonApp;
import com.lorvaria.cleaner.base.CleanerApplication;
import com.lorvaria.cleaner.launch.CleanerADStartActivity;
import com.lorvaria.cleaner.notification.localnotification.LocalNotificationJudge;
import com.lorvaria.cleaner.widget.widgetprovider.WidgetClearBoostBattery4X1;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.mmkv.MMKV;
import com.xm.ark.adcore.core.SceneAdSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;

import unnamed.ActivityRouter;
import unnamed.AppPreferences;
import unnamed.WidgetUpdater;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startRunsEveryStep() throws Exception {
        // Robolectric builds the application from the manifest and runs its onCreate before the
        // test, so every check below only inspects state that start-up left behind.
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof CleanerApplication);
        assertTrue(AppPreferences.isInitialized());
        assertTrue(AppPreferences.getInstallTime() > 0);
        assertTrue(new File(MMKV.getRootDir()).isDirectory());
        assertEquals(app, CommonApp.getInstance().getApplication());
        assertEquals(CleanerADStartActivity.class, ActivityRouter.getConfig().splashActivity);
        assertTrue(CleanerApplication.Companion.isProxyEnabled());
        assertTrue(SceneAdSdk.isInited());
        assertEquals("Cleaner", SceneAdSdk.getParams().getAppName());
        assertTrue(ImageLoader.getInstance().isInited());
        assertTrue(Love.isInited());
        // The field is private, so reflection reads it; get(null) works only because the field is
        // static. A non-null subscription means start-up started the local-notification timer.
        Field timer = LocalNotificationJudge.class.getDeclaredField("subscription");
        timer.setAccessible(true);
        assertNotNull("the local-notification timer runs", timer.get(null));
    }

    @Test
    public void refreshLayoutsGetTheAppsHeaderAndFooter() {
        // Built with null attributes, the layout still gets a header and a footer as children 0
        // and 1, set up by default creators rather than by this call.
        SmartRefreshLayout layout = new SmartRefreshLayout(RuntimeEnvironment.getApplication(), null);
        assertTrue(layout.getChildAt(0) instanceof ClassicsHeader);
        ClassicsFooter footer = (ClassicsFooter) layout.getChildAt(1);
        float density = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;
        // The footer's first child must be 20 dp wide in pixels: at density 1.5 that is round(30)
        // = 30 px, and at 2.75 it is round(55) = 55 px.
        assertEquals(Math.round(20 * density), footer.getChildAt(0).getLayoutParams().width);
    }

    @Test
    public void installTimeIsStoredOnce() {
        long first = AppPreferences.getInstallTime();
        // Running onCreate a second time repeats start-up; the install time must stay as first
        // stored, so it is written only once.
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals(first, AppPreferences.getInstallTime());
    }

    @Test
    public void placedWidgetIsRefreshed() {
        Application app = RuntimeEnvironment.getApplication();
        // No widget of this provider is placed yet, so hasWidget must report false before
        // createWidget.
        assertFalse(WidgetUpdater.hasWidget(app, WidgetClearBoostBattery4X1.class));
        int id = shadowOf(AppWidgetManager.getInstance(app)).createWidget(WidgetClearBoostBattery4X1.class,
                R.layout.widget_clear_boost_battery_4x1);
        assertTrue(WidgetUpdater.hasWidget(app, WidgetClearBoostBattery4X1.class));
        // refresh takes no context or id, so it must find the placed widgets itself; the check
        // then reads the view the shadow manager rendered for this id.
        WidgetUpdater.refresh();
        TextView memory = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id).findViewById(R.id.widget_memory);
        // The memory text must be one or more digits followed by a percent sign, such as "63%";
        // empty, decimal or unit-less text fails.
        assertTrue(memory.getText().toString().matches("\\d+%"));
    }
}
