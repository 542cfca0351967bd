package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.xm.ark.base.utils.device.AppUtils;

public final class CommodityApi {
    private static boolean debugValue;

    public static void setDebugValue(boolean value) {
        debugValue = value;
    }

    /** The main process is the one named after the package. */
    public static boolean isMainProcess(Context context) {
        // True only when the current process name equals the package name; a null name gives
        // false.
        return TextUtils.equals(context.getPackageName(), AppUtils.getCurProcessName(context));
    }
}
