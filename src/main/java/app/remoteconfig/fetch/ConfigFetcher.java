/*
 * Decides when to fetch the main remote config and when to fall back to one of the reserve
 * configs, then schedules the next check. fetchIfNeeded is the entry point: it skips work while
 * paused and treats main data under 12 hours old as current. It prefers a reserve config under 36
 * hours old for up to three checks in a row, and fetches a random reserve only after at least
 * three main failures that began at least 30 minutes ago. Fetch outcomes come back through
 * ConfigFetchConsumer and ConfigFetchRunnable, which change the shared FetcherState, and
 * scheduleFetch keeps a single pending task on clock.
 */
package app.remoteconfig.fetch;

import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import a70.Disposable;
import backoff.BackoffPolicy;
import app.core.NoOpConsumer;
import app.config2.values.ConfigSource;
import app.dispatch5.KeyExtractor;
import format.DurationFormat;
import app.core2.MultiHandler;
import logging.Logger;
import app.places.ValueMapper;
import app.shapes.SubscriptionUtils;
import storage.Storage;
import app.captcha2.DispatchingSupplier;
import app.ui5.DispatchTask;
import u9.RxJavaPlugins;
import z60.Completable;
import z60.Scheduler;

public final class ConfigFetcher {
    public final Logger logger = Logger.forClass(ConfigFetcher.class);
    /**
     * Holds the observer of the latest main or reserve fetch so that
     * RemoteConfigComponent.removeStyle can dispose it. Each new fetch replaces it.
     */
    public h70.f_2 mainFetchTask;
    public final ConfigSource mainConfig;
    public final BackoffPolicy backoffPolicy;
    public final List<ConfigSource> reserveConfigs;
    public final Scheduler clock;
    public long nextFetchTimeMillis = 0L;
    /**
     * While this is true, fetchIfNeeded does nothing. ConfigFetchRunnable kind 1 clears it and
     * rechecks.
     */
    public boolean paused;
    public Disposable scheduledTask;
    /**
     * Set once a check is scheduled. The not-yet-due branch of fetchIfNeeded schedules only when
     * this is false, and removeStyle clears it.
     */
    public boolean scheduled;
    public final FetcherState state;

    public ConfigFetcher(ConfigSource mainConfig, List<ConfigSource> reserveConfigs, Scheduler clock, Storage prefs) {
        this.state = new FetcherState(prefs);
        this.mainConfig = mainConfig;
        this.reserveConfigs = reserveConfigs;
        this.clock = clock;
        this.backoffPolicy = new BackoffPolicy(new long[]{5000L, 15000L, 60000L, 300000L, 1800000L});
    }

    /**
     * Builds the main fetch chain and subscribes at once. Attempt-time recording (consumer kind
     * 3), the relied-on-reserve reset (kind 4) and MultiHandler(17) are attached in that order.
     * Success goes to ConfigFetchRunnable kind 0 and failure to ConfigFetchConsumer kind 0.
     */
    public final void fetchMainConfig() {
        DispatchingSupplier supplier = new DispatchingSupplier(7, this, mainConfig);
        Completable fetch = RxJavaPlugins.onAssembly(new i70.h_2(supplier, 0));
        ConfigFetchConsumer onSubscribe = new ConfigFetchConsumer(this, 3);
        NoOpConsumer emptyConsumer = e70.e_2.d;
        e70.b_2 emptyAction = e70.e_2.c;
        Completable withAttempt = RxJavaPlugins.onAssembly(new i70.r_2(fetch, onSubscribe, emptyConsumer, emptyAction, emptyAction));
        ConfigFetchConsumer resetRelied = new ConfigFetchConsumer(this, 4);
        Completable withReset = RxJavaPlugins.onAssembly(new i70.r_2(withAttempt, resetRelied, emptyConsumer, emptyAction, emptyAction));
        MultiHandler handler = new MultiHandler(17);
        Completable withHandler = RxJavaPlugins.onAssembly(new i70.r_2(withReset, handler, emptyConsumer, emptyAction, emptyAction));
        ConfigFetchRunnable onComplete = new ConfigFetchRunnable(this, 0);
        ConfigFetchConsumer onError = new ConfigFetchConsumer(this, 0);
        h70.f_2 observer = new h70.f_2(0, onError, onComplete);
        withHandler.subscribe(observer);
        this.mainFetchTask = observer;
    }

    /**
     * Replaces any pending task with one that fires after j milliseconds, and disposing the old
     * task first keeps at most one scheduled check. For example, main data 2 hours stale gives j =
     * 43200000 - 7200000 = 36000000, which is 10 hours.
     */
    public final void scheduleFetch(long j) {
        this.logger.info("Next config fetch scheduled in " + DurationFormat.DEFAULT.format(j));
        SubscriptionUtils.dispose(this.scheduledTask);
        this.scheduled = true;
        this.scheduledTask = this.clock.scheduleDirect(new DispatchTask(this, 10), j, TimeUnit.MILLISECONDS);
    }

    /** The scheduled fetch: fetches when it is due, and schedules the next one. */
    public final void fetch() {
        fetchIfNeeded();
    }

    /**
     * Each call ends in one of these outcomes: nothing (paused, or not yet due with a check
     * already pending), a wait until nextFetchTimeMillis, a reschedule because main or reserve
     * data is fresh, a reserve fetch, or a main fetch. Starting a fetch schedules no further check
     * here.
     */
    public final void fetchIfNeeded() {
        if (!this.paused) {
            long now = this.clock.a(TimeUnit.MILLISECONDS);
            long nextFetch = this.nextFetchTimeMillis;
            if (now >= nextFetch) {
                long lastFetch = this.mainConfig.getLastFetchTime();
                // A last-fetch time of -1 means the main config has never been fetched. Math.abs
                // turns a last-fetch time that is ahead of the clock into a positive age.
                long staleness = lastFetch == -1L ? -1L : Math.abs(this.clock.a(TimeUnit.MILLISECONDS) - lastFetch);
                // Fresh means fetched and under 43200000 ms (12 hours) old. This case clears every
                // failure and reliance counter, in fields and storage, then waits out the rest of
                // the 12 hours.
                if (staleness < 43200000L && staleness != -1L) {
                    this.state.reliedOnReserveCounter = 0L;
                    Storage prefs = this.state.prefs;
                    prefs.putString("fetcher_relied_on_reserve_counter", String.valueOf(0L));
                    this.state.mainFailedCounter = -1L;
                    prefs.remove("fetcher_firebase_fetch_failed_counter");
                    this.state.firstFailedAttemptMillis = -1L;
                    prefs.remove("fetcher_firebase_failed_first_attempt_millis");
                    this.state.reserveFailedCounter = 0L;
                    prefs.remove("fetcher_reserve_fetch_failed_counter");
                    this.logger.info("Main config is already up-to-date, staleness " + DurationFormat.DEFAULT.format(staleness));
                    scheduleFetch(43200000L - staleness);
                    return;
                }
                List<ConfigSource> list = this.reserveConfigs;
                if (list.isEmpty()) {
                    this.logger.info("Trying to fetch main, no reserve configs provided.");
                    fetchMainConfig();
                    return;
                }
                // The list is non-empty here, so max finds an element. The mapped value is tested
                // below against 129600000 ms (36 hours) and against -1, the same way main
                // staleness is tested against 12 hours.
                long longValue = (Long) list.stream().max(Comparator.comparingLong(new KeyExtractor(4))).map(new ValueMapper(this, 1)).get();
                // true when the freshest reserve config is stale or has never been fetched
                boolean reserveStale = true;
                if (longValue < 129600000L && longValue != -1L) {
                    reserveStale = false;
                }
                if (!reserveStale) {
                    Logger fetchLog = FetchLog.logger;
                    // This allows at most three reserve reliances in a row: counts 0, 1 and 2
                    // pass, then the counter reaches 3 and the checks below lead toward a main
                    // fetch. A main attempt (ConfigFetchConsumer kind 4) or fresh main data resets
                    // the counter.
                    if (this.state.reliedOnReserveCounter < 3L) {
                        this.logger.info("Relying on reserve config, it's up-to-date, staleness " + DurationFormat.DEFAULT.format(longValue));
                        FetcherState state = this.state;
                        long reliedCount = Math.min(20L, state.reliedOnReserveCounter + 1L);
                        state.reliedOnReserveCounter = reliedCount;
                        state.prefs.putString("fetcher_relied_on_reserve_counter", String.valueOf(reliedCount));
                        // The next check comes when the reserve data turns 36 hours old; for
                        // example, 30 hours stale gives 6 hours.
                        scheduleFetch(129600000L - longValue);
                        return;
                    }
                }
                Logger fetchLog = FetchLog.logger;
                long mainFailed = this.state.mainFailedCounter;
                long firstFailed = this.state.firstFailedAttemptMillis;
                // A reserve fetch needs a main failure streak that began at least 1800000 ms (30
                // minutes) ago, fewer than three reserve reliances in a row, at least three main
                // failures and stale reserve data. For example, a first failure 40 minutes ago,
                // mainFailedCounter 3 and a reliance count of 0 lead to a reserve fetch. Each
                // failed test logs why and falls through to the main fetch below.
                if (firstFailed < 0L) {
                    fetchLog.info("Skipping fetching reserve config because no failed attempts of firebase fetching was made.");
                } else if (Math.abs(now - firstFailed) < 1800000L) {
                    fetchLog.info("Skipping fetching reserve config because first failed attempt of firebase fetching was made recently.");
                } else if (this.state.reliedOnReserveCounter >= 3L) {
                    fetchLog.info("Skipping fetching reserve config because a lot times app relied on reserve config, try to switch to firebase.");
                } else {
                    if (mainFailed >= 3L) {
                        if (reserveStale) {
                            this.logger.info("Trying to fetch reserve config.");
                            // Picks one reserve source uniformly at random. Its observer is also
                            // stored in mainFetchTask, replacing the main one. Kind 1 records the
                            // attempt time and the kind 2 handlers update reserveFailedCounter.
                            ConfigSource reserveConfig = list.get(new Random().nextInt(list.size()));
                            DispatchingSupplier supplier = new DispatchingSupplier(7, this, reserveConfig);
                            Completable fetch = RxJavaPlugins.onAssembly(new i70.h_2(supplier, 0));
                            ConfigFetchConsumer onSubscribe = new ConfigFetchConsumer(this, 1);
                            NoOpConsumer emptyConsumer = e70.e_2.d;
                            e70.b_2 emptyAction = e70.e_2.c;
                            Completable withAttempt = RxJavaPlugins.onAssembly(new i70.r_2(fetch, onSubscribe, emptyConsumer, emptyAction, emptyAction));
                            MultiHandler handler = new MultiHandler(16);
                            Completable withHandler = RxJavaPlugins.onAssembly(new i70.r_2(withAttempt, handler, emptyConsumer, emptyAction, emptyAction));
                            ConfigFetchRunnable onComplete = new ConfigFetchRunnable(this, 2);
                            ConfigFetchConsumer onError = new ConfigFetchConsumer(this, 2);
                            h70.f_2 observer = new h70.f_2(0, onError, onComplete);
                            withHandler.subscribe(observer);
                            this.mainFetchTask = observer;
                            return;
                        }
                        this.logger.info("Relying on reserve config, it's up-to-date, staleness " + DurationFormat.DEFAULT.format(longValue));
                        FetcherState state2 = this.state;
                        long reliedCount2 = Math.min(20L, state2.reliedOnReserveCounter + 1L);
                        state2.reliedOnReserveCounter = reliedCount2;
                        state2.prefs.putString("fetcher_relied_on_reserve_counter", String.valueOf(reliedCount2));
                        scheduleFetch(129600000L - longValue);
                        return;
                    }
                    fetchLog.info("Skipping fetching reserve config because a few fetching attempts of firebase config were made.");
                }
                this.logger.info("Trying to fetch main config skipping reserve ones.");
                fetchMainConfig();
                return;
            }
            // Not due yet: schedule one wait for the remaining time, unless a check is already
            // pending.
            if (!this.scheduled) {
                scheduleFetch(nextFetch - now);
            }
        }
    }
}
