package unnamed;

import com.blankj.utilcode.util.Utils;
import com.xm.ark.base.utils.device.AppUtils;

/** The name of the process this code runs in. */
public final class CurrentProcess {
    /**
     * The name is read on each call; nothing is cached here.
     */
    public static String getProcessName() {
        return AppUtils.getCurProcessName(Utils.getApp());
    }
}
