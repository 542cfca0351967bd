package unnamed

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

/** Sends the app's events to Sensors analytics: the first value names the event, the others are its properties. */
object AppEventReporter {

    fun track(vararg values: String?) = send(values)

    fun report(vararg values: String?) = send(values)

    private fun send(values: Array<out String?>) {
        if (values.isEmpty()) {
            return
        }
        val properties = JSONObject()
        // Properties are keyed by position from 1. For example, track("open", "a", null) sends
        // p1=a and p2="".
        for (i in 1 until values.size) {
            properties.put("p$i", values[i] ?: "")
        }
        SensorsDataAPI.sharedInstance().track(values[0] ?: "", properties)
    }
}
