package unnamed;

import java.io.IOException;
import java.io.InputStream;

public interface ResourceSource {

    InputStream open() throws IOException;

    String getPath();
}
