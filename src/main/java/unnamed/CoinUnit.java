package unnamed;

import com.xm.ark.support.R;

/** The name of the reward currency shown beside amounts. */
public final class CoinUnit {
    public static String getUnit() {
        // Read from resources on each call; nothing is cached.
        return ContextHolder.getContext().getString(R.string.scenesdk_coin_unit);
    }
}
