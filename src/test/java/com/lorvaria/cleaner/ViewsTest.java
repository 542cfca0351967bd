/*
 * Robolectric tests of shared views: the ratio frame layout, a view that reports its own removal,
 * a lazy-loading fragment, and generated view bindings. One FragmentActivity, built per test
 * instance, serves as the context. measuredHeight measures a RatioFrameLayout with the given
 * attributes at a width of exactly 1080 and returns the height it settles on.
 */
package com.lorvaria.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.obraren.tool.base.databinding.HuyiWindowVideoTipBinding;
import com.obraren.tool.base.databinding.LayoutTitlebarBinding;
import com.obraren.tool.databinding.CommonTitleBarBinding;
import com.xm.ark.R;
import com.xm.ark.adcore.ad.view.ObservableRemoveView;
import com.xm.ark.adcore.ad.view.RatioFrameLayout;
import com.xm.ark.content.base.fragment.LazyLoadFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {
    private final Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    /**
     * The width is fixed at exactly 1080, so each expected height follows from that width, the
     * attributes and the height spec.
     */
    private int measuredHeight(AttributeSet attrs, int heightSpec) {
        RatioFrameLayout layout = new RatioFrameLayout(activity, attrs);
        layout.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), heightSpec);
        return layout.getMeasuredHeight();
    }

    @Test
    public void ratioLayoutSetsItsHeightFromItsWidth() {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // Ratio 2 is width over height: 1080 / 2 = 540.
        assertEquals(540, measuredHeight(Robolectric.buildAttributeSet().addAttribute(R.attr.frame_ratio, "2").build(), unspecified));
        // The default-ratio flag alone gives 607 for the same width.
        assertEquals(607, measuredHeight(Robolectric.buildAttributeSet().addAttribute(R.attr.frame_default_ratio, "true").build(), unspecified));
        // An exact height spec wins over the ratio: 300 is kept even though ratio 2 would give
        // 540.
        assertEquals(300, measuredHeight(Robolectric.buildAttributeSet().addAttribute(R.attr.frame_ratio, "2").build(),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY)));
    }

    @Test
    public void removeListenerIsCalledOnce() {
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        ObservableRemoveView view = new ObservableRemoveView(activity);
        int[] calls = {0};
        view.setRemoveListener(() -> calls[0]++);
        parent.addView(view);
        // The listener fires on the first removal only, and adding and removing the view again
        // does not call it a second time.
        parent.removeView(view);
        parent.addView(view);
        parent.removeView(view);
        assertEquals(1, calls[0]);
    }

    public static class Lazy extends LazyLoadFragment {
        /**
         * Records each callback in order so the test can check the whole sequence.
         */
        final List<String> events = new ArrayList<>();

        @Override public void onVisible() { events.add("visible"); }
        @Override public void onInvisible() { events.add("invisible"); }
        @Override public void lazyFetchData() { events.add("fetch"); }
    }

    @Test
    public void lazyFragmentFetchesOnceWhenPreparedAndVisible() {
        Lazy fragment = new Lazy();
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
        // The fragment was added without a view, so onViewCreated is called directly to mark it
        // prepared.
        fragment.onViewCreated(new View(activity), null);
        fragment.setUserVisibleHint(false);
        fragment.setUserVisibleHint(true);
        fragment.setUserVisibleHint(true);
        // false gives invisible, and the first true gives visible and then the single fetch. The
        // second true gives visible only, because data is fetched just once.
        assertEquals(List.of("invisible", "visible", "fetch", "visible"), fragment.events);
    }

    @Test
    public void bindingsFindTheirViewsAndNameAMissingOne() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        assertNotNull(HuyiWindowVideoTipBinding.inflate(inflater).tvMessage);
        assertNotNull(LayoutTitlebarBinding.inflate(inflater).imgBack);
        CommonTitleBarBinding titleBar = CommonTitleBarBinding.inflate(inflater);
        // The title bar's root view is the same view the binding exposes as rootTitleBar.
        assertEquals(titleBar.getRoot(), titleBar.rootTitleBar);
        LinearLayout withoutTitle = titleBar.getRoot();
        ((android.view.ViewGroup) titleBar.title.getParent()).removeView(titleBar.title);
        try {
            CommonTitleBarBinding.bind(withoutTitle);
            // Reached only if bind did not throw.
            fail();
        } catch (NullPointerException e) {
            assertTrue(e.getMessage().endsWith("id/title"));
        }
    }
}
