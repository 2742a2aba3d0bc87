package app.media;

import app.dispatch8.FrameInfo;

/**
 * Handles each camera frame's info.
 */
public interface FrameHandler {
    void handle(FrameInfo frame);
}
