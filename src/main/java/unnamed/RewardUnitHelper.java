package unnamed;

/** The unit shown beside a reward amount: the SDK's coins. */
public final class RewardUnitHelper {
    public static String getRewardUnit() {
        // The unit is read on every call; nothing is cached here.
        return CoinUnit.getUnit();
    }
}
