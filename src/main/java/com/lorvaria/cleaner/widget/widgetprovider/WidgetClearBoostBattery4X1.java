/*
 * On each update it reads the system memory totals, turns them into a used percentage, and pushes
 * one shared RemoteViews to every widget id.
 */
package com.lorvaria.cleaner.widget.widgetprovider;

import android.app.ActivityManager;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.widget.RemoteViews;

import com.cordandroid.server.ctsdispar.R;

/** The 4x1 widget (clean, boost, battery): it shows how much of the memory is in use. */
public class WidgetClearBoostBattery4X1 extends AppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        // Integer division rounds the share down. For example, a total of 8000 and 2000 available
        // give 6000*100/8000 = 75, shown as "75%". A zero total gives 0.
        int used = info.totalMem > 0 ? (int) ((info.totalMem - info.availMem) * 100 / info.totalMem) : 0;
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_clear_boost_battery_4x1);
        views.setTextViewText(R.id.widget_memory, used + "%");
        for (int id : appWidgetIds) {
            appWidgetManager.updateAppWidget(id, views);
        }
    }
}
