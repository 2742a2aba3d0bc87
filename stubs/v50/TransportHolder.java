// Stand-in for gRPC's client transport (minified as v50.TransportHolder): shut down once with a
// status.
package v50;

public final class TransportHolder {
    /** Why the transport was shut down; null while it runs. */
    public u50.CallStatus shutdownStatus;

    public void shutdown(u50.CallStatus status) {
        if (shutdownStatus == null) {
            shutdownStatus = status;
        }
    }
}
