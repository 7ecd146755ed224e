package load;

import java.io.File;

/** Stand-in for Glide's Encoder: writes data to a file, true on success. */
public interface FileEncoder {
    boolean encode(Object data, File file, Options options);
}
