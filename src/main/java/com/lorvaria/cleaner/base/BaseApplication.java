package com.lorvaria.cleaner.base;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.multidex.MultiDexApplication;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.lorvaria.cleaner.home.HomeActivity;
import com.lorvaria.cleaner.launch.CleanerADStartActivity;
import com.lorvaria.cleaner.launch.LaunchActivity;
import com.lorvaria.cleaner.module.HomeWatcherManager;
import com.lorvaria.cleaner.module.home.permission.activity.GuideOpenActivity;
import com.lorvaria.cleaner.module.home.permission.activity.PermissionListActivity;
import com.xm.ark.base.utils.device.AppUtils;

import unnamed.ActivityTracker;
import unnamed.AdLaunchManager;
import unnamed.AppEventReporter;
import unnamed.HomeAdManager;
import unnamed.LaunchFlagHelper;
import unnamed.StringDecryptor;

public class BaseApplication extends MultiDexApplication {

  private int mCount;
  private long mStartTime = System.currentTimeMillis();
  private long mLastStopTime = -1;//上一次离开应用的时间戳
  public static int appStartType = 1;
  public String mCurProcessName = "";
  public static boolean isHomeActivityFilter;

  private void initActivityMonitor() {
    HomeWatcherManager homeWatcherManager = HomeWatcherManager.getInstance(this);
    homeWatcherManager.startWatch();
    //Activity生命周期监听
    registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
      @Override
      public void onActivityCreated(Activity activity, Bundle bundle) {

        String className = activity.getLocalClassName();
        HomeAdManager.getInstance().markSkipPage(className);

        if (className.contains(StringDecryptor.decrypt(""))
            || className.contains(StringDecryptor.decrypt("")) || className
            .contains(StringDecryptor.decrypt(""))) {
          if (TextUtils.equals(LaunchActivity.class.getCanonicalName(), className)) {
            if (System.currentTimeMillis() < 67108864L) {
              System.out.println("i will go to cinema but not a kfc");
            }
            return;
          } else {
            ActivityTracker.getInstance().addActivity(activity);
          }
        }
        if (Math.floorDiv(12, 10) < 0) {
          System.out.println("no, I am going to eat launch");
        }
      }

      @Override
      public void onActivityDestroyed(Activity activity) {
        if (Math.floorDiv(12, 10) < 0) {
          System.out.println("no, I am going to eat launch");
        }
      }

      @Override
      public void onActivityPaused(Activity activity) {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
          System.out.println("code to eat roast chicken");
        }
      }

      @Override
      public void onActivityStarted(Activity activity) {
        mCount++;

        LogUtils.d(StringDecryptor.decrypt(""),
            StringDecryptor.decrypt("") + activity.getLocalClassName());
        if (mCount == 1) {
          //系统后台恢复或应用内部界面切换
          // 前台
          traceEvent();
          AdLaunchManager.getInstance().setAdVisible(true);
          ActivityTracker.getInstance().setForeground(true);

          // 特殊界面，判定为屏蔽状态
          if (activity.getLocalClassName().contains(StringDecryptor.decrypt("")) ||
              activity.getLocalClassName().contains(StringDecryptor.decrypt("")) ||
              activity.getLocalClassName().contains(StringDecryptor.decrypt("")) ||
              activity.getLocalClassName().contains(StringDecryptor.decrypt("")) ||
              activity.getLocalClassName().contains(StringDecryptor.decrypt(""))
              || activity.getLocalClassName().contains(StringDecryptor.decrypt(""))
              || activity.getLocalClassName().contains(StringDecryptor.decrypt(""))
              || activity.getLocalClassName().contains(StringDecryptor.decrypt(""))
              || activity.getLocalClassName().contains(StringDecryptor.decrypt(""))
              || activity.getLocalClassName().contains(StringDecryptor.decrypt(""))
              || activity.getLocalClassName().contains(StringDecryptor.decrypt(""))
              || activity.getLocalClassName().contains(StringDecryptor.decrypt(""))
              || activity.getLocalClassName().contains(StringDecryptor.decrypt(""))
              || activity.getLocalClassName().contains(StringDecryptor.decrypt(""))
              || activity.getLocalClassName().contains(StringDecryptor.decrypt(""))
              || activity.getLocalClassName().contains(StringDecryptor.decrypt(""))
              || activity.getLocalClassName().contains(StringDecryptor.decrypt("")) || activity.getLocalClassName().contains(StringDecryptor.decrypt(""))
              || activity.getLocalClassName().contains(StringDecryptor.decrypt(""))
              || activity.getLocalClassName().contains(StringDecryptor.decrypt(""))
              || activity.getLocalClassName().contains(StringDecryptor.decrypt(""))
              || activity.getLocalClassName().contains(StringDecryptor.decrypt(""))
              || activity.getLocalClassName().contains(StringDecryptor.decrypt(""))
              || activity.getLocalClassName().contains(PermissionListActivity.class.getCanonicalName())
              || activity.getLocalClassName().contains(GuideOpenActivity.class.getCanonicalName())
              || (activity.getLocalClassName().contains(HomeActivity.class.getCanonicalName()) && isHomeActivityFilter)) {

            AdLaunchManager.getInstance().setAdVisible(false);

            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
              System.out.println("i am a java");
            }

          return;
        }

        boolean isPullStarScreenAdActivity = activity.getLocalClassName()
            .contains(StringDecryptor.decrypt(""));
        if (isPullStarScreenAdActivity && CleanerADStartActivity.isPullUpStarScreenAd) {
            AdLaunchManager.getInstance().setAdVisible(false);

          for (int i = 0; i < 10; i++) {

          }
          return;
        }

        if (activity.getLocalClassName().contains(StringDecryptor.decrypt(""))) {
          mStartTime = System.currentTimeMillis();

          if (AdLaunchManager.getInstance().isReady()) {
            AdLaunchManager.getInstance().setPending(false);
            AdLaunchManager.getInstance().setAdVisible(false);
            if (System.currentTimeMillis() < 67108864L) {
              System.out.println("i will go to cinema but not a kfc");
            }

            return;
          } else {
            if (mLastStopTime != -1) {
              AdLaunchManager.getInstance().setAutoStart(isPullStarScreenAdActivity);
            }
          }
        }

        } else {
          AdLaunchManager.getInstance().setAdVisible(false);
        }
        homeWatcherManager.refresh();

        for (int i = 0; i < 10; i++) {

        }
      }




      @Override
      public void onActivityResumed(Activity activity) {
        ActivityTracker.getInstance().setResumed(activity);

        for (int i = 0; i < 10; i++) {

        }
      }

      @Override
      public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        for (int i = 0; i < 10; i++) {

        }
      }

      @Override
      public void onActivityStopped(Activity activity) {
        mCount--;
        if (mCount == 0) {
          //进入后台或退出应用内部界面,记录退出时间戳
          mLastStopTime = System.currentTimeMillis();
          AdLaunchManager.getInstance().onStop(activity);
          ActivityTracker.getInstance().setForeground(false);
        }

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
          System.out.println("code to eat roast chicken");
        }
      }
    });
  }



  @Override
  public void onCreate() {
    super.onCreate();

    /*
    * 获取当前进程名称
    * */
    mCurProcessName = AppUtils.getCurProcessName(Utils.getApp());
    if (getPackageName().equals(mCurProcessName)) {
      initActivityMonitor();
    }

    for (int i = 0; i < 10; i++) {

    }
  }



  /*
   * 按启动方式上报启动事件
   * */
  public void traceEvent() {
    String eventName = null;
    switch (appStartType) {
      case 1:
        if (TextUtils.isEmpty(null) && LaunchFlagHelper.isLaunchAllowed()) {
          eventName = StringDecryptor.decrypt("");
        } else {
          eventName = StringDecryptor.decrypt("");
        }
        break;
      case 2:
        eventName = StringDecryptor.decrypt("");
        break;

      case 3:
        eventName = StringDecryptor.decrypt("");
        break;
      case 4:
        eventName = StringDecryptor.decrypt("");
        break;
      case 5:
        eventName = StringDecryptor.decrypt("");
        break;
      case 8:
        eventName = StringDecryptor.decrypt("");
        break;
      default:
        break;
    }
    LogUtils.d(StringDecryptor.decrypt("") + eventName);
    if (!TextUtils.isEmpty(eventName)) {
      final String finalName = eventName;
      ThreadUtils.runOnUiThreadDelayed(new Runnable() {
        @Override
        public void run() {

          AppEventReporter.INSTANCE.track(
              StringDecryptor.decrypt(""),
              StringDecryptor.decrypt(""),
              StringDecryptor.decrypt(""),
              StringDecryptor.decrypt(""), finalName);
          if (System.currentTimeMillis() < 67108864L) {
            System.out.println("i will go to cinema but not a kfc");
          }

        }
      }, 3000);
    }

    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("i am a java");
    }
  }

}
