/*
 * Starts at most one AdWorker per ad product id and keeps it in a map, so a second preload for an
 * id already loaded or loading does nothing.
 */
package unnamed;

import android.app.Activity;

import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.base.common.ad.SceneAdRequest;

import java.util.HashMap;
import java.util.Map;

/** Loads ads ahead of use, one worker per ad position. */
public final class AdPreloadManager {
    private static final AdPreloadManager INSTANCE = new AdPreloadManager();
    private final Map<String, AdWorker> workers = new HashMap<>();

    public static AdPreloadManager getInstance() {
        return INSTANCE;
    }

    public synchronized void preloadAd(Activity activity, SceneAdRequest request) {
        // Null input is ignored; workers are never removed here, so each id loads once while the
        // process lives.
        if (activity == null || request == null || workers.containsKey(request.getAdProductId())) {
            return;
        }
        AdWorker worker = new AdWorker(activity, request);
        workers.put(request.getAdProductId(), worker);
        worker.load();
    }
}
