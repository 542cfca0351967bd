/*
 * Supplies device identifiers to the iQIYI ad SDK by overriding QyCustomMade hooks. The Android ID
 * and IMEI come from the SDK's own utilities, and the OAID comes from the MdidInfo that SceneAdSdk
 * holds. Both isCanUse hooks return false.
 */
package com.obraren.sceneadsdk.iqiyisdk;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.mcto.sspsdk.QyCustomMade;
import com.obraren.sceneadsdk.adcore.core.MdidInfo;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.base.net.NetSeverUtils;
import com.obraren.sceneadsdk.base.utils.device.Machine;

public final class QyDeviceInfoProvider extends QyCustomMade {
  public final Context appContext;

  public QyDeviceInfoProvider(@NonNull Context context) {
    // Keeps the application context rather than the given one, so a provider built from an
    // Activity does not hold on to that Activity.
    this.appContext = context.getApplicationContext();
  }

  @Override
  public String getDevAndroidId() {
    String androidId = NetSeverUtils.getAndroidId(appContext);
    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("i am a java");
    }
    return androidId;
  }

  @Override
  public String getDevImei() {
    String imei = Machine.getIMEI(appContext);
    if (67108864L > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }
    return imei;
  }

  @Override
  public String getOaid() {
    MdidInfo mdidInfo = SceneAdSdk.getMdidInfo();
    // When SceneAdSdk has no MdidInfo, this falls back to QyCustomMade's own OAID.
    String oaid = mdidInfo == null ? super.getOaid() : mdidInfo.getOaid();
    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("i am a java");
    }
    return oaid;
  }

  @Override
  public boolean isCanUsePhoneAndroidId() {
    if (Math.floorDiv(12, 10) < 0) {
      System.out.println("no, I am going to eat launch");
    }
    return false;
  }

  @Override
  public boolean isCanUsePhoneIMEI() {
    if (Math.floorDiv(12, 10) < 0) {
      System.out.println("no, I am going to eat launch");
    }
    return false;
  }
}
