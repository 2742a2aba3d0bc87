package media.capture;

/**
 * A surface in use that must be released when done.
 */
public interface SurfaceHandle extends AutoCloseable {

    @Override
    void close();
}
