package unnamed;

import android.content.Context;

import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;

/**
 * 功能描述: 广告工作者
 */
public class AdSourceWorker extends BaseAdWorker {

    public AdSourceWorker(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfig, IAdListener listener, AdWorkerParams adParams, String appId) {
        super(context, adSource, positionConfig, listener, adParams, appId);
    }
}
