/*
 * Callbacks that ConfigFetcher attaches to its main and reserve fetch chains, in one class
 * switched on kind: errors raise failure counters, and Disposable arrivals record attempt times or
 * reset the relied-on-reserve counter. Each change is written to storage as a decimal string under
 * a key that FetcherState reads at construction. All of them except the reserve attempt time also
 * update the matching in-memory FetcherState field, so counters and times survive a restart.
 */
package app.remoteconfig.fetch;

import java.util.concurrent.TimeUnit;

import a70.Disposable;
import storage.Storage;
import z60.Scheduler;

/**
 * The kind field selects the callback: 0 is a main fetch error, 1 a reserve attempt time, 2 a
 * reserve fetch error and 3 a main attempt time. Any other value resets the relied-on-reserve
 * counter. ConfigFetcher passes the values 0 to 4.
 */
public final class ConfigFetchConsumer implements c70.Consumer {
    public final int kind;
    public final ConfigFetcher owner;

    public ConfigFetchConsumer(ConfigFetcher owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable error = (Throwable) obj;
                ConfigFetcher configFetcher = this.owner;
                configFetcher.logger.warn("Error on fetching main config.");
                FetcherState state = configFetcher.state;
                // The counter is capped at 20 so that repeated failures cannot grow it without
                // bound: 19 becomes 20, and 20 stays 20.
                long failedCount = Math.min(20L, state.mainFailedCounter + 1L);
                state.mainFailedCounter = failedCount;
                Storage prefs = state.prefs;
                prefs.putString("fetcher_firebase_fetch_failed_counter", String.valueOf(failedCount));
                Scheduler clock = configFetcher.clock;
                TimeUnit mode = TimeUnit.MILLISECONDS;
                clock.getClass();
                long now = Scheduler.a(mode);
                // Only the first failure of a streak sets this time, and later failures leave it
                // alone. That way ConfigFetcher's 30-minute check measures from the start of the
                // streak. ConfigFetchRunnable kind 0 sets it back to -1 on success.
                if (state.firstFailedAttemptMillis < 0L) {
                    state.firstFailedAttemptMillis = now;
                    prefs.putString("fetcher_firebase_failed_first_attempt_millis", String.valueOf(state.firstFailedAttemptMillis));
                    return;
                }
                return;
            case 1:
                Disposable disposable = (Disposable) obj;
                ConfigFetcher configFetcher2 = this.owner;
                FetcherState state2 = configFetcher2.state;
                Scheduler clock2 = configFetcher2.clock;
                TimeUnit mode2 = TimeUnit.MILLISECONDS;
                clock2.getClass();
                long now2 = Scheduler.a(mode2);
                state2.getClass();
                // Only storage is updated here, because no FetcherState field holds the reserve
                // attempt time.
                state2.prefs.putString("fetcher_reserve_fetch_last_attempt_millis", String.valueOf(now2));
                return;
            case 2:
                Throwable error2 = (Throwable) obj;
                ConfigFetcher configFetcher3 = this.owner;
                configFetcher3.logger.warn("Error on fetching reserve config.");
                FetcherState state3 = configFetcher3.state;
                // This counter has the same cap of 20 as the main failure counter.
                long failedCount2 = Math.min(20L, state3.reserveFailedCounter + 1L);
                state3.reserveFailedCounter = failedCount2;
                state3.prefs.putString("fetcher_reserve_fetch_failed_counter", String.valueOf(failedCount2));
                return;
            case 3:
                Disposable disposable2 = (Disposable) obj;
                ConfigFetcher configFetcher4 = this.owner;
                FetcherState state4 = configFetcher4.state;
                Scheduler clock3 = configFetcher4.clock;
                TimeUnit mode3 = TimeUnit.MILLISECONDS;
                clock3.getClass();
                long attemptMillis = Scheduler.a(mode3);
                state4.lastFetchAttemptMillis = attemptMillis;
                state4.prefs.putString("fetcher_firebase_fetch_last_attempt_millis", String.valueOf(attemptMillis));
                return;
            default:
                Disposable disposable3 = (Disposable) obj;
                FetcherState state5 = this.owner.state;
                // ConfigFetcher.fetchMainConfig attaches this to the main fetch chain, so each
                // main attempt restarts the count of consecutive reserve reliances from 0.
                state5.reliedOnReserveCounter = 0L;
                state5.prefs.putString("fetcher_relied_on_reserve_counter", String.valueOf(0L));
                return;
        }
    }
}
