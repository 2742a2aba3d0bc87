package app.camera;

import images.ImageSource;

/** Hears of a camera image that is dropped, so the image is released. */
public interface ImageCloseListener {
    void discardImage(ImageSource image);
}
