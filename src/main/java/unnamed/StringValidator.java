package unnamed;

public final class StringValidator {
    /** Whether the length of s lies within [min, max]. */
    public static boolean isLengthInRange(String s, int min, int max) {
        // Null fails, and both bounds are inclusive; for example, "abc" with 3 and 5 passes.
        return s != null && s.length() >= min && s.length() <= max;
    }
}
