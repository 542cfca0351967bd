/*
 * Follows a tap on the icon through the alias activity to the start screen. The alias must finish
 * itself at once, record in AppPreferences that the start came through it, and start
 * CleanerADStartActivity. The test then builds that screen from the forwarded intent, gathers the
 * visible texts with collectTexts, and lays out and draws the decor view at a fixed size with
 * native graphics.
 */
package com.lorvaria.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvaria.cleaner.launch.AliasMainActivity;
import com.lorvaria.cleaner.launch.CleanerADStartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppPreferences;

/** The start: a tap on the icon opens the launcher; the screen it opens is printed and drawn to target/launcher.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherTest {
    @Test
    public void iconOpensStartScreen() throws Exception {
        // Asks the package manager which activity the icon starts, just as the home screen would.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(AliasMainActivity.class.getName(), launch.getComponent().getClassName());
        AliasMainActivity alias = Robolectric.buildActivity(AliasMainActivity.class, launch).setup().get();
        // setup runs the whole create-to-resume cycle, so by the time it returns the alias has
        // already finished itself.
        assertTrue(alias.isFinishing());
        assertTrue(AppPreferences.isLaunchFromAlias());

        Intent next = shadowOf(alias).getNextStartedActivity();
        assertEquals(CleanerADStartActivity.class.getName(), next.getComponent().getClassName());
        // The intent the alias sent is passed on, so the start screen sees the same action and
        // extras.
        Activity screen = Robolectric.buildActivity(CleanerADStartActivity.class, next).setup().get();
        List<String> texts = new ArrayList<>();
        collectTexts(screen.getWindow().getDecorView(), texts);
        System.out.println("Screen: " + screen.getClass().getName());
        System.out.println("Texts: " + texts);
        assertTrue(texts.contains("Cleaner"));

        View root = screen.getWindow().getDecorView();
        // Exact specs force a 540 x 960 layout whatever the default display is, so the picture
        // always has this size.
        root.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 540, 960);
        Bitmap bitmap = Bitmap.createBitmap(540, 960, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, which must already contain a
        // target directory or the stream throws.
        File png = new File("target/launcher.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
    }

    private static void collectTexts(View view, List<String> texts) {
        // A visible TextView adds its text and ends that branch, while a hidden one is dropped.
        // Any other group is walked depth-first in child order, so the texts come out in layout
        // order. Groups are entered even when hidden, so a visible text inside a hidden group is
        // still collected.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
