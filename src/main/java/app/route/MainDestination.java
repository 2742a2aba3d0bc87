package app.route;

/** The main screen, as a place the app can navigate to. */
public final class MainDestination {
}
