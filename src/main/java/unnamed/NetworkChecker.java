/*
 * Reports whether the active network is connected, using CommonApp's context. Without a
 * ConnectivityManager or an active network the answer is false.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lorvaria.base.CommonApp;

public final class NetworkChecker {
    public static boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) CommonApp.getInstance().getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
