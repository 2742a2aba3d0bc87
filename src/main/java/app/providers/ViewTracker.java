package app.providers;

/** Follows which screens are shown, for the app's analytics. */
public interface ViewTracker {
}
