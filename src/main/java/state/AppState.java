package state;

/** The app's state that the DI graph hands its screens; one instance is shared. */
public final class AppState {
}
