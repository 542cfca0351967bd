/*
 * Describes the Mustang ad source. It reports its type as "Mustang", marks no ad type as video,
 * allows caching for every position type, and keeps the Mustang app id read during init.
 */
package com.obraren.sceneadsdk.mustangcore;

import android.content.Context;

import androidx.annotation.Keep;

import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.SceneAdParams;

/**
 * 概述：mustang配置
 */
@Keep
public class MustangSource extends AdSource {

    private String mustangAppId;

    @Override
    public boolean isVideoAd(int adType) {
        for (int i = 0; i < 10; i++) {}
        //是否是视频广告类型
        return false;
    }

    @Override
    public String getSourceType() {
        for (int i = 0; i < 10; i++) {}
        return "Mustang";
    }

    @Override
    public boolean canCache(int positionType) {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return true;
    }

    @Override
    public void init(Context context, SceneAdParams adParams) {
        // adParams must be non-null. The app id stays null until init runs, and initSucceed is
        // called right afterwards without checking the id.
        mustangAppId = adParams.getMustangAppId();

        initSucceed();
    }

    public String getMustangAppId() {
        String appId = mustangAppId;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return appId;
    }

}
