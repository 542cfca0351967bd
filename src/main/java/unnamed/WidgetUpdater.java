/*
 * Finds placed widgets through AppWidgetManager, by provider component.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;

import com.lorvaria.base.CommonApp;
import com.lorvaria.cleaner.widget.widgetprovider.WidgetClearBoostBattery4X1;

/** The app's home screen widgets. */
public final class WidgetUpdater {
    public static boolean hasWidget(Context context, Class<?> provider) {
        int[] ids = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, provider));
        // True when at least one widget of that provider is placed.
        return ids != null && ids.length > 0;
    }

    /** Draws every placed widget anew. */
    public static void refresh() {
        Context context = CommonApp.getInstance().getContext();
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        int[] ids = manager.getAppWidgetIds(new ComponentName(context, WidgetClearBoostBattery4X1.class));
        // Calls onUpdate directly on a new provider object instead of broadcasting, so the redraw
        // runs on the caller's thread and covers only WidgetClearBoostBattery4X1 widgets.
        new WidgetClearBoostBattery4X1().onUpdate(context, manager, ids);
    }
}
