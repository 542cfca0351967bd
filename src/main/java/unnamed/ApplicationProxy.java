package unnamed;

import android.app.Application;

/** The start work that depends on the process the application runs in. */
public abstract class ApplicationProxy {
    protected final Application application;

    protected ApplicationProxy(Application application) {
        this.application = application;
    }

    /**
     * Whether init applies to the current process.
     */
    public abstract boolean isProxyEnabled();

    public abstract void init();
}
