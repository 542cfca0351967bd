package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

public class FontScaleHelper {

    public static Resources getResources(Resources resources) {
        Configuration configuration = resources.getConfiguration();
        if (isFontScaleLarge(configuration)) {
            Configuration newConfig = new Configuration(configuration);
            newConfig.fontScale = 1.3f;
            resources.updateConfiguration(newConfig, resources.getDisplayMetrics());
        }
        return resources;
    }

    public static boolean isFontScaleLarge(Configuration configuration) {
        return (configuration.fontScale > 1.3f);
    }
}
