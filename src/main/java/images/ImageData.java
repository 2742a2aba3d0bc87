package images;

import java.io.IOException;

/** Image content that is read once and then released: an image to show, its data its data URI. */
public interface ImageData extends app.image.ImageData {
    String getData() throws IOException;

    void release();

    @Override
    default String readAsDataUri() throws IOException {
        return getData();
    }
}
