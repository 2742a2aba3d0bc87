/*
 * Sets up and tears down the app's remote config. applyStyle loads the bundled local config and
 * the encrypted fallback list, builds reserve sources from that list, subscribes to change streams
 * and starts a ConfigFetcher, and removeStyle disposes all of it. updateConfigSource chooses which
 * source fills ConfigHolder.values and signals its updates stream only when the values change,
 * which in turn drives the realtime flag handling in RealtimeConfigConsumer. Most fields are null
 * outside an applyStyle/removeStyle pair.
 */
package app.remoteconfig.fetch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import assets.AssetStore;
import cipher.Decryptor;
import codec.ConfigCodec;
import app.util4.ListUtils;
import common.CryptoKeyPairs;
import config.ConfigHolder;
import app.config2.values.ConfigSource;
import app.ui.controller.DispatchRunnable;
import app.wrapper2.TaggedDelegate;
import di.AppGraph;
import analytics.AppInfo;
import app.dispatch5.KeyExtractor;
import app.registry.EndpointRegistry;
import environment.ConfigEnvironment;
import errors.MissingErrorHandler;
import handlers.ContextHandler;
import handlers.HandlerFunction;
import app.core2.MultiHandler;
import json.JsonArray;
import app.remoteconfig.listeners.ConfigSourceListener;
import local.LocalConfigSource;
import logging.Logger;
import app.metadata.MetadataContext;
import modules.EndpointModule;
import app.navigation.StyleListener;
import network.NetworkService;
import preferences.PrefBasedBooleanPreference;
import app.config2.ConfigStore;
import app.shapes.SubscriptionUtils;
import app.session.ComponentHolder;
import settings.AppSettings;
import settingsimpl.DefaultAppSettings;
import app.rx.OptionalHolder;
import storage.Storage;
import sync.CoreSyncScheduler;
import u9.RxJavaPlugins;
import util.JsonLists;
import values.ValueParser;
import z60.BaseObservable;
import z60.Scheduler;

final public class RemoteConfigComponent implements StyleListener {
    // Key for decrypting the bundled configs; placeholder, the real key is supplied at build time.
    public static final byte[] keyBytes = new byte[32];
    public ConfigHolder configStore;
    public ConfigStore settings;
    public h70.i_2 mainSubscription;
    public d70.a_2 configSubscription;
    public h70.i_2 reserveSubscription;
    public ConfigFetcher fetcher;
    public final Logger logger = Logger.forClass(RemoteConfigComponent.class);
    public LocalConfigSource localConfigSource;
    /**
     * Holds one CustomConfigSource per fallback entry. It is also the reserve list given to
     * ConfigFetcher unless disable_reserve_config is set.
     */
    public ArrayList fetchConfigs;
    private ExecutorService executorService;
    private ExecutorService executorService2;

    @Override
    public final void applyStyle(ComponentHolder style) {
        // Two single-thread executors back the CoreSyncSchedulers, and removeStyle shuts both
        // down.
        ExecutorService scheduler = Executors.newSingleThreadExecutor();
        this.executorService = scheduler;
        Scheduler defaultScheduler = x70.e_2.a;
        CoreSyncScheduler executor = new CoreSyncScheduler(scheduler, 1);
        this.executorService2 = Executors.newSingleThreadExecutor();
        CoreSyncScheduler executor2 = new CoreSyncScheduler(this.executorService2, 1);
        AppGraph manager = style.graph;
        AssetStore storage = (AssetStore) manager.assetStore.get();
        ConfigSourceListener listener = new ConfigSourceListener((NetworkService) manager.networkService.get(), style.context, (AppInfo) manager.appInfo.get(), style.storage);
        MultiHandler metadataHandler = new MultiHandler(18);
        MetadataContext metadataContext = new MetadataContext(executor2, executor, metadataHandler);
        Storage prefs = style.storage;
        ConfigEnvironment environment = (ConfigEnvironment) manager.configEnvironment.get();
        Scheduler clock = style.scheduler();
        PrefBasedBooleanPreference preference = (PrefBasedBooleanPreference) manager.preferences.get();
        EndpointRegistry registry = ((EndpointModule) manager.endpointModule.get()).registry;
        CryptoKeyPairs keyPairs = new CryptoKeyPairs(registry, 27);
        ((DefaultAppSettings) (AppSettings) manager.appSettings.get()).getClass();
        byte[] key = RemoteConfigComponent.keyBytes;
        Decryptor decryptor = new Decryptor(key);
        this.configStore = style.configHolder();
        this.settings = (ConfigStore) manager.configStore.get();
        byte[] localConfig = storage.read("LOCAL_CONFIG");
        ConfigCodec codec = new ConfigCodec(11);
        LocalConfigSource localSource = new LocalConfigSource(listener, decryptor, codec);
        localSource.load(localConfig);
        this.localConfigSource = localSource;
        byte[] fallbackConfigs = storage.read("FALLBACK_CONFIGS");
        List list;
        // A missing or empty FALLBACK_CONFIGS asset, a decrypt failure and malformed JSON all
        // leave the reserve list empty. Errors are only logged, so startup continues with the main
        // and local sources.
        if (fallbackConfigs != null && fallbackConfigs.length != 0) {
            try {
                byte[] decrypted = decryptor.decrypt(fallbackConfigs);
                String s = new String(decrypted);
                list = JsonLists.map(new JsonArray(s), new HandlerFunction(keyPairs, 18));
            } catch (Exception throwable) {
                this.logger.error(throwable);
                list = Collections.emptyList();
            }
        } else {
            list = Collections.emptyList();
        }
        // This must be set before updateConfigSource runs, because that method reads fetchConfigs
        // unconditionally.
        this.fetchConfigs = ListUtils.mapToArrayList(list, new CustomConfigFunction(this, prefs, environment, metadataContext, executor, listener, decryptor, clock));
        // Settings changes, combined with a stream built over the reserve sources and delivered on
        // clock, feed kind 0 of RealtimeConfigConsumer, so each event re-runs updateConfigSource.
        BaseObservable c = BaseObservable.x(this.settings.changes.u(), BaseObservable.fromIterable(this.fetchConfigs).r(new MultiHandler(19), Integer.MAX_VALUE)).y(clock);
        RealtimeConfigConsumer sourceConsumer = new RealtimeConfigConsumer(this, 0);
        MissingErrorHandler onErrorMissing = e70.e_2.e;
        h70.i_2 sourceObserver = new h70.i_2(sourceConsumer, onErrorMissing);
        c.subscribe(sourceObserver);
        this.mainSubscription = sourceObserver;
        y70.h_2 preferenceChanges = preference.changes;
        OptionalHolder signal = OptionalHolder.INSTANCE;
        BaseObservable preferenceUpdates = BaseObservable.h(BaseObservable.just(signal), preferenceChanges);
        ContextHandler contextHandler = new ContextHandler(14, this, preference);
        // The initial signal and the preference changes pass through ContextHandler. The resulting
        // subscription is kept so that removeStyle can dispose it.
        this.configSubscription = RxJavaPlugins.onAssembly(new m70.j0_2(preferenceUpdates, contextHandler)).h(new DispatchRunnable(this, 4)).k();
        // Fills the holder values once before the first fetch decision, so a source is selected
        // even if no stream has emitted yet.
        updateConfigSource();
        // When this flag is true, the fetcher gets no reserve configs, so fetchIfNeeded goes
        // straight to a main fetch whenever main data is due and stale.
        boolean reserveDisabled = ValueParser.parseBoolean(this.configStore.flags.get("disable_reserve_config"), false);
        ConfigStore mainConfig = this.settings;
        List reserveConfigs = reserveDisabled ? Collections.emptyList() : this.fetchConfigs;
        this.fetcher = new ConfigFetcher(mainConfig, reserveConfigs, clock, prefs);
        this.fetcher.fetchIfNeeded();
        BaseObservable configUpdates = this.configStore.updates.u();
        // Config updates, plus the initial signal item, reach RealtimeConfigConsumer kind 1, which
        // reapplies the realtime flag.
        BaseObservable c2 = BaseObservable.h(BaseObservable.just(signal), configUpdates);
        RealtimeConfigConsumer realtimeConsumer = new RealtimeConfigConsumer(this, 1);
        h70.i_2 realtimeObserver = new h70.i_2(realtimeConsumer, onErrorMissing);
        c2.subscribe(realtimeObserver);
        this.reserveSubscription = realtimeObserver;
    }

    @Override
    public final void removeStyle(ComponentHolder style) {
        ConfigFetcher configFetcher = this.fetcher;
        SubscriptionUtils.dispose(configFetcher.mainFetchTask);
        SubscriptionUtils.dispose(configFetcher.scheduledTask);
        configFetcher.scheduled = false;
        configFetcher.paused = false;
        SubscriptionUtils.dispose(this.mainSubscription);
        SubscriptionUtils.dispose(this.configSubscription);
        SubscriptionUtils.dispose(this.reserveSubscription);
        this.executorService.shutdown();
        this.executorService2.shutdown();
        this.executorService = null;
        this.executorService2 = null;
        this.fetcher = null;
        this.configStore = null;
        this.settings = null;
        this.localConfigSource = null;
        this.fetchConfigs = null;
    }

    public final void updateConfigSource() {
        // This is the main last-fetch time. A negative value means never fetched, matching the -1
        // that ConfigFetcher treats as never fetched.
        long fetchInterval = this.settings.getLastFetchTime();
        boolean isEmpty = this.fetchConfigs.isEmpty();
        Logger logger = this.logger;
        Map map = null;
        if (!isEmpty) {
            // The list is non-empty here, so max returns a source. That reserve wins only when it
            // was fetched strictly later than main. For example, main at -1 and the reserve at
            // 1000 selects the reserve, while main at 5000 and the reserve at 1000 leaves main.
            ConfigSource freshest = (ConfigSource) this.fetchConfigs.stream().max(Comparator.comparingLong(new KeyExtractor(4))).orElse(null);
            if (freshest.getLastFetchTime() > fetchInterval) {
                try {
                    map = freshest.getAll();
                    logger.info("Selected reserve config as source.");
                } catch (Exception throwable) {
                    logger.error(throwable);
                }
            }
        }
        // The bundled local config is used only when no reserve was chosen and main has never been
        // fetched.
        if (map == null && fetchInterval < 0L) {
            try {
                map = this.localConfigSource.getAll();
                logger.info("Selected local config as source.");
            } catch (Exception throwable2) {
                logger.error(throwable2);
            }
        }
        // Main data is the last resort and is read without a try, so its errors propagate to the
        // caller.
        if (map == null) {
            logger.info("Selected firebase config as source.");
            map = ((TaggedDelegate) this.settings.remoteConfig.delegate).getAll();
        }
        ConfigHolder holder = this.configStore;
        HashMap hashMap = holder.values;
        // Replaces the contents in place and signals updates only when they really differ, so an
        // identical reselection does not re-trigger RealtimeConfigConsumer kind 1.
        if (!Objects.equals(hashMap, map)) {
            hashMap.clear();
            hashMap.putAll(map);
            holder.updates.onNext(OptionalHolder.INSTANCE);
        }
    }
}
