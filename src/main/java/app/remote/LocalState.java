package app.remote;

/** The state of an entry as the app keeps it. */
public final class LocalState {
    public final String name;

    public LocalState(String name) {
        this.name = name;
    }
}
