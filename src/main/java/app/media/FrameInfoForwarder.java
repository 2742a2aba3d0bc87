package app.media;

import app.dispatch8.FrameInfo;

/** Takes the info of each camera frame a source forwards, to hand it on (to a FrameHandler). */
public interface FrameInfoForwarder {
    void forward(FrameInfo value);
}
