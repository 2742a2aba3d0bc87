/*
 * Keeps the fetch counters and times that ConfigFetcher and its callbacks read and change
 * directly. Their storage keys are loaded once in the constructor, and each caller rewrites the
 * matching key after every change.
 */
package app.remoteconfig.fetch;

import storage.Storage;
import values.ValueParser;

public final class FetcherState {
    public final Storage prefs;
    public long mainFailedCounter;
    public long reserveFailedCounter;
    public long firstFailedAttemptMillis;
    public long lastFetchAttemptMillis;
    public long reliedOnReserveCounter;

    /**
     * Counters default to 0 and times to -1. A time of -1 means none has been recorded, which
     * ConfigFetchConsumer's first-failure check and ConfigFetcher's reserve checks rely on.
     */
    public FetcherState(Storage prefs) {
        this.prefs = prefs;
        this.mainFailedCounter = ValueParser.parseLong(prefs.getString("fetcher_firebase_fetch_failed_counter"), 0L);
        this.lastFetchAttemptMillis = ValueParser.parseLong(prefs.getString("fetcher_firebase_fetch_last_attempt_millis"), -1L);
        this.firstFailedAttemptMillis = ValueParser.parseLong(prefs.getString("fetcher_firebase_failed_first_attempt_millis"), -1L);
        this.reserveFailedCounter = ValueParser.parseLong(prefs.getString("fetcher_reserve_fetch_failed_counter"), 0L);
        ValueParser.parseLong(prefs.getString("fetcher_reserve_fetch_last_attempt_millis"), -1L);
        this.reliedOnReserveCounter = ValueParser.parseLong(prefs.getString("fetcher_relied_on_reserve_counter"), 0L);
    }
}
