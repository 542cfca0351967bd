package com.lorvaria.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.agg.common.love.Love;
import com.lorvaria.base.CommonApp;
import com.lorvaria.cleaner.base.CleanerApplication;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.xm.ark.adcore.core.SceneAdSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ActivityRouter;
import unnamed.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startRunsEveryStep() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof CleanerApplication);
        assertTrue(AppPreferences.isInitialized());
        assertTrue(AppPreferences.getInstallTime() > 0);
        assertEquals(app, CommonApp.getInstance().getApplication());
        assertNotNull(ActivityRouter.getConfig());
        assertTrue(SceneAdSdk.isInited());
        assertTrue(ImageLoader.getInstance().isInited());
        assertTrue(Love.isInited());
        assertTrue(CleanerApplication.Companion.isProxyEnabled());
    }
}
