package unnamed;

/** The SDK init's string hider; it hands back what it is given. */
public final class StringDecoder {
    /**
     * Identity: the result is the very string that was passed in.
     */
    public static String decode(String value) {
        return value;
    }
}
