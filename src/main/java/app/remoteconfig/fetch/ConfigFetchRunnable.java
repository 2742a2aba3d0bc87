/*
 * Completion actions that ConfigFetcher hands to its fetch chains, switched on kind: 0 marks a
 * main fetch success, 1 lifts the pause and rechecks whether a fetch is due, and 2 or any other
 * value marks a reserve success.
 */
package app.remoteconfig.fetch;

import storage.Storage;

public final class ConfigFetchRunnable implements c70.Action {
    public final int kind;
    public final ConfigFetcher owner;

    public ConfigFetchRunnable(ConfigFetcher owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ConfigFetcher configFetcher = this.owner;
                configFetcher.logger.info("Successfully fetched main config.");
                FetcherState state = configFetcher.state;
                // Clearing both the counter and the first-failure time, in fields and in storage,
                // ends the failure streak. The next error in ConfigFetchConsumer kind 0 then
                // starts a new 30-minute window.
                state.mainFailedCounter = -1L;
                Storage prefs = state.prefs;
                prefs.remove("fetcher_firebase_fetch_failed_counter");
                state.firstFailedAttemptMillis = -1L;
                prefs.remove("fetcher_firebase_failed_first_attempt_millis");
                return;
            case 1:
                ConfigFetcher configFetcher2 = this.owner;
                // fetchIfNeeded does nothing while paused, so it runs right after the flag is
                // cleared.
                configFetcher2.paused = false;
                configFetcher2.fetchIfNeeded();
                return;
            default:
                ConfigFetcher configFetcher3 = this.owner;
                configFetcher3.logger.info("Successfully fetched reserve config.");
                FetcherState state2 = configFetcher3.state;
                state2.reserveFailedCounter = 0L;
                state2.prefs.remove("fetcher_reserve_fetch_failed_counter");
                return;
        }
    }
}
