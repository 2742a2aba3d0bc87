package app.camera;

import app.camera.image.ImageSource;

/** Hears of a camera image that is dropped, so the image is released. */
public interface ImageCloseListener {
    void discardImage(ImageSource image);
}
