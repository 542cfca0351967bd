package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatUtils {


    public static String formatDate(long ts) {
        return new SimpleDateFormat(StringDecryptor.decrypt("") ).format(new Date(ts));
    }

}
