package images;

import java.io.IOException;

/** Image content that is read once and then released. */
public interface ImageData {
    String getData() throws IOException;

    void release();
}
