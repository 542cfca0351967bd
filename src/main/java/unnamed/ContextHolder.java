package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/** The application context, for code that has none at hand. */
public final class ContextHolder {
    /**
     * Returns the Application, so keeping it in a static holds no activity alive.
     */
    public static Context getContext() {
        return Utils.getApp();
    }
}
