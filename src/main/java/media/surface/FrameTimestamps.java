/*
 * Adapts a TimestampSource to the FrameSource interface, forwarding frame and timestamp requests
 * to the wrapped source on each call.
 */
package media.surface;

import app.dispatch8.FrameSource;

import media.capture.TimestampSource;
import media.capture.FrameHandle;

public final class FrameTimestamps implements FrameSource {

    /**
     * Queried on every getFrame and getTimestamp call; nothing is cached here.
     */
    public final TimestampSource source;

    public FrameTimestamps(TimestampSource source) {
        this.source = source;
    }

    @Override
    public final FrameHandle getFrame() {
        return this.source.getFrame();
    }

    @Override
    public final long getTimestamp() {
        return this.source.getTimestamp();
    }

    // Frames from this source are never rotated.
    @Override
    public final int getRotation() {
        return 0;
    }
}
