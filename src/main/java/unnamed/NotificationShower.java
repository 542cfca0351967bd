/*
 * Builds and posts one notification for a LocalNotificationBean, then raises a per-day, per-id
 * counter in PreferenceStore.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.cordandroid.server.ctsdispar.R;
import com.lorvaria.cleaner.notification.bean.LocalNotificationBean;

/** Posts a local notification with the bean's text and counts it for today. */
public final class NotificationShower {
    public static final String CHANNEL_ID = "local_notification";

    public static void show(Context context, LocalNotificationBean bean) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android 8 on, a notification needs a channel; creating the same channel id
            // again adds no second one.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Without a launch intent the notification is posted with no tap action.
        PendingIntent pending = intent == null ? null
                : PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.app_icon)
                .setContentTitle(bean.getTitle())
                .setContentText(bean.getContent())
                .setContentIntent(pending)
                .setAutoCancel(true);
        // The id's hash is the notification id, so another bean with the same id replaces the
        // shown notification; a null id uses 0.
        manager.notify(bean.getId() == null ? 0 : bean.getId().hashCode(), builder.build());
        // The key is the date as yyyy-MM-dd followed by the id, so counts start afresh each day; a
        // null id appends the text "null".
        String key = TimeUtils.getCurrentDate() + bean.getId();
        PreferenceStore.putInt(key, PreferenceStore.getInt(key, 0) + 1);
    }
}
