package app.remote;

/** The details of a server entry; the label may be missing. */
public final class EntryDetails {
    public String label;
}
