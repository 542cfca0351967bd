package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatUtils {


    public static String formatDate(long ts) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecryptor.decrypt("") );
        return simpleDateFormat.format(new Date(ts));
    }

}
