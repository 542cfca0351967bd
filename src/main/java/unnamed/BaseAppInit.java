package unnamed;

import android.app.Application;

import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.adcore.core.SceneAdSdk;

/** The steps of the SDK's start that Configurator runs; the app fills in the parameters. */
public abstract class BaseAppInit {

    /** Modules of the other processes; the base has none of its own. */
    public void initModule(Application application, boolean isMainProgress) {
    }

    /**
     * The app's own work after the start.
     */
    public abstract void postInit(Application application);

    public abstract SceneAdParams getSceneAdParams(Application application);

    /** Starts the ad SDK with the app's parameters. */
    public void start(Application application) {
        // getSceneAdParams is asked on every start, so the app builds the parameters there.
        SceneAdSdk.init(application, getSceneAdParams(application));
    }

    public abstract void onMessage(String message);
}
