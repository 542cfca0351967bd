package unnamed;

import java.util.Collection;

public final class ResponseValidator {
    /** A list from the server is worth keeping when it holds something. */
    public static boolean isValid(Collection<?> result) {
        // Null and empty both count as nothing to keep.
        return result != null && !result.isEmpty();
    }
}
