package com.xm.ark.support.functions.wheel;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.lorvaria.cleaner.R;
import com.xm.ark.base.BaseActivity;
import com.xm.ark.support.functions.wheel.common.BaseWheelFragment;

/** A plain screen that hosts a wheel page, as the SDK's own activity does; the wheel's dialogs show over it. */
public class WheelHostActivity extends BaseActivity {
    public BaseWheelFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate and setContentView, so that every view made from here on uses
        // AppTheme.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // A fragment transaction needs a container with an id; this one differs from
        // android.R.id.content.
        container.setId(android.R.id.content + 1);
        setContentView(container);
        fragment = new BaseWheelFragment();
        // commitNow adds the fragment at once, so it is attached when onCreate returns.
        getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commitNow();
    }
}
