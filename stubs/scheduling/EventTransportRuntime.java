// Stand-in for the event transport's runtime (here scheduling.EventTransportRuntime): one instance whose
// uploader takes the requests to send, each with its attempt number; nothing leaves this machine,
// so the uploader keeps them in order.
package scheduling;

import java.util.ArrayList;
import java.util.List;

public final class EventTransportRuntime {
    /** Takes requests to upload. */
    public static final class Uploader {
        private final List<Object> queued = new ArrayList<>();

        public synchronized void upload(ChallengeRequest request, int attempt) {
            queued.add(request);
        }

        /** The requests taken so far, in order. */
        public synchronized List<Object> queued() {
            return new ArrayList<>(queued);
        }
    }

    private static final EventTransportRuntime INSTANCE = new EventTransportRuntime();

    public final Uploader uploader = new Uploader();

    private EventTransportRuntime() {
    }

    public static EventTransportRuntime getInstance() {
        return INSTANCE;
    }
}
