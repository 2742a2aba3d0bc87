// Stand-in for gRPC's ConnectivityState (minified as connectivity.ConnectionState): where a channel stands.
package connectivity;

public enum ConnectionState {
    TRANSIENT_FAILURE
}
