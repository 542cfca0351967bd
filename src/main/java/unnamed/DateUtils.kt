package unnamed

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {
    fun getStartOfDayMillis(): Long {
        val cal = Calendar.getInstance()
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        return cal.timeInMillis
    }

    fun formatDate(timeMillis: Long, type: String): String {
        var formatDate = ""
        try {
            formatDate = SimpleDateFormat(type, Locale.US).format(Date(timeMillis))
        } catch (e: Exception) {
        }
        return formatDate
    }

    fun isSameDay(time1: Long, time2: Long): Boolean {
        try {
            val date1Str = formatDate(time1, "yyyy-MM-dd")
            val date2Str = formatDate(time2, "yyyy-MM-dd")
            if (date1Str.isNotEmpty() && date2Str.isNotEmpty()) {
                return date1Str == date2Str
            }
        } catch (e: Exception) {
        }
        return false
    }
}
