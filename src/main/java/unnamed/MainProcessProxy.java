package unnamed;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/** The main process: the activity stack is tracked (ActivityUtils.getTopActivity reads it). */
public class MainProcessProxy extends ApplicationProxy {
    public MainProcessProxy(Application application) {
        super(application);
    }

    @Override
    public boolean isProxyEnabled() {
        return true;
    }

    @Override
    public void init() {
        // Utils.init registers activity lifecycle callbacks, so it must run before the first
        // activity starts.
        Utils.init(application);
    }
}
