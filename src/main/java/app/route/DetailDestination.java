package app.route;

/** A detail screen, as a place the app can navigate to. */
public final class DetailDestination {
}
