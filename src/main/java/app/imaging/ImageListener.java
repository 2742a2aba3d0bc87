package app.imaging;

/** Told when a stream has a frame ready. */
public interface ImageListener {
    void onImageAvailable(ImageStream stream);
}
