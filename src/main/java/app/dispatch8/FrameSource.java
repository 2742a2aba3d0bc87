package app.dispatch8;

import media.capture.FrameHandle;

/**
 * A captured frame with its timestamp and the rotation to apply to it.
 */
public interface FrameSource {
    FrameHandle getFrame();

    long getTimestamp();

    int getRotation();
}
