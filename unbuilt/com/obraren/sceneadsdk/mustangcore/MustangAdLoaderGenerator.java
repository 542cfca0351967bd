/*
 * Creates ad loaders for the Mustang ad source when the ad core asks this generator for one. It
 * checks that the source type is Mustang, hands construction to MustangLoaderFactory, and logs
 * each outcome under a tag built from the trace id. Any other source, or an ad type the factory
 * does not support, yields null.
 */
package com.obraren.sceneadsdk.mustangcore;

import android.content.Context;
import android.os.Build;

import androidx.annotation.Keep;

import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.ad.loader.IAdComponentLoaderGenerator;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import unnamed.MustangLoaderFactory;

@Keep
public class MustangAdLoaderGenerator implements IAdComponentLoaderGenerator {
    @Override
    public AdLoader createLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener listener, AdWorkerParams adWorkerParams, String traceId) {
        // Null inputs become "" and -1 so the logging and the type check below cannot throw; a
        // null source therefore fails the Mustang check.
        String sourceType = source != null ? source.getSourceType() : "";
        int adType = positionConfigItem != null ? positionConfigItem.getAdType() : -1;

        String tag = "xmscenesdk_" + traceId;
        LogUtils.logi(tag, "start create mustang Loader source :" + sourceType + ", adType : " + adType);
        // The match ignores case, so "mustang" and "MUSTANG" both pass; MustangSource reports
        // "Mustang".
        if (!sourceType.equalsIgnoreCase("Mustang")) {
            LogUtils.loge(tag, "sourceType : " + sourceType + " is not mustang, return");
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return null;
        }

        AdLoader adLoader = MustangLoaderFactory.createLoader(context, source, positionConfigItem, listener, adWorkerParams, traceId);
        if (adLoader != null) {
            LogUtils.logi(tag, "mustang loader create success :" + adLoader.getClass().getSimpleName());
        } else {
            // A null loader is still returned to the caller; it is only logged as a warning here.
            LogUtils.logw(tag, "mustang loader create failed, adType :" + adType + " is not support in this version");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return adLoader;
    }
}
