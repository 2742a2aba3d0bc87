package app.remote;

/** An entry as the server sends it: its state and optional details. */
public final class RemoteEntry {
    public RemoteState state;
    public EntryDetails details;
}
