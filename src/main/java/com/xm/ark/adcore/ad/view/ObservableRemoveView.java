/*
 * A plain view that tells one registered listener when it is detached from its window, so code
 * holding it can react to its removal.
 */
package com.xm.ark.adcore.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class ObservableRemoveView extends View {
    public RemoveListener removeListener;

    public ObservableRemoveView(Context context) {
        super(context);
    }

    public ObservableRemoveView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (null != removeListener){
            removeListener.onRemove();
            // Clearing the listener makes the callback fire at most once per registration; a later
            // attach and detach stays silent unless setRemoveListener is called again.
            removeListener = null;
        }
    }

    public void setRemoveListener(RemoveListener removeListener) {
        this.removeListener = removeListener;
    }

    public interface RemoveListener {
        void onRemove();
    }

}
