// Stand-in for Play services' fused location callback wrapper (tracking.LocationCallbackBridge): the
// client it belongs to, whose logger notes what the location service reports.
package tracking;

public final class LocationCallbackBridge {
    /** Where the client notes what happens. */
    public interface ClientLog {
        void log(String message);
    }

    /** The fused location client the callback belongs to. */
    public static final class Owner {
        public final ClientLog logger;

        public Owner(ClientLog logger) {
            this.logger = logger;
        }
    }

    public final Owner owner;
    public final Object callback;

    public LocationCallbackBridge(Owner owner, Object callback) {
        this.owner = owner;
        this.callback = callback;
    }
}
