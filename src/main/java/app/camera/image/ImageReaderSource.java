package app.camera.image;

/** A camera's image reader as its images are taken: the next image, or null when none is ready. */
public interface ImageReaderSource {
    AutoCloseable acquireNext();
}
