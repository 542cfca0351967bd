/*
 * Sends one Sensors analytics event, "activity_entrance", with the entrance and the source as its
 * properties. A lazily created singleton keeps the application context that
 * SensorsDataAPI.sharedInstance takes on each report.
 */
package unnamed;

import android.content.Context;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/** Reports to analytics where the user entered an activity from. */
public final class ActivityEntranceReporter {
    private static volatile ActivityEntranceReporter instance;
    private final Context context;

    private ActivityEntranceReporter(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * The context of the first call is kept; later ones are ignored.
     */
    public static ActivityEntranceReporter getInstance(Context context) {
        if (instance == null) {
            synchronized (ActivityEntranceReporter.class) {
                if (instance == null) {
                    instance = new ActivityEntranceReporter(context);
                }
            }
        }
        return instance;
    }

    public void recordEntrance(String entrance, String source) {
        JSONObject properties = new JSONObject();
        // If a put fails, the event is still tracked without that property.
        try {
            properties.put("activity_entrance", entrance);
            properties.put("activity_source", source);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance(context).track("activity_entrance", properties);
    }
}
