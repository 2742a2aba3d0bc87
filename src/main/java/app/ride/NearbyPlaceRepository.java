package app.ride;

import app.remote.ApiConnection;

/** Looks places near the passenger up on the server, through its connection. */
public final class NearbyPlaceRepository {
    public final ApiConnection source;

    public NearbyPlaceRepository(ApiConnection source) {
        this.source = source;
    }
}
