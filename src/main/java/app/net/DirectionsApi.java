package app.net;

import app.api.DirectionsRequest;

/**
 * The directions service: one call per route request, answered once.
 */
public interface DirectionsApi {
    z60.s_2 getDirections(DirectionsRequest request);
}
