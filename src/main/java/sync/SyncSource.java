package sync;

/** Where the map screen's state is kept in step with the session (the session's components hand it out). */
public interface SyncSource {
}
