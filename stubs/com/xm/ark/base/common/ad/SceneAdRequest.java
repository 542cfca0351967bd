// Stand-in for the ad SDK's SceneAdRequest: an ad position id plus an optional path.
package com.xm.ark.base.common.ad;

public class SceneAdRequest {
    private final String adProductId;
    private final SceneAdPath adPath;

    public SceneAdRequest(String adProductId) {
        this(adProductId, null);
    }

    public SceneAdRequest(String adProductId, SceneAdPath adPath) {
        this.adProductId = adProductId;
        this.adPath = adPath;
    }

    public String getAdProductId() {
        return adProductId;
    }
}
