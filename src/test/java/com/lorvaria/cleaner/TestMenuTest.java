/*
 * Robolectric tests of the test menu activity. Most click entries start a given screen, the app
 * manager entry first asks for read storage, and the permission entry asks only for what is not
 * yet granted. Two routed entries fail inside the router. open clicks a view and returns the class
 * name of the activity started next.
 */
package com.lorvaria.cleaner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.alibaba.android.arouter.exception.HandlerException;
import com.lorvaria.cleaner.app.R;
import com.lorvaria.cleaner.launch.TestMainActivity;
import com.lorvaria.cleaner.module.home.appmanager.AppManageActivity;
import com.lorvaria.cleaner.module.home.duplicate.activity.DuplicatePhotoActivity;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newantivirus.NewAntivirusActivity;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newcpucooler.NewCpuCoolerActivity;
import com.lorvaria.cleaner.module.home.shortvideo.ShortVideoCleanActivity;
import com.lorvaria.cleaner.module.home.weixin.WechatCleanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class TestMenuTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own menu with an empty queue
     * of started activities.
     */
    private final Activity menu = Robolectric.buildActivity(TestMainActivity.class).setup().get();

    private String open(int id) {
        menu.findViewById(id).performClick();
        // getNextStartedActivity removes the intent from the queue, so calls made one after
        // another each see the intent from their own click.
        return shadowOf(menu).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void eachEntryOpensItsScreen() {
        assertEquals(DuplicatePhotoActivity.class.getName(), open(R.id.tvPhotoAlbum));
        assertEquals(NewAntivirusActivity.class.getName(), open(R.id.tvVirus));
        assertEquals(WechatCleanActivity.class.getName(), open(R.id.tvWeChat));
        assertEquals(ShortVideoCleanActivity.class.getName(), open(R.id.tvShortVideo));
        // The power-saving and cool-down entries both open the CPU cooler screen.
        assertEquals(NewCpuCoolerActivity.class.getName(), open(R.id.tvPowerSaving));
        assertEquals(NewCpuCoolerActivity.class.getName(), open(R.id.tvCoolDown));
    }

    @Test
    public void appManagerNeedsTheStoragePermission() {
        menu.findViewById(R.id.tvAppManager).performClick();
        // Without the permission the click only requests it, and the request shows up as a started
        // activity with the system's request action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(menu).getNextStartedActivity().getAction());
        ShadowActivity.PermissionsRequest asked = shadowOf(menu).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.READ_EXTERNAL_STORAGE}, asked.requestedPermissions);

        shadowOf(menu.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Once the permission is granted, the same click starts the app manager directly.
        assertEquals(AppManageActivity.class.getName(), open(R.id.tvAppManager));
    }

    @Test
    public void permissionEntryAsksForWhatIsMissing() {
        // With read already granted only write is requested, so the request lists just the
        // permissions not yet held.
        shadowOf(menu.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        menu.findViewById(R.id.tvPermission).performClick();
        assertArrayEquals(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(menu).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void routedEntriesStopAtTheirHiddenPath() {
        // ARouter refuses the empty path that the hidden string gives (TestMainActivity.kt, build(...)).
        assertThrows(HandlerException.class, () -> menu.findViewById(R.id.tvNetwork).performClick());
        assertThrows(HandlerException.class, () -> menu.findViewById(R.id.tvBoost).performClick());
    }
}
