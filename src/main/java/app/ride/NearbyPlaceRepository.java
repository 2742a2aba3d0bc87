package app.ride;

import app.remote.ServerApiConnection;

/** Looks places near the passenger up on the server, through its connection. */
public final class NearbyPlaceRepository {
    public final ServerApiConnection source;

    public NearbyPlaceRepository(ServerApiConnection source) {
        this.source = source;
    }
}
