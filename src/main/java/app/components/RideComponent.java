package app.components;

import app.places.PlacesApi;

/**
 * The component of a ride's screens: the places service they search with, the app's event
 * stream, and the component it was made under (the root is its own host).
 */
public final class RideComponent {
    public final RideComponent host;
    /** The app's events, as the ride's screens listen to them. */
    public final z60.l events;
    public final PlacesApi placesApi;

    public RideComponent(RideComponent host, z60.l events, PlacesApi placesApi) {
        this.host = host != null ? host : this;
        this.events = events;
        this.placesApi = placesApi;
    }
}
