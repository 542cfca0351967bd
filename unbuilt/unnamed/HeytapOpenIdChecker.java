package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

public final class HeytapOpenIdChecker implements SupportChecker {

    // true when the com.heytap.openid package is installed with a version code of at least 1
    public ValueLoader<Boolean> versionCheck = new ValueLoader<Boolean>() {
        @Override
        public Boolean load(Object... params) {
            try {
                Context context = (Context) params[0];
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.heytap.openid", 0);
                long versionCode = packageInfo == null ? 0 : (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? packageInfo.getLongVersionCode() : packageInfo.versionCode);
                return versionCode >= 1;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
    };

    public final SupportChecker fallback;

    public HeytapOpenIdChecker(SupportChecker fallback) {
        this.fallback = fallback;
    }

    @Override
    public boolean isInstalled(Context context) {
        if (context == null) {
            return false;
        }

        boolean ret = versionCheck.get(context);
        if (fallback != null && !ret) {
            return fallback.isInstalled(context);
        }
        return ret;
    }
}
