package unnamed;

/** The SDK's string hider; it hands back what it is given. */
public final class StringCipher {
    /**
     * Both methods return their argument unchanged.
     */
    public static String decode(String value) {
        return value;
    }

    public static String decrypt(String value) {
        return value;
    }
}
