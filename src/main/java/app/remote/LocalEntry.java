package app.remote;

/** An entry as the app keeps it: its state and the label taken from the server's details. */
public final class LocalEntry {
    public LocalState state;
    public String label;
}
