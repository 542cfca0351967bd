/*
 * Gathers package, version, channel and device fields into a new JSONObject, whose text
 * RequestInterceptor sends as a header.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

import org.json.JSONException;
import org.json.JSONObject;

/** What the app tells its servers about itself: package, version, channel and device. */
public final class UserInfoHelper {
    public static JSONObject getUserInfo(Context context) {
        JSONObject info = new JSONObject();
        // Fields are added in order and exceptions are only printed, so a failed package lookup
        // returns JSON holding just "pkg".
        try {
            info.put("pkg", context.getPackageName());
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            info.put("versionName", pi.versionName);
            info.put("versionCode", pi.versionCode);
            info.put("channel", ChannelUtils.getChannel(context));
            info.put("deviceId", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        } catch (JSONException | PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return info;
    }
}
