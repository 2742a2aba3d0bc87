package app.route;

import app.dispatch8.FrameHolder;
import app.dispatch8.FrameListener;

/**
 * Counts a frame of a TripRequest's stream back in when it is closed; once the stream is marked
 * complete and no frame is out any more, the stream closes.
 */
public final class FrameReleaseListener implements FrameListener {
    public final TripRequest request;
    public final int kind;

    public FrameReleaseListener(TripRequest request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void onFrameClosed(FrameHolder frame) {
        synchronized (request.lock) {
            request.httpMethod--;
            if (request.disableFeedback && request.httpMethod == 0) {
                request.close();
            }
        }
    }
}
