package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;
import android.widget.Toast;

import com.blankj.utilcode.util.ActivityUtils;
import com.lorvaria.base.CommonApp;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newquicken.NewQuickenActivity;
import com.lorvaria.cleaner.module.home.resultpage.view.ResultAdStyle;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.base.common.ad.SceneAdRequest;

/**
 * 首页广告管理器
 */
public class HomeAdManager {
    public static final String LAUNCH_KEY = StringDecryptor.decrypt("");
    public static volatile HomeAdManager instance;
    /**
     * 事件上报开关，默认关闭
     */
    public boolean reportEnabled = false;

    /**
     * 轮询检查任务
     */
    public Runnable checkRunnable = new Runnable() {
        @Override
        public void run() {
            checkTopActivity();
        }
    };

    public boolean skipAd = false;
    public AdWorker adWorker = null;

    public static HomeAdManager getInstance() {
        if (instance == null) {
            synchronized (HomeAdManager.class) {
                if (instance == null) {
                    instance = new HomeAdManager();
                }
            }
        }
        return instance;
    }

    /**
     * 开关为真时先将其清除，再返回对应的结果
     */
    public Pair<String, Integer> getFeatureEntry() {
        boolean flag = isFeatureFlagSet();
        Integer count = 15;
        if (flag) {
            saveFeatureFlag(false);
            StringDecryptor.decrypt("");
            return new Pair<>(StringDecryptor.decrypt(""), count);
        }
        StringDecryptor.decrypt("");
        return new Pair<>(StringDecryptor.decrypt(""), count);
    }

    /**
     * 读取功能开关，默认开启
     */
    public final boolean isFeatureFlagSet() {
        return Prefs.getBoolean(StringDecryptor.decrypt(""), true);
    }

    public void countLaunch() {
        if (AdGate.isAdBlocked(CommonApp.getInstance().getContext())) {
            return;
        }
        if (FrequencyGate.isLimited()) {
            return;
        }

        int launchCount = Prefs.getInt(StringDecryptor.decrypt(""), 0);
        launchCount++;
        if (launchCount >= Integer.MAX_VALUE) {
            launchCount = Integer.MAX_VALUE;
        }
        Prefs.putInt(StringDecryptor.decrypt(""), launchCount);
    }

    /**
     * 释放广告对象
     */
    public void releaseAdWorker() {
        if (adWorker != null) {
            adWorker = null;
        }
    }

    public void loadNativeAd(final Activity activity) {
        if (activity == null) {
            return;
        }

        // 频次控制
        long lastShowTs = Prefs.getLong(StringDecryptor.decrypt(""), 0L);
        if (TimeWindow.isWithinWindow(lastShowTs, System.currentTimeMillis())) {
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            return;
        }

        String scene = StringDecryptor.decrypt("");
        SceneAdRequest sceneAdRequest = new SceneAdRequest(scene);
        AdWorkerParams adWorkerParams = new AdWorkerParams();
        adWorkerParams.setCusStyleRenderFactory((adSource, context, adContainer, actualResource) -> new ResultAdStyle(context, adContainer));
        adWorker = new AdWorker(activity, sceneAdRequest, adWorkerParams, new SimpleAdListener() {

            @Override
            public void onAdFailed(String msg) {
                if(DebugFlags.isDebug()) {
                    Toast.makeText(activity, StringDecryptor.decrypt("") + msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdLoaded() {
                if (activity == null) {
                    return;
                }
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                adWorker.show(activity);
            }

            @Override
            public void onAdShowed() {
                super.onAdShowed();
                // 记录展示时间为当前时间戳
                Prefs.putLong(StringDecryptor.decrypt(""), System.currentTimeMillis());
            }

            @Override
            public void onStimulateSuccess() {
                super.onStimulateSuccess();
            }

            @Override
            public void onRewardFinish() {
                super.onRewardFinish();
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
            }

            @Override
            public void onVideoFinish() {
                super.onVideoFinish();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdShowFailed() {
            }
        });
        adWorker.load();
    }

    /**
     * 检测栈顶Activity，符合条件时打开加速页并上报
     */
    public void checkTopActivity() {
        if (AdGate.isAdBlocked(CommonApp.getInstance().getContext())) {
            StringDecryptor.decrypt("");
            return;
        }
        if (FrequencyGate.isLimited()) {
            StringDecryptor.decrypt("");
            return;
        }
        int launchCount = getLaunchCount();
        if (launchCount > 1) {
            StringDecryptor.decrypt("");
            return;
        }

        if (skipAd) {
            StringDecryptor.decrypt("");
            return;
        }

        Activity topActivity = ActivityUtils.getTopActivity();
        if (topActivity != null && (topActivity.getLocalClassName().toLowerCase().contains(StringDecryptor.decrypt("")) ||
                topActivity.getLocalClassName().contains(StringDecryptor.decrypt("")))) {
            StringDecryptor.decrypt("");

            Intent intent = new Intent(CommonApp.getInstance().getContext(), NewQuickenActivity.class);
            intent.putExtra(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (AppState.getInstance().getAppStatus().isForeground()
                    && CommonApp.getInstance().getContext() != null) {
                CommonApp.getInstance().getContext().startActivity(intent);
            }
            AppEventReporter.INSTANCE.report(
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("")
            );
            StringDecryptor.decrypt("");
        } else {
            StringDecryptor.decrypt("");
        }
    }

    public void setSkipAd(boolean skipAd) {
        this.skipAd = skipAd;
    }

    /**
     * 设置是否开启事件上报
     */
    public void setReportEnabled(boolean enabled) {
        this.reportEnabled = enabled;
    }

    /**
     * 事件上报
     */
    public void reportEvent(String eventCode) {
        if (reportEnabled) {
            AppEventReporter.INSTANCE.report(
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    eventCode
            );
        }
    }

    /**
     * 标记需要跳过广告的页面.默认都不跳过
     */
    public void markSkipPage(String activityName) {
        if (TextUtils.isEmpty(activityName)) {
            return;
        }
        if (activityName.equals(StringDecryptor.decrypt("")) ||
                activityName.equals(StringDecryptor.decrypt("")) ||
                activityName.equals(StringDecryptor.decrypt("")) ||
                activityName.equals(StringDecryptor.decrypt("")) ||
                activityName.equals(StringDecryptor.decrypt("")) ||
                activityName.equals(StringDecryptor.decrypt("")) ||
                activityName.equals(StringDecryptor.decrypt("")) ||
                activityName.equals(StringDecryptor.decrypt("")) ||
                activityName.equals(StringDecryptor.decrypt("")) ||
                activityName.equals(StringDecryptor.decrypt("")) ||
                activityName.equals(StringDecryptor.decrypt("")) ||
                activityName.equals(StringDecryptor.decrypt("")) ||
                activityName.equals(StringDecryptor.decrypt("")) ||
                activityName.equals(StringDecryptor.decrypt("")) ||
                activityName.equals(StringDecryptor.decrypt("")) ||
                activityName.equals(StringDecryptor.decrypt("")) ||
                activityName.equals(StringDecryptor.decrypt(""))) {
            skipAd = true;
        }
    }

    /**
     * 保存功能开关
     */
    public final void saveFeatureFlag(boolean isShow) {
        Prefs.putBoolean(StringDecryptor.decrypt(""), isShow);
    }

    /**
     * 延迟5秒执行一次检查，重复调用会先移除之前的任务
     */
    public void schedulePoll() {
        String pollTime = StringDecryptor.decrypt("") + "5000";
        MainHandler.removeCallbacks(checkRunnable);
        MainHandler.postDelayed(checkRunnable, 5000L);
    }

    /**
     * 获取启动次数
     */
    public final int getLaunchCount() {
        return Prefs.getInt(StringDecryptor.decrypt(""), 0);
    }
}
