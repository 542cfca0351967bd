package unnamed;

import android.app.Application;

/** Any other process (web, push): nothing of the main process starts there. */
public class DefaultAppProxy extends ApplicationProxy {
    public DefaultAppProxy(Application application) {
        super(application);
    }

    /**
     * False marks this process as one where no proxy work runs; init stays empty.
     */
    @Override
    public boolean isProxyEnabled() {
        return false;
    }

    @Override
    public void init() {
    }
}
