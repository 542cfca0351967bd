package unnamed;

/** The app's string hider; it hands back what it is given. */
public final class StringDecryptor {
    /**
     * Identity: the argument itself is returned, null included.
     */
    public static String decrypt(String value) {
        return value;
    }
}
