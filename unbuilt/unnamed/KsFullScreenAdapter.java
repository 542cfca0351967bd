package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.List;

public class KsFullScreenAdapter extends BaseAdAdapter {

    public KsFullScreenVideoAd fullScreenVideoAd;

    public KsFullScreenAdapter(Context ctx, AdSource sourceConfig, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String adPlatformPositionId) {
        super(ctx, sourceConfig, positionConfigItem, adListener, adWorkerParams, adPlatformPositionId);
    }

    @Override
    public void loadAd() {
        runOnMainThread(() -> loadFullScreenAd());
    }

    /**
     * 广告拉取
     */
    private void loadFullScreenAd() {
        KsAdSDK.getLoadManager()
                .loadFullScreenVideoAd(getSceneBuilder().build(), new KsLoadManager.FullScreenVideoAdListener() {
                    //错误回调
                    @Override
                    public void onError(int code, String msg) {
                        String message = StringDecryptor.decrypt("") + code
                                + StringDecryptor.decrypt("") + msg;
                        //广告拉取失败，容错处理，继续加载下一个广告
                        loadNext();
                        loadFailStat(code + StringDecryptor.decrypt("") + msg);
                    }

                    //加载成功回调
                    @Override
                    public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
                        StringDecryptor.decrypt("");
                        if (list != null && list.size() > 0 && list.get(0) != null) {
                            fullScreenVideoAd = list.get(0);


                            if (fullScreenVideoAd.getECPM() > 0) {
                                double ecpmValue = fullScreenVideoAd.getECPM() / 100.00;
                                setCurADSourceEcpmPrice(ecpmValue);
                            }

                            if (adListener != null) {
                                adListener.onAdLoaded();
                            }
                        } else {
                            loadNext();
                            loadFailStat(StringDecryptor.decrypt(""));
                        }
                    }

                    //广告缓存回调
                    @Override
                    public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {

                    }
                });
    }


    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }


    @Override
    public boolean isSupportCalculateECPM() {
        return true;
    }

    @Override
    public void doShow(Activity activity) {
        if (fullScreenVideoAd != null && fullScreenVideoAd.isAdEnable()) {
            if (activity == null) {
                return;
            }
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                //播放开始事件
                @Override
                public void onVideoPlayStart() {
                    StringDecryptor.decrypt("");
                    if (adListener != null) {
                        adListener.onAdShowed();
                    }
                }

                //播放结束事件
                @Override
                public void onVideoPlayEnd() {
                    StringDecryptor.decrypt("");
                    if (adListener != null) {
                        adListener.onVideoFinish();
                    }
                }

                //播放错误事件
                @Override
                public void onVideoPlayError(int code, int extra) {
                    String message = StringDecryptor.decrypt("") + code
                            + StringDecryptor.decrypt("") + extra;
                    if (adListener != null) {
                        adListener.onAdShowFailed();
                    }
                }

                //点击广告事件
                @Override
                public void onAdClicked() {
                    StringDecryptor.decrypt("");
                    if (adListener != null) {
                        adListener.onAdClicked();
                    }
                }

                //跳过奖励事件
                @Override
                public void onSkippedVideo() {
                    StringDecryptor.decrypt("");
                    if (adListener != null) {
                        adListener.onSkippedVideo();
                    }
                }

                //页面关闭，播放结束事件
                @Override
                public void onPageDismiss() {
                    StringDecryptor.decrypt("");
                    if (adListener != null) {
                        adListener.onRewardFinish();
                        adListener.onAdClosed();
                    }
                }
            });

            //竖屏请将showLandscape参数设置为false，横屏请设置为true
            KsVideoPlayConfig.Builder builder = new KsVideoPlayConfig.Builder().showLandscape(false);
            KsVideoPlayConfig videoPlayConfig = builder.build();
            if (mutedConfig != 0) {
                videoPlayConfig.setVideoSoundEnable(mutedConfig != 1);
            }
            fullScreenVideoAd.showFullScreenVideoAd(activity, videoPlayConfig);
        }
    }

    @Override
    public Object getAdvertisersInformation() throws Throwable {
        Field declaredField = fullScreenVideoAd.getClass().getDeclaredField(StringDecryptor.decrypt(""));
        declaredField.setAccessible(true);
        return (AdInfo) declaredField.get(fullScreenVideoAd);
    }
}
