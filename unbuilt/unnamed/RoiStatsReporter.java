package unnamed;

public class RoiStatsReporter {

    public static volatile boolean initialized;

    public static synchronized void reportAdEvent(AdEventInfo entity) {
        if (initialized) {
            try {
                RoiStatsHandler.handleAdEvent(entity);
            } catch (Throwable t) {
                RoiLog.logError("UROIStatsSdk", "onAdEvent", "exception", t);
            }
        } else {
            RoiLog.log("UROIStatsSdk", "onAdEvent", "need init first");
        }
    }
}
