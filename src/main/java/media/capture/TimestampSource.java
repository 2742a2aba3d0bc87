package media.capture;

/**
 * A captured frame and the time it was taken.
 */
public interface TimestampSource {
    FrameHandle getFrame();

    long getTimestamp();
}
