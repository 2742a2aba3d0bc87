package app.dispatch8;

/** A camera frame taken from a stream; closing it gives it back. */
public interface FrameHolder extends AutoCloseable {
    int getWidth();

    int getHeight();

    @Override
    void close();
}
