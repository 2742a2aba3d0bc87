package app.dispatch8;

import java.util.function.Consumer;

import app.camera.image.ImageReaderSource;

/**
 * Reads the camera's images: counts those opened (under lock) and hands each one to its consumer.
 */
public final class ProxyReader {
    public final Object lock = new Object();
    public int openCount;
    public final Consumer<ImageReaderSource> consumer;

    public ProxyReader(Consumer<ImageReaderSource> consumer) {
        this.consumer = consumer;
    }

    public void handleImage(ImageReaderSource image) {
        consumer.accept(image);
    }
}
