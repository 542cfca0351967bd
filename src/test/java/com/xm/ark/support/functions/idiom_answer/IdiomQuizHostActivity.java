/*
 * Hosts an IdiomAnswerFragment on a bare FrameLayout. The fragment is created with its back button
 * shown and given a fixed test ad path, then added synchronously, so its view exists as soon as
 * onCreate returns.
 */
package com.xm.ark.support.functions.idiom_answer;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.lorvaria.cleaner.R;
import com.xm.ark.base.BaseActivity;
import com.xm.ark.base.common.ad.SceneAdPath;

/** A plain screen that hosts the idiom quiz, as the SDK's own activity does. */
public class IdiomQuizHostActivity extends BaseActivity {
    /**
     * Public so that tests can reach the fragment and its view straight from the activity.
     */
    public IdiomAnswerFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and before any view is made, so the fragment
        // inflates under it.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // The container needs an id for the fragment transaction to attach to, and this value only
        // has to differ from the content id.
        container.setId(android.R.id.content + 1);
        setContentView(container);
        fragment = IdiomAnswerFragment.newInstance().showBackBtn(true);
        fragment.setAdPath(new SceneAdPath("test", "test"));
        // commitNow rather than commit attaches the fragment before setup() returns, which the
        // tests rely on when they read fragment.getView().
        getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commitNow();
    }
}
