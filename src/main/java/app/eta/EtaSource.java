package app.eta;

import app.model.GeoLocation;

/** Works out how soon a taxi can reach a place: the answer comes as a single value. */
public interface EtaSource {
    z60.s_2 computeEta(GeoLocation location);
}
