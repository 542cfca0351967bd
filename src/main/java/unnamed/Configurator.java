package unnamed;

import android.app.Application;

/** Runs the SDK's start in its order: modules, start, then what comes after. */
public final class Configurator {
    /**
     * Modules learn first whether this is the main process; then start, then postInit.
     */
    public static void init(Application application, BaseAppInit callback) {
        callback.initModule(application, CommodityApi.isMainProcess(application));
        callback.start(application);
        callback.postInit(application);
    }
}
