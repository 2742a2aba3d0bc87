package app.camera;

import app.camera.image.ImageReaderSource;

/** Hears of a camera image that is dropped, so the image is released. */
public interface ImageCloseListener {
    void discardImage(ImageReaderSource image);
}
