package unnamed;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.base.Preconditions;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

@GwtIncompatible
public final class UnsignedByteUtils {

    @CanIgnoreReturnValue
    public static byte toUnsignedByte(long value) {
        Preconditions.checkArgument(
                (value >> Byte.SIZE) == 0, "out of range: %s", value);
        return (byte) value;
    }

    public static int compareUnsigned(byte a, byte b) {
        return toUnsignedInt(a) - toUnsignedInt(b);
    }

    public static int toUnsignedInt(byte value) {
        return value & 0xFF;
    }
}
