package app.remote;

/** The state of an entry as the server names it. */
public final class RemoteState {
    public final String name;

    public RemoteState(String name) {
        this.name = name;
    }
}
