package app.image;

import java.io.IOException;

/**
 * An image to show: it can be read as a data URI, and released when no longer shown.
 */
public interface ImageData {

    String readAsDataUri() throws IOException;

    /** The image's data, as its data URI. */
    default String getData() throws IOException {
        return readAsDataUri();
    }

    void release();
}
