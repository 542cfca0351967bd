/*
 * Time helpers that use the device's default time zone.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class TimeUtils {
    /** Whether the time now lies between two times of day given as "HH:mm" (end included). */
    public static boolean isNowBetween(String startTime, String endTime) {
        Calendar now = Calendar.getInstance();
        // Now in minutes since midnight; for example, 14:05 gives 845.
        int minutes = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        int start = toMinutes(startTime);
        int end = toMinutes(endTime);
        return start >= 0 && end >= 0 && minutes >= start && minutes <= end;
    }

    private static int toMinutes(String time) {
        String[] parts = time.split(":");
        try {
            // "09:30" gives 9*60+30 = 570, and "9" with no colon gives 540. Text that is not a
            // number returns -1, which makes isNowBetween false.
            return Integer.parseInt(parts[0].trim()) * 60 + (parts.length > 1 ? Integer.parseInt(parts[1].trim()) : 0);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Today as "yyyy-MM-dd". */
    public static String getCurrentDate() {
        // A new formatter on each call, since SimpleDateFormat is not thread-safe; Locale.US keeps
        // the digits ASCII.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }
}
