package unnamed;

import com.lorvaria.base.CommonApp;

/** The SDK runs in the main process only. */
public final class RunningControl {
    public static boolean isBlocked() {
        // Blocked in every process except the main one.
        return !CommodityApi.isMainProcess(CommonApp.getInstance().getApplication());
    }
}
