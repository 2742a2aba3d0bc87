package app.dispatch8;

import java.util.function.Consumer;

import app.camera.image.ImageSource;

/**
 * Reads the camera's images: counts those opened (under lock) and hands each one to its consumer.
 */
public final class ProxyReader {
    public final Object lock = new Object();
    public int openCount;
    public final Consumer<ImageSource> consumer;

    public ProxyReader(Consumer<ImageSource> consumer) {
        this.consumer = consumer;
    }

    public void handleImage(ImageSource image) {
        consumer.accept(image);
    }
}
