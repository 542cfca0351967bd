package unnamed;

/** The name of the SDK's coins, as the messages show it. */
public final class CoinUtils {
    public static String getCoinName() {
        // The same text as CoinUnit, under the name the messages use.
        return CoinUnit.getUnit();
    }
}
