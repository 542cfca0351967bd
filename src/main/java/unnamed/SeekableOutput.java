package unnamed;

import java.io.IOException;

public interface SeekableOutput {

    void write(byte[] data, int start, int count) throws IOException;

    void seek(long offset) throws IOException, IllegalAccessException;

    void setLength(long newLength) throws IOException, IllegalAccessException;

    void close() throws IOException;

    void flushAndSync() throws IOException;
}
