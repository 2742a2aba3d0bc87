package app.sync;

/** Tells that a sync happened; carries nothing. */
public final class SyncEvent {
}
