package app.di;

import app.analytics.SettingsScreenTexts;
import app.async.ProviderFactory;
import app.async.ServiceFactory;
import app.auth.AuthState;
import app.binding.ModuleBinding;
import app.cache.CacheStore;
import app.checks.NullChecks;
import api.ApiClient;
import app.clock.AppClock;
import app.combine.CombinedFactory;
import app.config.AppConfig;
import app.core2.AuthClient;
import app.core2.HttpRequest;
import app.core2.MultiTypeHolder;
import app.core2.PaymentAccountInteractor;
import app.core2.SessionBridge;
import app.customer.ui3.IdentityController;
import app.customer.ui3.IdentityView;
import app.dispatch10.BusFactory;
import app.dispatch10.BusHolder;
import app.dispatch10.BusModuleFactory;
import app.dispatch10.BusSessionHolder;
import app.dispatch10.PaymentAccountModule;
import app.dispatch11.Dispatcher;
import app.dispatch13.DispatchWrapper;
import app.dispatch4.AnalyticsFactory;
import app.dispatch4.PaymentServiceFactory;
import app.dispatch5.ConfigMap;
import app.dispatch5.Providers;
import app.dispatch5.StoreProvider;
import app.drawing.ColorDrawStrategy;
import app.executor.DispatcherFactory;
import app.features.FeatureFlags;
import app.flow3.BufferedSubscriber;
import app.flow3.EntryStore;
import app.flow3.FontStore;
import app.flow3.ItemRepository;
import app.flow3.ListStore;
import app.flow3.LoaderFactory;
import app.flow3.LookupRepository;
import app.flow3.RecordRepository;
import app.flow3.ReportRepository;
import app.flow3.ShelfStore;
import app.flow3.StatusRepository;
import app.flow3.StoreFactory;
import app.flow3.ValueStore;
import app.flow3.VersionedStore;
import app.handler.EventHandler;
import app.holder.DispatchHolder;
import app.initial.DefaultProviders;
import app.instances.InstanceBinding;
import ao.Loggers;
import events.EventLogger;
import app.messaging.MessageRouter;
import app.metadata.MetadataContext;
import app.wiring.AppModule;
import app.modules.CoreModule;
import app.modules.NetworkModule;
import app.modules.ScreenAction;
import app.modules.StorageModule;
import app.pairing.PairedBindingFactory;
import app.parent.ParentBinding;
import app.queue.MessageQueue;
import app.quote.QuoteSource;
import app.scheduling.WorkScheduler;
import app.session.ComponentHolder;
import app.session.SessionProvider;
import app.state.ControllerScreenState;
import app.storage.StorageDefaults;
import z60.Scheduler;
import app.tokens.TokenStore;
import app.tracking.TrackerClient;
import app.tracking.TrackerDispatcher;
import app.tracking.TrackerFactory;
import app.tracking.TrackerSettings;
import app.tracking.TrackerStorage;
import app.util4.SettingsRepository;
import app.wiring.WiringFactory;
import app.wrapper.TaggedWrapper;
import app.wrapper2.TaggedDelegate;
import autocomplete.ChallengeConfig;
import com.google.android.gms.internal.measurement.k4_2;
import java.util.Set;
import s50.f_2;
import ui.tint.DrawableTintHelper;

/**
 * Dependency graph holder with two constructors. The first wires a root graph from AppModule. The
 * second wires a child graph whose parent is another AppComponent. Several provider fields are
 * read back under two different interface types, so the object behind each one must implement
 * both.
 */
public final class AppComponent {

    public final Object parent;

    public final Object dependencies;

    public final Object daggerState;

    /**
     * The component above this one, as the screens read it: the same object as parent, under the
     * two names their injectors use.
     */
    public final Object appContext;

    public final Object parentComponent;

    public final f_2 authStateProvider;

    public final f_2 tokenStoreProvider;

    public final f_2 headerProvider;

    public final f_2 analyticsProvider;
    /** The root component of the rides' screens (the chat's subscriber reads the app's events through it). */
    public final app.components.RideComponent rideComponent = new app.components.RideComponent(null, z60.l.of(io.reactivex.rxjava3.core.Observable.never()), null);

    public final f_2 httpProvider;

    /** The session's store, one for the component: the side menu's session section reads it. */
    public final f_2 sessionStoreProvider = s50.b_2.b(() -> new app.flow3.SessionStateSubject());

    /** The same HTTP client, under the name the coupon screens read it by. */
    public final f_2 httpClient = new f_2() {
        @Override
        public Object get() {
            return httpProvider.get();
        }
    };

    public final f_2 clockProvider;

    public final f_2 clientProvider;

    public final f_2 contextProvider;

    public final f_2 dispatcherProvider;

    public final f_2 settingsProvider;

    public final f_2 storageProvider;

    public final f_2 sessionProvider;

    public final f_2 userProvider;

    public final f_2 tokenProvider;

    public final f_2 networkProvider;

    public final f_2 buildInfoProvider;

    public final f_2 repositoryProvider;

    public final s50.c_2 bundleProvider;

    public final f_2 cacheProvider;

    public final f_2 requestProvider;

    public final f_2 interceptorProvider;

    public final f_2 loggerProvider;

    public final f_2 monitorProvider;

    public final f_2 queueProvider;

    public final f_2 flagsProvider;

    public final f_2 configProvider;

    public final f_2 workerProvider;

    public final f_2 socketProvider;

    public final f_2 billingProvider;

    public final f_2 limiterProvider;

    public final f_2 baseUrlProvider;

    public final f_2 gatewayProvider;

    public final f_2 schedulerProvider;

    public final f_2 handlerProvider;

    /**
     * The bindings as AppModule reads them, under its names: each one is a provider that this
     * graph already builds (the store that StoreFactory's kind makes, or the root's session and
     * gateway). A name that one graph does not bind stays null there.
     */
    public f_2 fontSource, lookupSource, itemSource, reportSource, statusSource, recordSource, sessionSource, listSource, valueSource, loaderSource, placeholderSource, gatewaySource, shelfSource;

    /**
     * The bindings the top-up, receipt and copy-code screens read, under their names: the payment
     * state store, the device info, the load state holder and the type registry, and the
     * payment flows' component. Like the names above, one that this graph does not bind stays null.
     */
    public f_2 paymentStateProvider, deviceInfoProvider, loadStateHolder, typeRegistryProvider;
    public Object flowComponent;

    /**
     * The activity in front, the app's error handler and image loader, as the payment, order and
     * UI graphs read them; like the names above, one that this graph does not bind stays null.
     */
    public f_2 activitySource, errorHandlerSource, imageLoaderProvider;

    /** What the screens are built with (graph, schedulers, stores, settings), once set. */
    public app.services.ServiceProvider serviceProvider;

    /** The view context the screens bind their views through, once the app sets it. */
    public app.list2.ViewContext viewContext;

    /**
     * The screen-level services the presenters read from the graph, each held once it is set
     * where the app is wired.
     */
    public app.icons.IconProvider icons;
    public navigation.Router router;
    public reporting.Reporter reporter;
    public strings.StringProvider stringProvider;
    public util.Strings strings;
    public users.UserStore userStore;
    public mvi.ViewStateStore viewStateStore;
    public contacts.ContactRepository contactRepository;
    public mvi.PresenterDependencies prefsProvider;
    public config.ScreenConfig screenConfig;

    /** The item and list stores under the names the account and filter screens read. */
    public f_2 itemRepositoryProvider, listStoreProvider;

    /**
     * The user's documents as the menu reads them: one store that keeps them once loaded, and the
     * server's API for them.
     */
    public final s50.c_2 documentStoreProvider = s50.d_2.a(new documents.DocumentStore());
    public final s50.c_2 documentApiProvider = s50.d_2.a(new documents.DocumentApi() {
    });

    /** The signed-in user's account as its screen edits it, once loaded. */
    public payments.PaymentFragment account;

    /** The user's locale settings and the app's preferences, as the trip screen reads them; once set where the app is wired. */
    public s50.c_2 localeProvider, preferencesProvider;

    /** The app's resources, through the context the screens are built with. */
    public android.content.res.Resources resources() {
        return serviceProvider.context.getResources();
    }

    /** A handler on the main thread, for the screens' delayed work. */
    public android.os.Handler mainHandler() {
        return new android.os.Handler(android.os.Looper.getMainLooper());
    }

    /** The payment screens' repository, one for the component. */
    public final app.ride.PaymentRepository paymentRepository = new app.ride.PaymentRepository();

    /** The payment part of the graph, as the account screen reads it: it gives paymentRepository. */
    public final Object paymentModule = (modules.PaymentModule) () -> paymentRepository;

    /** The flow of payments the payment screens follow, one for the component: the top-up orders' updates that reach the payment hub. */
    public accounts.PaymentFlow paymentFlow;

    public accounts.PaymentFlow providePaymentFlow() {
        if (paymentFlow == null) {
            paymentFlow = new accounts.PaymentFlow(buildPrimaryHandler().store.source.eventSubject);
        }
        return paymentFlow;
    }

    /** The signed-in user's profile, once it is known; null before. */
    public user.UserProfile userProfile;

    /** The user's session (kind 30 over this component): getProfile gives userProfile as it stands. */
    public TaggedWrapper provideUserSession() {
        return new TaggedWrapper(this, 30);
    }

    /** The user's session, under the name the account screen reads it by. */
    public TaggedWrapper taggedWrapper() {
        return provideUserSession();
    }

    /** The account, wrapped as the menu opens the account screen with it. */
    public TaggedWrapper accountWrapper() {
        return new TaggedWrapper(account, 29);
    }

    /**
     * Here parent is a ComponentHolder and dependencies an AppModule. AppComponent is final, so
     * this parent can never pass a cast to AppComponent. Any method that casts parent to
     * AppComponent, dependencies to MetadataContext, or daggerState to ChallengeConfig therefore
     * needs an instance built by the six-argument constructor.
     */
    public AppComponent(CoreModule coreModule, AppModule appModule, ComponentHolder componentHolder) {
        this.module = appModule;
        this.parent = componentHolder;
        appContext = parentComponent = componentHolder;
        this.dependencies = appModule;
        daggerState = s50.d_2.a(componentHolder);
// Each provider below is built from ones assigned above it. Java rejects reading a blank final
// field before it is assigned, so moving a line above its inputs stops compiling.
analyticsProvider = s50.b_2.b(new AnalyticsFactory(appModule, (s50.d_2) daggerState, 4));

clockProvider = s50.b_2.b(new ModuleBinding(appModule, (s50.d_2) daggerState, 19));

clientProvider = s50.b_2.b(new ModuleBinding(appModule, (s50.d_2) daggerState, 13));

f_2 contextSource = s50.b_2.b(new ModuleBinding(appModule, (s50.d_2) daggerState, 28));

contextProvider = s50.b_2.b(new WiringFactory(appModule, contextSource, 8));

// bundleProvider is declared as s50.c_2 but holds a TrackerFactory. The cast on the next
// dispatcher line depends on this exact assignment.
bundleProvider = new TrackerFactory(clientProvider, contextProvider, clockProvider);

f_2 dispatcherDefaults = s50.b_2.b(DefaultProviders.DISPATCHER);

dispatcherProvider = s50.b_2.b(new DispatcherFactory((TrackerFactory) bundleProvider, dispatcherDefaults, 1));

f_2 settingsSource = s50.b_2.b(new ModuleBinding(appModule, (s50.d_2) daggerState, 22));

f_2 settingsService = s50.b_2.b(new PaymentServiceFactory(settingsSource, 8));

settingsProvider = s50.b_2.b(new WiringFactory(settingsService, 6));

ModuleFactory contextFactory = new ModuleFactory(contextProvider, 14);

storageProvider = s50.b_2.b(new ServiceFactory(contextFactory, 15));

sessionProvider = s50.b_2.b(new ModuleBinding(appModule, (s50.d_2) daggerState, 20));

userProvider = s50.b_2.b(new ModuleBinding(appModule, (s50.d_2) daggerState, 18));

tokenProvider = s50.b_2.b(new ModuleBinding(appModule, (s50.d_2) daggerState, 15));

networkProvider = s50.b_2.b(new TrackerFactory(appModule, userProvider, tokenProvider, clockProvider));

repositoryProvider = s50.b_2.b(new ModuleBinding(appModule, (s50.d_2) daggerState, 14));

cacheProvider = s50.b_2.b(new ModuleBinding(appModule, (s50.d_2) daggerState, 24));

requestProvider = s50.b_2.b(new ModuleBinding(appModule, (s50.d_2) daggerState, 16));

loggerProvider = s50.b_2.b(new ModuleBinding(appModule, (s50.d_2) daggerState, 11));

ModuleFactory monitorSource = new ModuleFactory(contextProvider, 16);

ServiceFactory monitorFactory = new ServiceFactory(monitorSource, 16);

monitorProvider = s50.b_2.b(new ServiceFactory(monitorFactory, 9));

s50.b_2.b(new ModuleBinding(appModule, (s50.d_2) daggerState, 9));

queueProvider = s50.b_2.b(new ModuleBinding(appModule, (s50.d_2) daggerState, 26));

s50.b_2.b(new ModuleBinding(appModule, (s50.d_2) daggerState, 21));

flagsProvider = s50.b_2.b(new ModuleFactory(appModule, (s50.d_2) daggerState, 2));

configProvider = s50.b_2.b(new ModuleBinding(appModule, (s50.d_2) daggerState, 27));

s50.b_2.b(new ModuleBinding(appModule, (s50.d_2) daggerState, 25));

s50.b_2.b(new ModuleBinding(appModule, (s50.d_2) daggerState, 23));

s50.b_2.b(new ModuleBinding(appModule, (s50.d_2) daggerState, 29));

// Local alias of contextProvider, used by the two ModuleFactory sources below with tags 15 and 13.
f_2 context = contextProvider;

ModuleFactory workerSource = new ModuleFactory(context, 15);

ModuleFactory interceptorSource = new ModuleFactory(context, 13);

// Kept as a bare ServiceFactory, not passed through s50.b_2.b. The cast to ServiceFactory when
// building socketProvider relies on that.
interceptorProvider = new ServiceFactory(interceptorSource, 14);

workerProvider = s50.b_2.b(new PairedBindingFactory(workerSource, interceptorProvider, 9));

// Likewise a bare ModuleFactory, so the cast to ModuleFactory for socketProvider holds.
baseUrlProvider = new ModuleFactory(contextProvider, 12);

f_2 socketDefaults = s50.b_2.b(DefaultProviders.SOCKET);

socketProvider = s50.b_2.b(new TrackerFactory((ModuleFactory) baseUrlProvider, (ServiceFactory) interceptorProvider, socketDefaults));

billingProvider = s50.b_2.b(new ModuleBinding(appModule, (s50.d_2) daggerState, 8));

s50.b_2.b(new ModuleBinding(appModule, (s50.d_2) daggerState, 7));

limiterProvider = s50.b_2.b(new PairedBindingFactory(appModule, userProvider, 11));

gatewayProvider = s50.b_2.b(new ModuleFactory(appModule, (s50.d_2) daggerState, 3));

gatewaySource = gatewayProvider;

sessionSource = contextProvider;

schedulerProvider = s50.b_2.b(new ModuleFactory(appModule, (s50.d_2) daggerState, 0));

handlerProvider = s50.b_2.b(new ModuleBinding(appModule, (s50.d_2) daggerState, 17));

authStateProvider = s50.b_2.b(new ModuleBinding(appModule, (s50.d_2) daggerState, 10));

tokenStoreProvider = s50.b_2.b(new ModuleBinding(appModule, (s50.d_2) daggerState, 6));

headerProvider = s50.b_2.b(new ServiceFactory(appModule, 20));

s50.b_2.b(new ModuleBinding(appModule, (s50.d_2) daggerState, 12));

httpProvider = s50.b_2.b(new ModuleBinding(appModule, (s50.d_2) daggerState, 5));

buildInfoProvider = s50.b_2.b(new ModuleFactory(appModule, (s50.d_2) daggerState, 1));

itemRepositoryProvider = tokenProvider;

listStoreProvider = cacheProvider;

    }

    /**
     * Needs an instance from the six-argument constructor, because it casts dependencies to
     * MetadataContext and parent to AppComponent. Every call builds new PaymentAccountInteractor,
     * HttpRequest and ColorDrawStrategy objects.
     */
    public PaymentAccountInteractor buildPrimaryHandler() {
        ValueStore valueStore = (ValueStore) repositoryProvider.get();
        DispatchWrapper dispatchWrapper = ((MetadataContext) dependencies).createRepository();
        ListStore randomTag = (ListStore) cacheProvider.get();
        FontStore request = (FontStore) sessionProvider.get();
        RecordRepository atomicGuard = (RecordRepository) dispatcherProvider.get();
        HttpRequest anchorView = provideRequestTokenSource();
        ColorDrawStrategy launcher = new ColorDrawStrategy(6);
        // a non-null flags binding is not a supported type here
        if (flagsProvider.get() != null) {
            throw new ClassCastException();
        }
        // Reached only when flagsProvider yields null. The repository, cache, session and
        // dispatcher lookups above have already run by then.
        StatusRepository progressBar = (StatusRepository) settingsProvider.get();
        LookupRepository consentCallback = (LookupRepository) storageProvider.get();
        ReportRepository snapshot = (ReportRepository) contextProvider.get();
        LoaderFactory container = (LoaderFactory) userProvider.get();
        ItemRepository callbackRegistry;
        callbackRegistry = (ItemRepository) tokenProvider.get();
        VersionedStore statusView = (VersionedStore) networkProvider.get();
        provideSchedulerFactory();
        WorkScheduler url = (WorkScheduler) schedulerProvider.get();
        // The handler comes from the parent component's handlerProvider, not from this component's
        // own field.
        EventHandler observerCount = (EventHandler) ((AppComponent) parent).handlerProvider.get();
        NullChecks.checkNotNull(observerCount);
        return new PaymentAccountInteractor(valueStore, dispatchWrapper, randomTag, request, atomicGuard, anchorView, launcher, progressBar, consentCallback, snapshot, container, callbackRegistry, statusView, url, observerCount);
    }

    /**
     * Runs the flags check twice, once through provideSessionStore and once through
     * buildPrimaryHandler. It also reads repository, session, dispatcher, settings, storage,
     * context, user, token and network again, so each of those providers is called more than once
     * per build.
     */
    public PaymentAccountInteractor buildSecondaryHandler() {
        // daggerState must be the ChallengeConfig given to the six-argument constructor, and its
        // setProvider must be an f_2.
        Set cardView = (Set) ((f_2) ((ChallengeConfig) daggerState).setProvider).get();
        NullChecks.checkNotNull(cardView);
        DrawableTintHelper navigation = provideSessionStore();
        PaymentAccountInteractor bounds = buildPrimaryHandler();
        ValueStore relativeError = (ValueStore) repositoryProvider.get();
        FontStore attempt = (FontStore) sessionProvider.get();
        DispatchHolder csrfToken = new DispatchHolder(attempt, 13);
        RecordRepository cookieStore = (RecordRepository) dispatcherProvider.get();
        SessionBridge errorCallback = new SessionBridge(cookieStore);
        StatusRepository targetUrl = (StatusRepository) settingsProvider.get();
        SessionBridge tokenHeader = new SessionBridge(targetUrl);
        LookupRepository listener = (LookupRepository) storageProvider.get();
        TaggedDelegate responseCode = new TaggedDelegate(listener, 29);
        ReportRepository cachedToken = (ReportRepository) contextProvider.get();
        DispatchHolder cacheManager = new DispatchHolder(cachedToken, 16);
        LoaderFactory requestManager = (LoaderFactory) userProvider.get();
        SessionBridge clientFactory = new SessionBridge(requestManager);
        ItemRepository sessionStore = (ItemRepository) tokenProvider.get();
        DispatchHolder interceptorChain = new DispatchHolder(sessionStore, 15);
        VersionedStore connectionPool = (VersionedStore) networkProvider.get();
        DispatchHolder settings = new DispatchHolder(connectionPool, 19);
        TaggedDelegate result = provideSchedulerFactory();
        DispatchHolder metricData = new DispatchHolder(result, 17);
        return new PaymentAccountInteractor(cardView, navigation, bounds, relativeError, csrfToken, errorCallback, tokenHeader, responseCode, cacheManager, clientFactory, interceptorChain, settings, metricData);
    }

    /**
     * Two layers of TaggedWrapper around one BusHolder, inner tag 2 and outer tag 23. Each call
     * builds a new chain.
     */
    public TaggedWrapper provideRetryPolicy() {    BusHolder rateLimiter = new BusHolder((SessionProvider) contextProvider.get());    return new TaggedWrapper(new TaggedWrapper(rateLimiter, 2), 23);
    }

    /**
     * The objects behind dispatcherProvider, settingsProvider and storageProvider must also be
     * TrackerDispatcher, TrackerSettings and TrackerStorage, in addition to the types
     * buildPrimaryHandler casts them to.
     */
    public ChallengeConfig provideTrackerBundle() {
        TrackerDispatcher dispatcher = (TrackerDispatcher) dispatcherProvider.get();
        TrackerSettings settings = (TrackerSettings) settingsProvider.get();
        TrackerStorage randomTag = (TrackerStorage) storageProvider.get();
        return new ChallengeConfig(dispatcher, settings, randomTag);
    }

    /**
     * Carries the same flags check as buildPrimaryHandler, after the set, request, repository and
     * metadata lookups.
     */
    public DrawableTintHelper provideSessionStore() {
        Set request = (Set) ((f_2) ((ChallengeConfig) daggerState).setProvider).get();
        NullChecks.checkNotNull(request);
        ShelfStore atomicGuard = (ShelfStore) requestProvider.get();
        ValueStore anchorView = (ValueStore) repositoryProvider.get();
        DispatchWrapper launcher = ((MetadataContext) dependencies).createRepository();
        // a non-null flags binding is not a supported type here
        if (flagsProvider.get() != null) {
            throw new ClassCastException();
        }
        FontStore progressBar = (FontStore) sessionProvider.get();
        return new DrawableTintHelper(request, atomicGuard, anchorView, launcher, progressBar);
    }

    /**
     * limiterProvider must yield a SettingsScreenTexts.
     */
    public SettingsScreenTexts provideAnalytics() {
        return (SettingsScreenTexts) limiterProvider.get();
    }

    /**
     * Builds a new BusHolder and TrackerClient on every call, over the app module's session (provideContext).
     */
    public TrackerClient provideHttpClientFactory() {
        SessionProvider session = provideContext();
        BusHolder busHolder = new BusHolder(session);
        return new TrackerClient(busHolder);
    }

    /** What names a point (the place pickers' geocoder): the session's geocoding handler. */
    public QuoteSource provideAccountStore() {
        return ((ComponentHolder) ((AppComponent) module.appComponent.parent).parent).geocodingHandler;
    }

    /**
     * Returns a new HttpRequest on every call, so callers never share one. Its logger, delegate
     * and config are set by field assignment after construction. The session is the app
     * module's (provideContext).
     */
    public HttpRequest provideRequestTokenSource() {
        SessionProvider session = provideContext();
        NullChecks.checkNotNull(session);
        BusHolder anchorView = new BusHolder(session);
        TaggedDelegate launcher = new TaggedDelegate(anchorView, 3);
        AppConfig progressBar = (AppConfig) ((f_2) ((MetadataContext) dependencies).settingsProvider).get();
        NullChecks.checkNotNull(progressBar);
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.logger = Loggers.forClass(HttpRequest.class);
        httpRequest.delegate = launcher;
        httpRequest.config = progressBar;
        return httpRequest;
    }

    /**
     * Gets its own HttpRequest through provideRequestTokenSource. It does not share one with
     * buildPrimaryHandler.
     */
    /** The request as AppModule names it: the same one provideRequestTokenSource builds. */
    /** The request that fetches the payment cards' keys, under the name the trip payment screen asks it by. */
    public HttpRequest paymentService() {
        return provideRequestTokenSource();
    }

    public HttpRequest httpRequest() {
        return provideRequestTokenSource();
    }

    public AuthClient provideAuthClient() {    HttpRequest atomicGuard;
        // One for the component: the card screens share the options it loaded and the cards it sent.
        if (authClient != null) {
            return authClient;
        }
        atomicGuard = provideRequestTokenSource();    ColorDrawStrategy launcher = new ColorDrawStrategy(6);    ApiClient progressBar = new ApiClient(provideContext().api);    TaggedDelegate consentCallback = new TaggedDelegate(progressBar, 6);
        AppConfig snapshot = (AppConfig) ((f_2) ((MetadataContext) dependencies).settingsProvider).get();
        NullChecks.checkNotNull(snapshot);
        authClient = new AuthClient(atomicGuard, launcher, consentCallback, snapshot);
        authClient.accounts = (PaymentAccountModule) clientProvider.get();
        authClient.kept = (ReportRepository) contextProvider.get();
        return authClient;
    }

    private AuthClient authClient;

    /** The account service, as the account screens ask for it: the auth client (as provideAuthClient). */
    public AuthClient accountService() {
        return provideAuthClient();
    }

    /** The chat messages' wrapper over the session's subscriber, under the name the order screens ask it by. */
    public DispatchWrapper dispatchWrapper() {
        return provideDatabaseHandle();
    }

    /**
     * Settings come from the parent's configProvider by way of provideSettings.
     */
    public DispatchWrapper provideDatabaseHandle() {
        BufferedSubscriber subscriber = (BufferedSubscriber) analyticsProvider.get();
        SettingsRepository settings = ((AppComponent) parent).provideSettings();
        NullChecks.checkNotNull(settings);
        return new DispatchWrapper(21, subscriber, settings);
    }

    /**
     * This method and provideSyncWorkerFactory both read socketProvider and wrap the result, as a
     * MultiTypeHolder here and a DispatchHolder with tag 14 there.
     */
    public MultiTypeHolder provideSyncWorker() {
        return new MultiTypeHolder((EntryStore) socketProvider.get());    }

    /** The payment cards' holder (its logger and entry store), as the payment method screens read it. */
    public MultiTypeHolder paymentHolder() {
        return provideSyncWorker();
    }

    /**
     * The top-up screen's sources, under their names: the cards, the wallet, the payment options and
     * the pending top-ups. Like the names above, one that this graph does not bind stays null.
     */
    public f_2 cardSourceProvider, walletSourceProvider, paymentOptionsProvider, pendingTopUpsProvider;

    public DispatchHolder provideCardSource() {
        return (DispatchHolder) cardSourceProvider.get();
    }

    public DrawableTintHelper provideWalletSource() {
        return (DrawableTintHelper) walletSourceProvider.get();
    }

    public app.core2.TopUpService providePaymentOptions() {
        return (app.core2.TopUpService) paymentOptionsProvider.get();
    }

    public app.core2.TopUpService providePendingTopUps() {
        return (app.core2.TopUpService) pendingTopUpsProvider.get();
    }

    /** The saved cards' store (tag 14), as the credit-card steps read it: what provideSyncWorkerFactory gives. */
    public DispatchHolder cardRepository() {
        return provideSyncWorkerFactory();
    }

    /** The profile's entries (tag 14 over the entry store), as the menu's profile section reads them. */
    public DispatchHolder profileHolder() {
        return provideSyncWorkerFactory();
    }

    /** The account's state, one for the graph, as the menu's account section reads it: it follows the updates of its dispatcher (the server's account state, as the app hands it on). */
    public final f_2 accountStoreProvider = s50.b_2.b(() -> {
        app.dispatch10.ScreenDispatcher dispatcher = new app.dispatch10.ScreenDispatcher(0, null, null);
        dispatcher.updates = new y70.h_2();
        return new app.flow3.AccountStateStore(new app.flow3.StateHolder(dispatcher));
    });

    /** A card's title by its id, from the saved cards' store, as the order details show payments. */
    public app.payment.form.CardFormatter cardFormatter() {
        final DispatchHolder cards = cardRepository();
        return new app.payment.form.CardFormatter() {
            @Override
            public String format(app.model.EntityId cardId) {
                return cards.getTitleFor(cardId);
            }
        };
    }

    /** The saved cards' store, as the trip payment screen formats its cards by it. */
    public DispatchHolder cardTitles() {
        return cardRepository();
    }

    public DispatchHolder provideSyncWorkerFactory() {
        return new DispatchHolder((EntryStore) socketProvider.get(), 14);
    }

    public EventLogger provideLogger() {
        return logging.Logger2.forClass(EventLogger.class);
    }

    /**
     * Each call builds a new ConfigMap(0) and, through the parent, a new TrackerClient.
     */
    /** The same delegate as provideSchedulerFactory, under the name the module asks it by. */
    public TaggedDelegate provideTaggedDelegate() {
        return provideSchedulerFactory();
    }

    public TaggedDelegate provideSchedulerFactory() {
        return new TaggedDelegate(new ApiClient(provideContext().api), new ConfigMap(0), ((AppComponent) parent).provideHttpClientFactory());
    }

    /**
     * All dependencies are taken from the parent component, and each is null-checked before the
     * controller or its fields use it. The action is set before the view is touched.
     */
    public IdentityController createDialogBuilder() {
        AppComponent component = (AppComponent) parent;
        MessageQueue messageQueue = component.provideMessageQueue();
        NullChecks.checkNotNull(messageQueue);
        Scheduler scheduler = component.provideConfigReader();
        NullChecks.checkNotNull(scheduler);
        AppClock clock = component.provideClock();
        NullChecks.checkNotNull(clock);
        IdentityController tagKey = new IdentityController(messageQueue, clock, scheduler);
        tagKey.action = new ScreenAction(29);
        // Assumes the controller's view is an IdentityView. Any other type fails this cast.
        IdentityView view = (IdentityView) tagKey.view;
        view.toolbar.setIcon(tagKey.icons.resolve("ARROW_LEFT"));
        view.toolbar.setTitle(tagKey.titles.current().title());
        ControllerScreenState state = view.state;
        // Boxed to Integer because visibility takes an object value.
        Integer integer = 4;
        state.visibility.setValue(integer);
        EventLogger logger = component.provideLogger();
        NullChecks.checkNotNull(logger);
        tagKey.logger = logger;
        SettingsRepository settings = component.provideSettings();
        NullChecks.checkNotNull(settings);
        tagKey.settings = settings;
        return tagKey;
    }

    /**
     * tokenProvider is also read as ItemRepository in buildPrimaryHandler, so its object must
     * implement AppClock as well.
     */
    public AppClock provideClock() {
        return (AppClock) tokenProvider.get();
    }

    /**
     * userProvider is read as LoaderFactory elsewhere and as MessageQueue here.
     */
    public MessageQueue provideMessageQueue() {
        return (MessageQueue) userProvider.get();
    }

    public TrackerStorage provideTrackerStorage() {
        return (TrackerStorage) storageProvider.get();
    }

    /** The scheduler of the app's background work (as provideScheduler gives it). */
    public z60.r_2 provideConfigReader() {
        return provideScheduler();
    }

    /** The screens' services and key-value settings: the serviceProvider this graph holds. */
    public app.services.ServiceProvider preferences() {
        return serviceProvider;
    }

    /** The view context the screens bind through. */
    public app.list2.ViewContext provideViewContext() {
        return viewContext;
    }

    /** The same services, under the name the UI services are built with. */
    public app.services.ServiceProvider serviceProvider() {
        return serviceProvider;
    }

    /** The services that the verification code flow's screen is built with. */
    public app.services.ServiceProvider provideFlowFactory() {
        return serviceProvider;
    }

    /** The same services, under the name the notifications screen asks them by. */
    public app.services.ServiceProvider provideServiceProvider() {
        return serviceProvider;
    }

    /** The key-value store the services keep. */
    public app.prefs.PreferenceStore providePreferenceStore() {
        return serviceProvider.store;
    }

    /** The app's context, held for the analytics side. */
    public analytics.ContextHolder getContextHolder() {
        return new analytics.ContextHolder(serviceProvider.context);
    }

    /** The app, as the order details and bonus screens reach it. */
    public app.core.AppContext appContext() {
        return new app.core.AppContext((android.app.Application) serviceProvider.context.getApplicationContext());
    }

    /** The session holder over the session the graph's module makes (the app's one session). */
    public app.ride.session.SessionHolder sessionHolder() {
        app.ride.session.SessionHolder holder = new app.ride.session.SessionHolder((SessionProvider) module.sessionProvider.get());
        // The texts of the session's screens and dialogs, in the app's language.
        holder.sessionData = new sessiondata.ResourceSessionData(serviceProvider.context.getResources());
        // The common labels of its dialogs are among them.
        holder.services = (services.ServiceLocator) holder.sessionData;
        holder.commonStrings = (app.ride.session.CommonStrings) holder.sessionData;
        // The session's screens read their texts through it: the app's texts.
        holder.strings = strings;
        holder.texts = (app.ride.session.SessionTexts) serviceProvider.services.get(app.ride.session.SessionTexts.class);
        // The dates and times its screens show (such as the order's pickup time), in the device's locale.
        holder.formatters = new format.Formatters(java.util.Locale.getDefault());
        // The region it books in: the device's, with its country's currency.
        holder.region = new app.ride.session.SessionRegion() {
            public String code() {
                return java.util.Locale.getDefault().getCountry();
            }

            public String currencyCode(int index) {
                java.util.Currency currency;
                try {
                    currency = java.util.Currency.getInstance(java.util.Locale.getDefault());
                } catch (IllegalArgumentException e) {
                    currency = null;
                }
                return currency == null ? null : currency.getCurrencyCode();
            }
        };
        return holder;
    }

    /** The app's tracker, that the screens hand their events to (reported through Tracker's events). */
    public tracking.Tracker tracker() {
        return APP_TRACKER;
    }

    private static final tracking.Tracker APP_TRACKER = new tracking.Tracker() {
        private final java.util.HashMap<tracking.TrackerKey, Object> entries = new java.util.HashMap<>();
        private Object value;

        @Override
        public java.util.Map<tracking.TrackerKey, Object> getEntries() {
            return entries;
        }

        @Override
        public Object getValue() {
            return value;
        }

        @Override
        public void setValue(Object value) {
            this.value = value;
        }
    };

    /** What the screens' view models are built in: the session's texts and the app's icons. */
    public nk.Environment environment() {
        return new nk.Environment(sessionHolder(), icons());
    }

    /** The app's icons by name, as the root's image registry names them: the app's drawable of that name (0, none, where it has no such drawable). */
    public app.icons.IconProvider icons() {
        if (icons == null) {
            icons = new app.icons.IconProvider(name -> new app.dispatch12.NullImageData(new app.resources.ResourceLookup(serviceProvider.context).get(app.customer.ui.ImageRegistry.INSTANCE.resolve(name).name)));
        }
        return icons;
    }

    /** The countries' phone numbering of the account form: the phone number service. */
    public phone.PhoneRegistry providePhoneRegistry() {
        return providePhoneNumberService();
    }

    public navigation.Router router() {
        return router;
    }

    /** The same router, under the name the coupon code screen asks it by. */
    public navigation.Router provideRouter() {
        return router;
    }

    public reporting.Reporter reporter() {
        return reporter;
    }

    public strings.StringProvider stringProvider() {
        return stringProvider;
    }

    public util.Strings strings() {
        return strings;
    }

    public users.UserStore userStore() {
        return userStore;
    }

    public mvi.ViewStateStore viewStateStore() {
        return viewStateStore;
    }

    /** The app's model, as the component was given it. */
    public Object model;

    public Object provideModel() {
        return model;
    }

    /** The state of the app's screens: its view state store. */
    public Object provideState() {
        return viewStateStore;
    }

    /** The app's config, as its provider gives it. */
    public Object provideConfig() {
        return configProvider.get();
    }

    public contacts.ContactRepository contactRepository() {
        return contactRepository;
    }

    /** What the presenters are built with. */
    public mvi.PresenterDependencies providePrefsProvider() {
        return prefsProvider;
    }

    public config.ScreenConfig screenConfig() {
        return screenConfig;
    }

    /** What the root screens' flows are built with: the session, the app's icons and its texts; made when first asked for. */
    public app.ui.RootComponent rootComponent;

    public app.ui.RootComponent rootComponent() {
        if (rootComponent == null) {
            util.Strings texts = new util.Strings(serviceProvider.context.getResources());
            rootComponent = new app.ui.RootComponent(sessionHolder(), app.customer.ui.ImageRegistry.INSTANCE, texts, texts);
        }
        return rootComponent;
    }

    /** The wallet's balance: the payment state over the account store (kind 14), as the wallet screen observes it. */
    public DispatchHolder balanceSource() {
        return provideSyncWorkerFactory();
    }

    /** The saved cards' titles, as the rating screen names the card a trip was paid with. */
    public DispatchHolder formatter() {
        return cardTitles();
    }

    /** Launches the trip screens' outside actions (the SOS dialer) from the screens' context. */
    public app.queue.ExternalActionLauncher actionQueue() {
        return new app.queue.ExternalActionLauncher(new emergency.SosDispatcher(serviceProvider.context));
    }

    /** What the stops screen's presenter is built with; held once it is set where the app is wired. */
    public events.ViewEventSource eventSource;

    public events.ViewEventSource provideEventSource() {
        return eventSource;
    }

    /** What the menu's screens navigate with; held once it is set where the app is wired. */
    public fy.Viewport viewport;

    public fy.Viewport viewport() {
        return viewport;
    }

    /** A screen host over the graph's services. */
    public app.ui.factory.ScreenProviderHost screenHost() {
        return new app.ui.factory.ScreenProviderHost(serviceProvider);
    }

    /** The payment state store, adapted for the payment options holder (kind 18). */
    public app.adapters.StoreAdapter storeAdapter() {
        return new app.adapters.StoreAdapter(paymentStateProvider.get(), 18);
    }

    /** The wallet's side of the server, over the graph's client: one for the graph, made when first asked for. */
    private wallet.WalletApi walletApi;

    public wallet.WalletApi walletApi() {
        if (walletApi == null) {
            walletApi = new wallet.WalletApi(module.apiProvider().client);
            // What the wallet reports: the server's updates of the top-up orders, as the payment results they are.
            buildPrimaryHandler().store.source.eventSubject.subscribe(update -> walletApi.events.onNext(
                    new app.payment4.PaymentInfo(((app.api.ApiUpdateTopUpPaymentOrderMessage) update).paymentOrder)));
        }
        return walletApi;
    }

    /** The wallet top-up's payments, sent through the wallet's API. */
    public billing.PaymentFacade walletPaymentFacade() {
        return new billing.PaymentFacade(walletApi(), serviceProvider.getMainScheduler());
    }

    /** The same payments, under the name the top-up screen's card payment reads them by. */
    public billing.PaymentFacade paymentFacade() {
        return walletPaymentFacade();
    }

    /** The wallet's kept settings, in the app's preferences. */
    public helpers.WalletHelper walletHelper() {
        return new helpers.WalletHelper(serviceProvider.context.getSharedPreferences("wallet", android.content.Context.MODE_PRIVATE));
    }

    /** The account's service, made anew by the graph's module on each call. */
    public app.callbacks.AccountServiceDependencies provideAccountService() {
        return module.createAccountService();
    }

    /** The module the graph was built from. */
    public final AppModule module;

    /** The graph the screens' presenters are injected from: one for the component, over its module. */
    private di.ScreenComponent screenGraph;

    public synchronized di.ScreenComponent screenComponent() {
        if (screenGraph == null) {
            screenGraph = new di.ScreenComponent();
            screenGraph.appModule = module;
            screenGraph.dataModule = module;
            // The current order's route, as the screens follow it.
            screenGraph.routeStore = new navigation.RouteStore(new routing.OrderRouteUpdates());
        }
        return screenGraph;
    }

    /** The app's kept settings (the keys of a payment order under way and the like), once set. */
    public storage.KeyValueStore keyValueStore;

    public storage.KeyValueStore keyValueStore() {
        return keyValueStore;
    }

    /** The visitor service the dependencies are built with, once set. */
    public Object visitorService;

    public Object visitorService() {
        return visitorService;
    }

    /** The data repository the repository wrapper is built over: what repositoryProvider yields. */
    public Object dataRepository() {
        return repositoryProvider.get();
    }

    /** The device's network as the clients and screens watch it: what monitorProvider yields. */
    public app.network.NetworkSource provideNetworkMonitor() {
        // The device's monitor, that the session's components hold (the graph's monitorProvider is its sorted store).
        return (app.network.NetworkSource) ((ComponentHolder) ((AppComponent) module.appComponent.parent).parent).locationTracker;
    }

    /**
     * The scheduler the app's background work runs on, as the service provider gives it (this
     * graph's clock binding gives the type registry, not a scheduler).
     */
    public z60.r_2 provideScheduler() {
        return (z60.r_2) serviceProvider.scheduler;
    }

    /** The scheduler the screens observe on: the main thread's, as the service provider gives it. */
    public z60.r_2 scheduler() {
        return serviceProvider.mainScheduler;
    }

    /**
     * cacheProvider is read as ListStore in buildPrimaryHandler and as FeatureFlags here. It is the list
     * store's, and nothing in this graph gives the feature flags (the order screen reads its own, from
     * the account's ETA subscription): here they are their defaults, off (the chat only asks for them).
     */
    public FeatureFlags provideFeatureFlags() {
        return new FeatureFlags(false, false);
    }

    /** The phone numbers of the sign-in and card forms, over the app's phone service. */
    public phone.PhoneNumberService providePhoneNumberService() {
        return new phone.PhoneNumberService(new services.PhoneService());
    }

    /**
     * networkProvider is read as VersionedStore elsewhere and as CacheStore here.
     */
    public CacheStore provideCacheStore() {
        return (CacheStore) networkProvider.get();
    }

    /** The bus session over the graph's session provider, as provideWebSocketFactory builds it. */
    public BusSessionHolder provideBusSession() {
        return provideWebSocketFactory();
    }

    public BusSessionHolder provideWebSocketFactory() {    BusSessionHolder randomTag = new BusSessionHolder((SessionProvider) module.sessionProvider.get());    return randomTag;
    }

    public SessionProvider provideContext() {
        return (SessionProvider) module.sessionProvider.get();
    }

    public SettingsRepository provideSettings() {
        return (SettingsRepository) configProvider.get();
    }

    public app.services.ServiceProvider provideBillingClient() {
        return serviceProvider;
    }

    public TaggedWrapper provideLimiter() {
        return new TaggedWrapper(new BusSessionHolder((SessionProvider) contextProvider.get()), 4);
    }

    /**
     * The MessageRouter is built over the token store and the current context object, then wrapped
     * in a Dispatcher with tag 26.
     */
    public k4_2 provideMessagingGateway() {
        AuthState authState = (AuthState) authStateProvider.get();
        TokenStore store = (TokenStore) tokenStoreProvider.get();
        SessionProvider sessionProvider = (SessionProvider) contextProvider.get();
        Dispatcher dispatcher = new Dispatcher(new MessageRouter(18, store, sessionProvider), 26);
        return new k4_2(authState, dispatcher);
    }

    /**
     * Child graph. Only instances built here satisfy the casts of parent, dependencies and
     * daggerState made by the methods above.
     */
    public AppComponent(NetworkModule networkModule, StorageModule storageModule, AppModule appModule, AppComponent parentComponent, MetadataContext metadataContext, ChallengeConfig challengeConfig) {
        this.module = appModule;
        parent = parentComponent;
        appContext = this.parentComponent = parentComponent;
        dependencies = metadataContext;
        daggerState = challengeConfig;
        // authStateProvider, tokenStoreProvider, headerProvider, interceptorProvider and
        // baseUrlProvider are assigned bare ParentBinding objects. The later casts to
        // ParentBinding depend on these assignments staying unwrapped.
        authStateProvider = new ParentBinding(parentComponent, 15);
        BusFactory authStateFactory = new BusFactory((ParentBinding) authStateProvider, 0);
        tokenStoreProvider = new ParentBinding(parentComponent, 16);
        StoreProvider tokenStoreFactory = new StoreProvider((ParentBinding) tokenStoreProvider, 0);
        headerProvider = new ParentBinding(parentComponent, 9);
        ParentBinding analyticsBinding = new ParentBinding(parentComponent, 12);
        analyticsProvider = s50.b_2.b(new CombinedFactory(authStateFactory, tokenStoreFactory, headerProvider, analyticsBinding, 3));
        // Kept as a bare InstanceBinding over the metadata context. Several later lines cast
        // httpProvider back to InstanceBinding.
        httpProvider = new InstanceBinding(metadataContext, 0);
        clockProvider = s50.b_2.b(new ServiceFactory(networkModule, 23));
        // Thirteen PaymentServiceFactory providers over the one clockProvider, with tags 10 through 22, each tag
        // used once. BusModuleFactory receives them in the order listed here.
        PaymentServiceFactory serviceAt12 = new PaymentServiceFactory(clockProvider, 12);
        PaymentServiceFactory serviceAt17 = new PaymentServiceFactory(clockProvider, 17);
        PaymentServiceFactory serviceAt18 = new PaymentServiceFactory(clockProvider, 18);
        PaymentServiceFactory serviceAt10 = new PaymentServiceFactory(clockProvider, 10);
        PaymentServiceFactory serviceAt11 = new PaymentServiceFactory(clockProvider, 11);
        PaymentServiceFactory serviceAt20 = new PaymentServiceFactory(clockProvider, 20);
        PaymentServiceFactory serviceAt14 = new PaymentServiceFactory(clockProvider, 14);
        PaymentServiceFactory serviceAt22 = new PaymentServiceFactory(clockProvider, 22);
        PaymentServiceFactory serviceAt15 = new PaymentServiceFactory(clockProvider, 15);
        PaymentServiceFactory serviceAt13 = new PaymentServiceFactory(clockProvider, 13);
        PaymentServiceFactory serviceAt21 = new PaymentServiceFactory(clockProvider, 21);
        PaymentServiceFactory serviceAt19 = new PaymentServiceFactory(clockProvider, 19);
        PaymentServiceFactory serviceAt16 = new PaymentServiceFactory(clockProvider, 16);
        InstanceBinding metadataBinding = (InstanceBinding) httpProvider;
        clientProvider = s50.b_2.b(new BusModuleFactory(metadataBinding, serviceAt12, serviceAt17, serviceAt18, serviceAt10, serviceAt11, serviceAt20, serviceAt14, serviceAt22, serviceAt15, serviceAt13, serviceAt21, serviceAt19, serviceAt16));
        // Each store below pairs a source, a defaults provider and headerProvider, and differs
        // from the others only by its final tag.
        f_2 contextDefaults = s50.b_2.b(Providers.CONTEXT);
        contextProvider = s50.b_2.b(new StoreFactory(clientProvider, contextDefaults, (ParentBinding) headerProvider, 4));
        f_2 dispatcherDefaults = s50.b_2.b(Providers.DISPATCHER);
        dispatcherProvider = s50.b_2.b(new StoreFactory(clientProvider, dispatcherDefaults, (ParentBinding) headerProvider, 7));
        f_2 settingsDefaults = s50.b_2.b(Providers.SETTINGS);
        settingsProvider = s50.b_2.b(new StoreFactory(clientProvider, settingsDefaults, (ParentBinding) headerProvider, 5));
        f_2 storageDefaults = s50.b_2.b(Providers.STORAGE);
        storageProvider = s50.b_2.b(new StoreFactory(clientProvider, storageDefaults, (ParentBinding) headerProvider, 2));
        f_2 sessionDefaults = s50.b_2.b(Providers.SESSION);
        sessionProvider = s50.b_2.b(new StoreFactory(clientProvider, sessionDefaults, (ParentBinding) headerProvider, 0));
        f_2 userDefaults = s50.b_2.b(Providers.USER);
        userProvider = s50.b_2.b(new StoreFactory(clientProvider, userDefaults, (ParentBinding) headerProvider, 11));
        f_2 tokenDefaults = s50.b_2.b(Providers.TOKEN);
        tokenProvider = s50.b_2.b(new StoreFactory(clientProvider, tokenDefaults, (ParentBinding) headerProvider, 3));
        f_2 networkDefaults = s50.b_2.b(Providers.NETWORK);
        networkProvider = s50.b_2.b(new StoreFactory(clientProvider, networkDefaults, (ParentBinding) headerProvider, 8));
        // Bare InstanceBinding over the ChallengeConfig. repositoryProvider and bundleProvider
        // both cast it back to InstanceBinding.
        buildInfoProvider = new InstanceBinding(challengeConfig, 1);
        f_2 repositoryDefaults = s50.b_2.b(Providers.REPOSITORY);
        // Built over buildInfoProvider instead of clientProvider, unlike the other stores.
        repositoryProvider = s50.b_2.b(new StoreFactory((InstanceBinding) buildInfoProvider, repositoryDefaults, (ParentBinding) headerProvider, 10));
        // bundleProvider holds a PairedBindingFactory here, so the cast on the cache line depends on this
        // assignment.
        bundleProvider = new PairedBindingFactory((InstanceBinding) httpProvider, (InstanceBinding) buildInfoProvider, 8);
        f_2 cacheDefaults = s50.b_2.b(StorageDefaults.CACHE);
        cacheProvider = s50.b_2.b(new StoreFactory((PairedBindingFactory) bundleProvider, cacheDefaults, (ParentBinding) headerProvider, 9));
        f_2 requestDefaults = s50.b_2.b(Providers.REQUEST);
        ModuleBinding requestBinding = new ModuleBinding((InstanceBinding) httpProvider, 2);
        requestProvider = s50.b_2.b(new ProviderFactory(requestDefaults, requestBinding, (ParentBinding) headerProvider, 1));
        interceptorProvider = new ParentBinding(parentComponent, 8);
        f_2 loggerSource = s50.b_2.b(new ServiceFactory(networkModule, interceptorProvider, 21));
        loggerProvider = s50.b_2.b(new WiringFactory(loggerSource, 5));
        // monitorProvider is taken straight from Providers.MONITOR and then used as the source for
        // queueProvider.
        monitorProvider = s50.b_2.b(Providers.MONITOR);
        f_2 queueSource = s50.b_2.b(new ModuleBinding((InstanceBinding) httpProvider, 4));
        queueProvider = s50.b_2.b(new StoreFactory(monitorProvider, queueSource, (ParentBinding) headerProvider, 6));
        flagsProvider = s50.b_2.b(new ModuleFactory(networkModule, (ParentBinding) interceptorProvider, 4));
        configProvider = s50.b_2.b(new ModuleFactory(networkModule, (ParentBinding) interceptorProvider, 5));
        workerProvider = s50.b_2.b(Providers.WORKER);
        // workerProvider acts as the defaults input for socketProvider, so it must be assigned
        // first.
        socketProvider = s50.b_2.b(new StoreFactory(clientProvider, workerProvider, (ParentBinding) headerProvider, 1));
        f_2 billingSource = s50.b_2.b(new StoreProvider((ParentBinding) tokenStoreProvider, 1));
        ParentBinding billingBinding = new ParentBinding(parentComponent, 10);
        ServiceFactory billingFactory = new ServiceFactory(billingBinding, 10);
        ParentBinding billingDefaults = new ParentBinding(parentComponent, 14);
        ParentBinding billingFallback = new ParentBinding(parentComponent, 11);
        billingProvider = s50.b_2.b(new CombinedFactory(billingSource, billingFactory, billingDefaults, billingFallback, 4));
        BusFactory authStateLink = new BusFactory((ParentBinding) authStateProvider, 1);
        s50.b_2.b(new ServiceFactory(authStateLink, 19));
        ModuleBinding limiterBinding = new ModuleBinding((InstanceBinding) httpProvider, 3);
        limiterProvider = s50.b_2.b(new ServiceFactory(limiterBinding, 18));
        baseUrlProvider = new ParentBinding(parentComponent, 13);
        gatewayProvider = s50.b_2.b(new ServiceFactory(networkModule, baseUrlProvider, 22));
        ParentBinding tokenStoreBinding = (ParentBinding) tokenStoreProvider;
        WiringFactory schedulerSource = new WiringFactory(tokenStoreBinding, 9);
        WiringFactory schedulerFallback = new WiringFactory(tokenStoreBinding, 10);
        // configProvider must be assigned before this line, because the scheduler combines it with
        // the base URL binding and both token store wirings.
        schedulerProvider = s50.b_2.b(new CombinedFactory((ParentBinding) baseUrlProvider, configProvider, schedulerSource, schedulerFallback, 5));
        handlerProvider = s50.b_2.b(new ModuleFactory(networkModule, (ParentBinding) interceptorProvider, 6));
        fontSource = sessionProvider;
        lookupSource = storageProvider;
        itemSource = tokenProvider;
        itemRepositoryProvider = tokenProvider;
        listStoreProvider = cacheProvider;
        reportSource = contextProvider;
        statusSource = settingsProvider;
        recordSource = dispatcherProvider;
        sessionSource = networkProvider;
        listSource = cacheProvider;
        valueSource = repositoryProvider;
        loaderSource = userProvider;
        // the shelf store is what provideSessionStore reads from requestProvider
        shelfSource = requestProvider;
        // the gateway that the module's screens reach the server through: the parent's
        gatewaySource = parentComponent.gatewaySource;
        // the placeholder binding never yields an instance
        placeholderSource = () -> null;
    }

}
