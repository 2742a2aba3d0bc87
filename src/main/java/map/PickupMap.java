package map;

import app.model.Waypoint;
import reactive.EventStream;
import subjects.ValueSubject;

/**
 * The map of the confirm-pickup screen: the waypoint it is centred on, the camera moves made on
 * it, and whether it is moving. The ready listener runs once, when the map first shows a
 * waypoint; after release the map shows nothing more.
 */
public final class PickupMap {
    /** Runs once the map is ready (its first waypoint shown). */
    public final Runnable readyListener;
    /** The camera's moves, as they are made. */
    public final CameraMoves cameraMoves = new CameraMoves();
    /** Whether the map is moving, as its status updates say. */
    public final ValueSubject<Object> movingState = ValueSubject.create();
    private boolean ready;
    private boolean released;

    public PickupMap(Runnable readyListener) {
        this.readyListener = readyListener;
    }

    /** Centres the map on the waypoint; the camera move goes out on cameraMoves. */
    public void showWaypoint(Waypoint waypoint) {
        if (released) {
            return;
        }
        cameraMoves.onNext(waypoint);
        if (!ready) {
            ready = true;
            readyListener.run();
        }
    }

    /** The map is let go: it shows no more waypoints. */
    public void release() {
        released = true;
    }

    /** The camera's moves: each move made goes to those watching at the time. */
    public static final class CameraMoves {
        private final EventStream<Object> moves = EventStream.subject();

        void onNext(Object move) {
            moves.onNext(move);
        }

        /** For each move, the stream that mapper makes of it; a newer move drops the older stream. */
        public EventStream<Object> switchMap(Object mapper) {
            return moves.switchMap(mapper);
        }
    }
}
