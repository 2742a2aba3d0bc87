package app.api;

/** Where the app's update stands: it is done. */
public enum UpdateState {
    UPDATED
}
