/*
 * Robolectric unit tests of small helpers: unsigned byte conversion, a weak listener registry, a
 * Glide URI loader, date helpers, animation helpers, APK and app-info helpers, resource lookup and
 * home-screen data classes. Each test builds its input directly and asserts on the returned value,
 * or on side effects recorded in local lists. The app field supplies a Context or PackageManager
 * where a helper needs one.
 */
package com.lorvaria.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.SpannedString;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.cordandroid.server.ctsdispar.R;
import com.lorvaria.base.bean.appinfo.AppInfoBean;
import com.lorvaria.cleaner.module.home.index.data.HomeToolsItem;
import com.lorvaria.cleaner.module.home.index.data.HomeTopScanData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.Pair;
import unnamed.AnimatorDurationHelper;
import unnamed.ApkInfo;
import unnamed.AppInfoUtils;
import unnamed.DateFormatUtils;
import unnamed.DateUtils;
import unnamed.DrawableAnimator;
import unnamed.IntProperty;
import unnamed.ResourceUtils;
import unnamed.UnsignedByteUtils;
import unnamed.UriLoader;
import unnamed.WeakListenerRegistry;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    /**
     * Set once per test instance after Robolectric has created the application, since JUnit makes
     * a new instance for each test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void unsignedBytes() {
        // 255 is the top of the unsigned range and maps to the byte with all bits set (signed -1);
        // 256 is one past it and must be rejected.
        assertEquals((byte) 0xFF, UnsignedByteUtils.toUnsignedByte(255));
        assertThrows(IllegalArgumentException.class, () -> UnsignedByteUtils.toUnsignedByte(256));
        // Compared as unsigned, 0xFF counts as 255 and beats 1, whereas a signed compare would see
        // -1 < 1.
        assertTrue(UnsignedByteUtils.compareUnsigned((byte) 0xFF, (byte) 1) > 0);
    }

    @Test
    public void weakListenersGetTheirTypeAndTheGlobalOnes() {
        List<String> heard = new ArrayList<>();
        // onNotify is the one hook a subclass supplies; the registry calls it once per matching
        // listener, and the list records the listener and value in call order.
        WeakListenerRegistry<String, String> registry = new WeakListenerRegistry<String, String>() {
            @Override
            public void onNotify(String listener, String value) {
                heard.add(listener + ":" + value);
            }
        };
        // Both listeners stay in local variables for the whole test, so the registry's weak
        // references to them cannot be cleared partway through.
        String typed = "typed", global = "global";
        registry.add(1, typed);
        registry.addGlobal(global);
        // Type 1 reaches both the typed and the global listener, the typed one first.
        registry.notifyListeners(1, "a");
        // Type 2 has no typed listener, so only the global one hears "b".
        registry.notifyListeners(2, "b");
        // A null value is delivered to no one, as the expected list has no entry for it.
        registry.notifyListeners(1, null);
        registry.remove(1, typed);
        // After remove, only the global listener is left for type 1.
        registry.notifyListeners(1, "c");
        // removeAll takes the listener out wherever it was registered, so "d" reaches no one.
        registry.removeAll(global);
        registry.notifyListeners(1, "d");
        assertEquals(List.of("typed:a", "global:a", "global:b", "global:c"), heard);
    }

    @Test
    public void uriLoaderHandsWebUrisToItsDelegate() {
        List<Object> asked = new ArrayList<>();
        // The delegate records each GlideUrl it is asked to build from and returns null, so the
        // test sees only what UriLoader forwards.
        UriLoader<String> loader = new UriLoader<>(new ModelLoader<GlideUrl, String>() {
            @Override
            public LoadData<String> buildLoadData(GlideUrl model, int width, int height, Options options) {
                asked.add(model.toStringUrl());
                return null;
            }

            @Override
            public boolean handles(GlideUrl model) {
                return true;
            }
        });
        // Web URIs are accepted, while a file URI is refused even though the delegate's handles
        // always returns true.
        assertTrue(loader.handles(Uri.parse("https://example.org/a.png")));
        assertFalse(loader.handles(Uri.parse("file:///sdcard/a.png")));
        loader.buildLoadData(Uri.parse("http://example.org/b.png"), 1, 1, new Options());
        // The http URI reaches the delegate with its string unchanged.
        assertEquals(List.of("http://example.org/b.png"), asked);
    }

    @Test
    public void dates() {
        // Local midnight today in the default time zone, the value getStartOfDayMillis must match.
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        assertEquals(midnight.getTimeInMillis(), DateUtils.INSTANCE.getStartOfDayMillis());
        long now = System.currentTimeMillis();
        assertTrue(DateUtils.INSTANCE.isSameDay(midnight.getTimeInMillis(), now));
        // One millisecond before midnight falls on the previous day, so it is not the same day as
        // now.
        assertFalse(DateUtils.INSTANCE.isSameDay(midnight.getTimeInMillis() - 1, now));
        // An invalid pattern yields an empty string instead of an exception.
        assertEquals("", DateUtils.INSTANCE.formatDate(now, "not a pattern"));
        // Its pattern is a hidden string: the empty pattern formats to "".
        assertEquals("", DateFormatUtils.formatDate(now));
    }

    @Test
    public void animation() throws Exception {
        IntProperty<int[]> first = new IntProperty<int[]>("first") {
            // The subclass supplies only the int setter and getter; set(target, 7) must route the
            // value through setIntValue.
            @Override public void setIntValue(int[] object, int value) { object[0] = value; }
            @Override public Integer get(int[] object) { return object[0]; }
        };
        int[] target = {0};
        first.set(target, 7);
        assertEquals(7, target[0]);

        // The scale field is static, so setFloat takes null as the object; after forcing it to 0,
        // resetDurationScale must bring it back to 1.
        AnimatorDurationHelper.getDurationScaleField().setFloat(null, 0f);
        AnimatorDurationHelper.resetDurationScale();
        assertEquals(1f, ValueAnimator.getDurationScale(), 0f);

        DrawableAnimator animator = new DrawableAnimator(app, new ColorDrawable(0xFF2EA05A));
        // At fraction 1 the end values show up as translateX 100 and translateY 20, so the
        // arguments give the x start and end first, then the y start and end.
        ValueAnimator move = animator.createTranslationAnimator(0, 100, 10, 20, 100);
        move.setCurrentFraction(1f);
        assertEquals(100f, animator.translateX, 0f);
        assertEquals(20f, animator.translateY, 0f);
        // Drawing after the move must not throw; nothing on the bitmap is checked.
        animator.draw(new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void appInfo() throws Exception {
        // A path that does not exist gives null rather than an ApkInfo.
        assertNull(AppInfoUtils.getApkInfo(app, "/no/such.apk"));
        File apk = new File(app.getCacheDir(), "some.apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            // Twelve zero bytes give a file of known size that is not a valid package.
            out.write(new byte[12]);
        }
        ApkInfo info = AppInfoUtils.getApkInfo(app, apk.getPath());
        assertEquals(12, info.getFileSize());
        // The size comes from the file itself, while package parsing fails and leaves packageInfo
        // null, and an ApkInfo is still returned.
        assertNull("not a real package", info.getPackageInfo());

        PackageInfo own = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        // Converts the app's own PackageInfo; the name comes from the manifest label, and the app
        // is not flagged as a system app.
        AppInfoBean bean = AppInfoUtils.toAppInfoBean(app.getPackageManager(), own);
        assertEquals("Cleaner", bean.getAppName());
        assertFalse(bean.isSystemApp());
        // Its column names are hidden strings: getColumnIndex("") is -1.
        MatrixCursor cursor = new MatrixCursor(new String[] {"id"});
        cursor.addRow(new Object[] {1});
        cursor.moveToFirst();
        assertThrows(RuntimeException.class, () -> AppInfoUtils.cursorToAppInfo(cursor));
    }

    @Test
    public void resourcesAndHomeData() {
        assertEquals("Cleaner", ResourceUtils.getString(R.string.app_name));
        // Resource id 0 cannot resolve, so the fallback of 3 is returned.
        assertEquals(3f, ResourceUtils.getDimension(0, 3f), 0f);

        HomeTopScanData data = new HomeTopScanData(10L, 1, "app", "10", new Pair<>("10", "MB"));
        // The copy differs only in state, 2 against 1, and the two must be unequal.
        HomeTopScanData copy = data.copy(10L, 2, "app", "10", new Pair<>("10", "MB"));
        assertFalse(data.equals(copy));
        copy.setState(1);
        // With the state set back to 1, both equals and hashCode agree, so state takes part in
        // both.
        assertEquals(data, copy);
        assertEquals(data.hashCode(), copy.hashCode());
        // Its colours are hidden strings: Color.parseColor("") throws.
        HomeToolsItem item = new HomeToolsItem("Clean", new SpannedString("x"), 0, "Go", HomeToolsItem.state_warn, Uri.EMPTY);
        // The constructor succeeds, so the colour is worked out only when getButtonTextColor is
        // called.
        assertThrows(StringIndexOutOfBoundsException.class, item::getButtonTextColor);
    }
}
