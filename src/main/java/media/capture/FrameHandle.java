package media.capture;

/**
 * A handle on one captured frame.
 */
public interface FrameHandle {
}
