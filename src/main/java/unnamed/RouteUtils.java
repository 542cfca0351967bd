/*
 * Opens a route from any context, choosing ARouter or a view intent by its first character.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;

/** Opens a route: an ARouter path ("/group/page") through ARouter, anything else as a uri to view. */
public final class RouteUtils {
    public static void navigate(Context context, String route) {
        // A null context or a null or empty route returns quietly.
        if (context == null || TextUtils.isEmpty(route)) {
            return;
        }
        if (route.startsWith("/")) {
            ARouter.getInstance().build(route).navigation(context);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(route));
        // The new-task flag lets the start work from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no app can open the uri, only the stack trace is printed; the caller gets no
            // signal.
            e.printStackTrace();
        }
    }
}
