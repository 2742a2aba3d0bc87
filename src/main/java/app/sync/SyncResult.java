package app.sync;

/**
 * What a sync gave.
 */
public interface SyncResult {
}
