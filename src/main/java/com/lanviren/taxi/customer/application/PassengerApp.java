package com.lanviren.taxi.customer.application;

import android.app.Application;
import android.content.Context;

import app.map.route.MarkerIcons;
import app.session.ComponentHolder;

/**
 * The passenger app's Application: screens and services reach it through their context.
 */
public class PassengerApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // The map's marker icons load their resources through the app's context.
        MarkerIcons.init(this);
        // The app's context, which code with no context at hand reads its texts from.
        new app.core.AppContext(this);
        // The session's controllers, which the screens' controller links attach to.
        ComponentHolder controllers = new ComponentHolder();
        controllers.context = this;
        // The device's network and location, as the session's screens follow them.
        app.network.DeviceMonitor device = new app.network.DeviceMonitor(controllers);
        // Its fixes come from the app's location source over the fused location client.
        device.locationSource = new app.location.LocationUpdater(this, null);
        controllers.locationTracker = device;
        controllers.locationManager = device;
        setControllers(controllers);
        // The graph: the module builds its root over the controllers and the app's graph under it.
        // Estimation on: the fares screen's header shows its class's estimate, as the summary's class rows do.
        app.api.EstimationSettings estimation = new app.api.EstimationSettings();
        estimation.enabled = true;
        app.config.AppConfig appConfig = new app.config.AppConfig(new app.config.AppConfig.SettingValues(estimation));
        app.metadata.MetadataContext metadata = new app.metadata.MetadataContext();
        metadata.settingsProvider = s50.d_2.a(appConfig);
        autocomplete.ChallengeConfig challengeConfig = new autocomplete.ChallengeConfig(this, autocomplete.ChallengeConfig.KIND_DEVICE);
        // The activity set, as the bundle hands it out both ways.
        java.util.Set<Object> activities = new java.util.HashSet<>();
        challengeConfig.setProvider = s50.d_2.a(activities);
        challengeConfig.setSource = (inject.InstanceProvider) () -> activities;
        appModule = new app.wiring.AppModule(new app.calendar.CalendarItemStyle(0), () -> controllers, appConfig, controllers, metadata, challengeConfig);
        // The session's message bus is the app's one bus: the graph's payment parts reach it through the metadata
        // context, and the payment hub, one for the app, subscribes on it.
        app.session.SessionProvider session = (app.session.SessionProvider) appModule.sessionProvider.get();
        metadata.bus = session;
        app.dispatch10.PaymentHub paymentHub = new app.dispatch10.PaymentHub(session);
        challengeConfig.hubSupplier = (inject.Supplier) () -> paymentHub;
        // The screens reach the root through the injector: its parent is the session's controllers.
        appComponent = (app.di.AppComponent) appModule.appComponent.parent;
        // The session's components: the order screens' pending requests are the session's requests,
        // and the trip's updates go to the app's tracker.
        controllers.components = controllers.component = new ComponentHolder.Components(new app.component.OrderComponent.Graph(new app.component.OrderComponent.Services(
                ((bus.ConnectionApi) ((app.session.SessionProvider) appModule.sessionProvider.get()).api).registry), appComponent.tracker()));
        // The data component reads the app's graph (the component it is the dependencies of).
        metadata.source = appModule.appComponent;
        // The repositories' data source: the location service over the geo search client on the transport.
        metadata.parent = (javax.inject.Provider<Object>) () -> new lookupimpl.LocationServiceImpl((lookupimpl.LocationServiceImpl.Client) new app.session.LazyProviderSupplier(controllers, 0).get());
        // The account's ETA subscription, over the account state's stream: it keeps the config and
        // profile that the stream gives.
        app.flow3.AccountStateStore accountStore = (app.flow3.AccountStateStore) appModule.coreComponent.accountStoreProvider.get();
        app.async.EtaSubscription etaSubscription = new app.async.EtaSubscription(new app.install.TaggedWrapper(accountStore.state.subject, 0), new app.session.SessionTarget());
        metadata.etaSource = (inject.InstanceProvider) () -> etaSubscription;
        // The server's config for the account, as it sends it, is the account state's update.
        session.subscribe(new app.api.PaymentSettings().getId(), config -> {
            ((y70.h_2) accountStore.state.context.updates).onNext(new api.ApiStateMessage(config, null));
            return null;
        });
        android.os.Handler mainHandler = new android.os.Handler(android.os.Looper.getMainLooper());
        // The services' settings are the app's preferences, the file their store (below) keeps.
        serviceProvider = new app.di.DiServiceProvider(this, new app.services.Injector(appComponent, appModule, null),
                z60.r_2.of(io.reactivex.rxjava3.schedulers.Schedulers.io()),
                z60.r_2.of(io.reactivex.rxjava3.schedulers.Schedulers.from(mainHandler::post)),
                new scheduling.TickScheduler(), getPackageName() + "_preferences");
        appComponent.serviceProvider = serviceProvider;
        // The screens' views look up the app's icons and texts among the services, by their class.
        serviceProvider.services.put(app.icons.IconProvider.class, appComponent.icons());
        // The app's texts, from its resources: what the screens read them through (below, the stops and
        // saved places screens' presenters are built with them too).
        util.Strings strings = new util.Strings(getResources());
        serviceProvider.services.put(resources.StringsProvider.class, new resources.StringsProvider(strings));
        serviceProvider.services.put(app.checkout.CheckoutTexts.class, strings);
        // The common screen texts (close buttons' descriptions), in the app's language.
        util.Texts.setCurrent(strings);
        serviceProvider.services.put(app.strings.StringTable.class, app.strings.ResourceStringTable.of(getResources(), getPackageName()));
        appModule.appComponent.serviceProvider = serviceProvider;
        // The screens' key-value settings: the app's preferences, once the graph has them.
        serviceProvider.store = new app.prefs.PreferenceStore(this);
        // The app's permissions, checked and asked for by one handler, which keeps the ones asked for in
        // that store; each screen's dialog host asks on its own activity (no stream of activities here).
        controllers.permissions = new app.dispatch12.ServiceSupplier(new app.dispatch12.ServiceModule(this,
                new app.di.LazyProvider(serviceProvider.store, 0), z60.l.of(io.reactivex.rxjava3.core.Observable.empty())), 1).get();
        // The trip ratings that lead to a store review are kept in the app's preferences.
        metadata.preferences = appComponent.providePreferenceStore();
        // The view context that the screens' view models are made over: one for the app, which is
        // also where their view states are kept (the app's colours and icons).
        mvi.ViewStateStore viewStateStore = new mvi.ViewStateStore() {
            @Override
            public app.theme.ThemeColors colors() {
                return app.theme.ThemeColors.from(PassengerApp.this);
            }

            @Override
            public app.icons.IconProvider icons() {
                return appComponent.icons();
            }
        };
        appComponent.viewContext = appModule.appComponent.viewContext = viewStateStore;
        appComponent.viewStateStore = appModule.appComponent.viewStateStore = viewStateStore;
        // The payment cards and notification screens' texts, among the services their views read.
        serviceProvider.services.put(app.texts.TextsProvider.class, new app.texts.TextsProvider(strings));
        // The app's kept settings, in its preferences (the screens' store's): one store that both components hand out.
        storage.KeyValueStore keyValueStore = new storage.KeyValueStore(serviceProvider.store.prefs);
        appComponent.keyValueStore = keyValueStore;
        appModule.appComponent.keyValueStore = keyValueStore;
        // The stops and saved places screens' presenters are built with the session and the texts.
        appComponent.strings = strings;
        appModule.appComponent.strings = strings;
        events.ViewEventSource eventSource = new events.ViewEventSource(appModule.appComponent.sessionHolder(), strings, strings, strings, strings);
        appComponent.eventSource = eventSource;
        appModule.appComponent.eventSource = eventSource;
        // The same dependencies are what the order screens' view models are built with.
        appModule.appComponent.prefsProvider = eventSource;
        // The activity in front (the controllers' platform manager) and what takes the errors that
        // nothing else handles (the reactive core's handler), as the order and payment graphs read them.
        appModule.appComponent.activitySource = () -> controllers.platformManager;
        appModule.appComponent.errorHandlerSource = () -> (app.core.ErrorHandler) app.core.ErrorHandler::onError;
        // The state of the payment under way: one store for the app.
        state.PaymentStateStore paymentState = new state.PaymentStateStore();
        appModule.appComponent.paymentStateProvider = () -> paymentState;
        // The payment data registry, which the payment hub's stores read their orders' data with:
        // the Pix top-up's (routing) makes its order's info as type 3 does, the others as the pay-gate's.
        app.model.TypeRegistry typeRegistry = new app.model.TypeRegistry();
        appModule.appComponent.typeRegistryProvider = () -> typeRegistry;
        paymentHub.routingStore = new app.screens.factory.ScreenFactory(typeRegistry, 3);
        // A mobile-money top-up's order: M-Pesa's as type 6, the others' as type 7 (as the payment instructions read them).
        paymentHub.mpesa = new app.screens.factory.ScreenFactory(typeRegistry, 6);
        paymentHub.fallback = new app.screens.factory.ScreenFactory(typeRegistry, 7);
        paymentHub.cardStore = paymentHub.bankStore = paymentHub.ibanStore = paymentHub.paypalStore = paymentHub.sepaStore
                = paymentHub.walletStore = paymentHub.cashStore = paymentHub.giftStore = paymentHub.otherStore = new app.screens.factory.ScreenFactory(typeRegistry, 8);
        // The connection to the server, dialled at once where the setting names one (see
        // EndpointRegistry.SERVER_URL): each session authenticates, then carries the app's requests.
        controllers.transport = new app.transport.Transport();
        controllers.authSession = new app.auth.AuthSession(serviceProvider);
        controllers.authSession.requests = (bus.ConnectionApi) session.api;
        // What the server sends unasked goes to the session's bus on the main thread, where
        // the payment hub hears the wallets' updates; the wallets' store keeps them from the start.
        controllers.authSession.requests.bus = session;
        // The requests the bus sends for a reply (the payment hub's top-ups, the tariffs) go out on the same line, their replies handed on on the main thread.
        ((bus.MessageBus) session).client = request -> session.api.execute(request).h(mainHandler::post);
        controllers.authSession.requests.busExecutor = mainHandler::post;
        appModule.appComponent.valueSource.get();
        // So do the Pix and mobile-money accounts' stores: they keep the accounts the server sends from sign-in on.
        appModule.appComponent.dispatcherProvider.get();
        appModule.appComponent.contextProvider.get();
        controllers.authSession.installationId = app.auth.AuthSession.installationId(new app.prefs.PreferenceStore(this));
        // Places are named through the server (its geocode requests, in the device's language) while
        // it offers it, else through the platform's geocoder; the answers are cached by point.
        bus.ServerApi serverApi = ((app.session.SessionProvider) appModule.sessionProvider.get()).api;
        // The transport's requests (the geo search's nearby places) go out the same way.
        controllers.transport.client = serverApi::execute;
        geocoding.GeocodingClient geocodingClient = new geocoding.GeocodingClient(serverApi::execute, () -> () -> java.util.Locale.getDefault().toLanguageTag());
        controllers.geocodingHandler = controllers.requestHandler = new app.network.RequestHandler(new app.dispatch12.GeocodingService(
                new app.quote.FallbackQuoteSource(new app.network.RequestHandler(geocodingClient), new app.dispatch12.GeocodingService(this))));
        controllers.authSession.orders = ((app.session.SessionProvider) appModule.sessionProvider.get()).session;
        controllers.authSession.orders.main = io.reactivex.rxjava3.schedulers.Schedulers.from(mainHandler::post);
        controllers.authSession.orders.pending = ((app.session.SessionProvider) appModule.sessionProvider.get()).data.pending;
        // The session's recent places, read once from what is stored for this installation's user.
        controllers.services.recentPlaces = new com.google.android.gms.internal.measurement.k4_2(null, new app.account.UserStorage(
                controllers.authSession.installationId, new app.log.ErrorLogger(app.ride.PlacesLoader.class), new java.util.HashMap<>()));
        // The passenger's ride service, over the session's line and requests: its session is this
        // installation's, under whose id the place lists it caches are kept.
        ride.RideService rideService = new ride.RideService(controllers.transport, ((app.session.SessionProvider) appModule.sessionProvider.get()).api);
        rideService.sessionId = controllers.authSession.installationId;
        controllers.settingsHolder.settings = new com.google.android.gms.internal.measurement.k4_2(null, rideService);
        // What the session sends on its line (logout, close session) goes out on the connection, as
        // messages that have no response; a send that fails (no connection up) goes to the session's log.
        controllers.transport.outgoing.subscribe(message -> controllers.authSession.requests.post((proto.Message2) message).subscribe(() -> { }, error -> controllers.logger.error("Sending " + message.getClass().getSimpleName() + " failed.", error)));
        controllers.connectionClient = serviceProvider.connectionClient = new app.connect.ConnectionClient(this, controllers.transport::setStatus, java.util.Collections.singletonList(controllers.authSession));
        u9.i_2.t(new i70.h_2(new app.session.ActionTask(controllers, e70.e_2.c, e70.e_2.c, 0), 0)).subscribe();
        // Screens open as activities started with their controller's id.
        app.navigation.ActivityScreenNavigator screenNavigator = new app.navigation.ActivityScreenNavigator(serviceProvider, new flowcontrol.FlowController(new app.ride.PaymentRepository.ScreenOutput()), controllers, this);
        controllers.screenNavigator = screenNavigator;
        appModule.challengeConfig.navigatorProvider = (javax.inject.Provider<Object>) () -> screenNavigator;
        // The activity that shows each screen, by its controller's class (every navigator reads it).
        screenNavigator.activities.put(app.filter2.TripsScreen.class, com.lanviren.taxi.customer.view.CustomerTripsActivity.class);
        screenNavigator.activities.put(app.filter2.WalletPresenter.class, com.lanviren.taxi.customer.view.CustomerWalletActivity.class);
        screenNavigator.activities.put(app.menu.MenuScreen.class, com.lanviren.taxi.customer.view.CustomerProfileActivity.class);
        // The rewards list (coupons, referrals) is a list as the profile's menu is.
        screenNavigator.activityByVariant.put(app.settings.SettingsPresenter.class, presenter -> ((app.settings.SettingsPresenter) presenter).variant > 2 ? com.lanviren.taxi.customer.view.CustomerProfileActivity.class : null);
        screenNavigator.activities.put(app.filter2.ReadyScreen.class, com.lanviren.taxi.android.presentation.view.creditcards.AddCreditCardActivity.class);
        screenNavigator.activities.put(app.checkout3.TopUpMethodsScreen.class, com.lanviren.taxi.android.presentation.view.SelectTopUpMethodActivity.class);
        // A top-up's amount, its confirmation, the code to pay it with, and its result.
        screenNavigator.activities.put(app.checkout3.TopUpPresenter.class, com.lanviren.taxi.android.presentation.view.TopUpActivity.class);
        screenNavigator.activities.put(app.checkout3.WalletTopUpScreen.class, com.lanviren.taxi.android.presentation.view.TopUpConfirmationActivity.class);
        screenNavigator.activities.put(app.checkout3.CopyCodeScreen.class, com.lanviren.taxi.android.presentation.view.pix.PaymentWithCodeActivity.class);
        screenNavigator.activities.put(checkout.PaymentAmountScreen.class, com.lanviren.taxi.android.presentation.view.TopUpStatusActivity.class);
        // A payment's page at its gateway (3-D Secure, Orange Money).
        screenNavigator.activities.put(app.checkout3.OpenPageScreen.class, com.lanviren.taxi.android.presentation.view.Card3DSecureActivity.class);
        // A mobile-money payment's instructions (MTN, M-Pesa: what to do on the phone).
        screenNavigator.activities.put(app.accountedit.PaymentPresenter.class, com.lanviren.taxi.android.presentation.view.flocash.FlocashPaymentActivity.class);
        // A mobile-money gateway's account details (phone, name, surname, email).
        screenNavigator.activities.put(app.accountedit.AccountEditPresenter.class, com.lanviren.taxi.android.presentation.view.flocash.PaymentAccountDetailsActivity.class);
        screenNavigator.activities.put(app.entity.EntityPresenter.class, com.lanviren.taxi.android.presentation.view.pix.PixDetailsActivity.class);
        // The payment cards list (the notifications presenter's cards mode).
        screenNavigator.activityByVariant.put(app.checkout3.NotificationsPresenter.class, presenter -> ((app.checkout3.NotificationsPresenter) presenter).mode == 2
                ? com.lanviren.taxi.android.presentation.view.CreditCardsActivity.class : null);
        screenNavigator.activities.put(app.filter2.CouponScreen.class, com.lanviren.taxi.customer.view.CustomerDefaultTipActivity.class);
        screenNavigator.activities.put(app.filter2.CouponActivationPresenter.class, com.lanviren.taxi.customer.view.CustomerTopUpByCouponActivity.class);
        screenNavigator.activities.put(app.filter2.CouponCodeScreen.class, com.lanviren.taxi.customer.view.CustomerAddPromoActivity.class);
        screenNavigator.activityByVariant.put(app.filter2.FilterPresenter.class, presenter -> ((app.filter2.FilterPresenter) presenter).mode == 0
                ? com.lanviren.taxi.customer.view.CustomerCouponsActivity.class : com.lanviren.taxi.android.presentation.view.TransactionsActivity.class);
        screenNavigator.activities.put(app.checkout3.PaymentRequestPresenter.class, com.lanviren.taxi.android.presentation.view.TransactionDetailsActivity.class);
        screenNavigator.activityByVariant.put(app.filter2.ModePresenter.class, presenter -> ((app.filter2.ModePresenter) presenter).mode == 0
                ? com.lanviren.taxi.customer.view.CustomerAboutWalletActivity.class : com.lanviren.taxi.customer.view.CustomerOnboardingActivity.class);
        screenNavigator.activities.put(app.filter2.MultiDropoffPresenter.class, com.lanviren.taxi.customer.view.CustomerEditStopsActivity.class);
        // The order summary's follow-up screens: taxi options, pickup time, the fares of a class; the rewards' referrals and coupons.
        screenNavigator.activityByVariant.put(app.filter2.FlowPresenter.class, presenter -> ((app.filter2.FlowPresenter) presenter).variant == 2 ? com.lanviren.taxi.customer.view.CustomerTaxiOptionsActivity.class
                : ((app.filter2.FlowPresenter) presenter).variant == 1 ? com.lanviren.taxi.customer.view.CustomerReferralsActivity.class : com.lanviren.taxi.customer.view.CustomerCouponsActivity.class);
        screenNavigator.activities.put(app.filter2.PreorderTimeScreen.class, com.lanviren.taxi.customer.view.CustomerPickupTimeActivity.class);
        screenNavigator.activities.put(app.tariff.TariffListPresenter.class, com.lanviren.taxi.customer.view.CustomerFaresActivity.class);
        screenNavigator.activities.put(app.filter2.OrderDetailsPresenter.class, com.lanviren.taxi.customer.view.CustomerTripInfoActivity.class);
        screenNavigator.activities.put(app.filter2.OrderCancelPresenter.class, com.lanviren.taxi.customer.view.CustomerCancelOrderActivity.class);
        screenNavigator.activities.put(app.checkout3.ChatPresenter.class, com.lanviren.taxi.android.presentation.view.ChatActivity.class);
        screenNavigator.activities.put(app.order.ActiveTripPresenter.class, com.lanviren.taxi.customer.view.CustomerTripActivity.class);
        screenNavigator.activities.put(app.filter2.TripRatingPresenter.class, com.lanviren.taxi.android.presentation.view.RateTripActivity.class);
        screenNavigator.activities.put(app.filter2.SavedPlacesPresenter.class, com.lanviren.taxi.customer.view.CustomerFavouritePlacesActivity.class);
        screenNavigator.activities.put(app.filter2.SavedPlacesScreen.class, com.lanviren.taxi.customer.view.CustomerEditPlaceActivity.class);
        screenNavigator.activities.put(app.filter2.PickupPresenter.class, com.lanviren.taxi.customer.view.CustomerEditWaypointsActivity.class);
        screenNavigator.activities.put(app.filter2.PlacePickerPresenter.class, com.lanviren.taxi.customer.view.CustomerSelectSavedPlaceOnMapActivity.class);
        screenNavigator.activities.put(app.checkout2.PaymentMethodPresenter.class, com.lanviren.taxi.customer.view.CustomerSelectPaymentActivity.class);
        // The trip total's change of payment: the order's methods in the same list.
        screenNavigator.activities.put(app.checkout2.SavedCardPresenter.class, com.lanviren.taxi.customer.view.CustomerSelectPaymentActivity.class);
        appComponent.viewport = screenNavigator;
        appModule.appComponent.viewport = screenNavigator;
        // Screens opened for a result start as the navigator's activities; the order screens run through it.
        appComponent.router = screenNavigator;
        appModule.appComponent.router = screenNavigator;
        // A trip's company offers no coupon the app knows of: the code asks the server for no coupons.
        app.interactors.OrderInteractor.CouponSource companyCoupons = companyId -> io.reactivex.rxjava3.core.Maybe.empty();
        appModule.orderInteractor = new app.interactors.OrderInteractor(companyCoupons, serviceProvider, new flowcontrol.FlowController(new app.ride.PaymentRepository.ScreenOutput()));
        // What the trip screen's presenter takes from the graph (ActiveTripPresenter.handleState):
        // locale and map style, the requests (share links go through them too), preferences, the
        // saved cards and the drivers' streams, what opens the screens it leads to, the trip's
        // payments, the config, the session's orders (profileInteractor's shared holder: its
        // pushed updates) and the login events.
        app.session.SessionProvider sessions = (app.session.SessionProvider) appModule.sessionProvider.get();
        appModule.appComponent.localeProvider = () -> new app.locale.LocaleSettings() { };
        appModule.mapStyleProvider = () -> new app.tips.MapStyleProvider() { };
        appModule.apiProvider = () -> appModule.apiProvider().client;
        appModule.dataComponent.apiProvider = inject.CachedProvider.of(() -> appModule.apiProvider().client);
        // The top-up screen's sources: the saved cards, the wallets (as the wallet screen reads them),
        // the top-up options and fees.
        app.core2.TopUpService topUps = new app.core2.TopUpService();
        topUps.accounts = appModule.coreComponent.contextProvider;
        appModule.coreComponent.cardSourceProvider = appModule.coreComponent::provideSyncWorkerFactory;
        appModule.coreComponent.walletSourceProvider = () -> appModule.paymentSession().taskSource;
        appModule.coreComponent.paymentOptionsProvider = () -> topUps;
        appModule.coreComponent.pendingTopUpsProvider = () -> topUps;
        appModule.dataComponent.shareServiceProvider = inject.CachedProvider.of(() -> (app.share.api.ShareService) request -> sessions.api.execute(request));
        appModule.appComponent.preferencesProvider = () -> new app.prefs.Preferences(new app.prefs.PreferenceStore(this));
        appModule.repoComponent.cards = new app.cards.CardsHolder(new gateways.CardsSource() {
            private final app.cards.CardsRepository repository = new app.cardsimpl.CardsRepositoryImpl(this, key -> java.util.Collections.emptyMap());

            @Override
            public app.cards.CardsRepository getRepository() {
                return repository;
            }

            @Override
            public java.util.List<java.util.List<?>> cardGroups() {
                return null;
            }
        });
        // The trip reads each order's unread chat flag from the chat's own store (the one the chat writes).
        appModule.repoComponent.drivers = new app.stores.DriverStore(new app.repos.DriverSource(() -> ((app.flow3.BufferedSubscriber) serviceProvider.injector.component.dispatchWrapper().subscriber).storeProvider.get()));
        routing.ScreenRouter tripRouter = new routing.ScreenRouter(serviceProvider, new flowcontrol.FlowController(new app.ride.PaymentRepository.ScreenOutput()));
        appModule.navComponent.tripNavigator = new app.navigation.TripNavigator() {
            @Override
            public Object getRouter() {
                return tripRouter;
            }

            @Override
            public z60.a_2 show(Object screen, Object request, Object handler) {
                return tripRouter.openScreen(screen, request, handler);
            }

            @Override
            public z60.a_2 perform(Object screen, Object request, Object handler) {
                return tripRouter.openScreen(screen, request, handler);
            }
        };
        appModule.paymentSync = new app.tips.PaymentSync(new app.tips.PaymentSync.Source(new app.tips.TripPaymentHistory()));
        appModule.configState = new app.config.ConfigState(new app.config.AppConfigSource(new app.config.AppConfigSource.Repository(
                new app.config.AppConfigSource.Cache(new app.config.AppConfigSource.PendingRatingsStore()))));
        appModule.configState.settings = new app.domain.CustomerSettings();
        appModule.profileInteractor = new app.profile.ProfileInteractor(sessions.session.changes);
        serviceProvider.services.put(app.ride.session.SessionTexts.class, new app.ride.session.SessionScreenTexts(getResources(),
                z60.l.of(sessions.session.changes.driverUpdates().map(card -> app.rx.OptionalHolder.INSTANCE))));
        // The screens' views read the session's texts and formats among the services too.
        serviceProvider.services.put(app.ride.session.SessionHolder.class, appComponent.sessionHolder());
        appModule.loginState = new app.auth.LoginState(new app.login.LoginSource(new app.dispatch10.BusSessionHolder(sessions)));
        // The order summary opens its follow-up screens through the order navigator.
        appModule.settingsHolder.orderNavigator = new orderflow.OrderNavigator(new flowcontrol.FlowController(new app.ride.PaymentRepository.ScreenOutput()), serviceProvider);
        // The wallet's steps that open screens (the coupon top-up's) run through the same navigator.
        appModule.settingsHolder.walletFlow = appModule.settingsHolder.orderNavigator;
        // The side menu's screens open through the same navigator, each as its activity.
        app.ui.factory.MenuNavigator menuNavigator = new app.ui.factory.MenuNavigator(serviceProvider, new flowcontrol.FlowController(new app.ride.PaymentRepository.ScreenOutput()));
        appModule.featureComponent.menuNavigator = menuNavigator;
        // How the app's screens are set up, as the menu's screens keep it.
        appComponent.screenConfig = new config.ScreenConfig();
        // The menu's screens (the profile) and what they open go through the same navigator.
        serviceProvider.injector.menuComponent = new di.MenuComponent(appComponent, s50.d_2.a(new places.PlacesStrings(getResources())), () -> new navigation.MenuRouter(serviceProvider) {
            @Override
            public z60.a_2 open(Object screen, Object request, Object callback) {
                return menuNavigator.open((app.controllers.ChildController) screen, (java.util.function.Supplier) request, (java.util.function.Consumer) callback);
            }

            @Override
            public void show(Object id) {
                menuNavigator.show(id);
            }
        });
        // The wallet's screens (top-up, payment methods, coupons) open through the wallet's navigator.
        // The flows' screen router: what the pickup screen opens a hinted place's map with.
        appModule.settingsHolder.screenRouter = new routing.ScreenRouter(serviceProvider, new flowcontrol.FlowController(new app.ride.PaymentRepository.ScreenOutput()));
        appModule.settingsHolder.walletInteractor = new app.ui.factory.WalletInteractor(serviceProvider, new flowcontrol.FlowController(new app.ride.PaymentRepository.ScreenOutput()));
        // Where the rewards list's options (the offers, the referrals) open from.
        appModule.settingsHolder.dataSource = new promotions.PromotionsSource(serviceProvider, new flowcontrol.FlowController(new app.ride.PaymentRepository.ScreenOutput()));
        appModule.settingsHolder.cardFlowLauncher = new app.ui.factory.CardFlowLauncher(serviceProvider, new flowcontrol.FlowController(new app.ride.PaymentRepository.ScreenOutput()));
        // What the coupons and transactions screens open their follow-up screens through.
        appModule.settingsHolder.repository = new app.ui.factory.OrderScreenRouter(serviceProvider, new flowcontrol.FlowController(new app.ride.PaymentRepository.ScreenOutput()));
        // What submits a wallet top-up: its payment step runs through its flow over the top-up screen.
        app.ui.factory.TopUpSubmitter topUpSubmitter = new app.ui.factory.TopUpSubmitter(serviceProvider, new flowcontrol.FlowController(new app.ride.PaymentRepository.ScreenOutput()));
        appModule.challengeConfig.submitterProvider = (javax.inject.Provider<Object>) () -> topUpSubmitter;
        // What the top-up's payment step reads from the graph: the payment under way, the flows it
        // opens (a code to pay with, a payment page) and the device that opens a page's link.
        appModule.appComponent.flowComponent = new modules.FlowComponent(serviceProvider, new app.core2.FlowLauncher(serviceProvider, new flowcontrol.FlowController(new app.ride.PaymentRepository.ScreenOutput())));
        app.device.DeviceInfo deviceInfo = new app.device.DeviceInfo() { };
        deviceInfo.app = this;
        appModule.appComponent.deviceInfoProvider = () -> deviceInfo;
        // The order flows that the trips and saved places screens open an order's screens with
        // (their state and result streams: nothing gives them yet).
        app.ui.factory.OrderFlows orderFlows = new app.ui.factory.OrderFlows(null, null, new flowcontrol.FlowController(new app.ride.PaymentRepository.ScreenOutput()));
        orderFlows.provider = serviceProvider;
        appModule.components.orderFlows = orderFlows;
        // The launcher the order steps open their dialog tasks with: the screens those tasks build
        // open through the session's navigator, over no activity of the launcher's own.
        appModule.components.dialogLauncher = new app.ui.factory.DialogLauncher(new app.dialogs.AlertDialogHost(null, null));
        // The trip total's navigator: its screens open over it, its dialogs through a screen router.
        appModule.screenScope.viewBuilder = new app.ui.factory.ViewBuilder(serviceProvider, new flowcontrol.FlowController(new app.ride.PaymentRepository.ScreenOutput()),
                (app.dialogs.DialogScreenOpener) new routing.ScreenRouter(serviceProvider, new flowcontrol.FlowController(new app.ride.PaymentRepository.ScreenOutput()))::open);
        // The graph the screens' presenters are injected from (inject(ScreenComponent)): the app's
        // graph over what the module builds, and the module's parts that the main screen reads.
        controllers.graph = appGraph(controllers, keyValueStore, strings);
        di.ScreenComponent screens = appModule.appComponent.screenComponent();
        screens.app = controllers.graph;
        screens.payments = controllers.graph;
        screens.sessionProvider = controllers.graph.appSessionProvider;
        screens.imageCacheProvider = s50.d_2.a(new media.ImageCache(64));
        screens.rideProviderProvider = s50.d_2.a(new app.ride.RideProvider());
        screens.sourceProvider = s50.d_2.a(new sources.SourceConfig(rideService));
        screens.rideStatusProvider = s50.d_2.a(new app.ride.RideStatusSource());
        screens.navigationProvider = appModule.syncUseCase;
        screens.addressStore = appModule.placesSource();
        screens.notificationStore = appModule.appComponent.provideSyncWorkerFactory();
        screens.notificationStore.source = (app.flow3.ValueStore) appModule.appComponent.valueSource.get();
        screens.notificationStore.payments = appModule.paymentSession();
        screens.notificationStore.wallet = new app.ui.factory.AnimatorFactory(appModule.settingsHolder.walletInteractor(), 3);
        screens.cardSession = appModule.appComponent.cardRepository();
        screens.rideController = appModule.createCheckoutPresenter();
        screens.accountState = appModule.createSettingsScreen();
        screens.walletRepository = new encoding.AnimatedViewHolder(appModule.walletRepository(), 0);
        // The main screen follows the device's location fixes (its pickup, the map's marker, the ETA).
        screens.profileHolder = new app.core.DelegatingWrapper(new storage.ProfileSource(appModule.apiProvider().client, device.observe()), 0);
        // The app's info (its name) that the about screen shows, and the store of its entries: the
        // services' open entries and their changes.
        common.CurrentAppConfig appInfo = new common.CurrentAppConfig();
        analytics.AppInfo info = new analytics.AppInfo();
        info.appName = getString(sn.com.senexpat.dakar.passager.R.string.app_name);
        appInfo.current.info = info;
        screens.appInfo = new appinfo.AppInfoProvider(appInfo);
        serviceProvider.changes = new y70.h_2();
        screens.appInfoStore = s50.d_2.a(new appstore.AppInfoStore(serviceProvider));
        // The passenger's coupons the coupons list shows: none, as the app asks the server for none.
        screens.settingsRepository = new repository.DataRepository(java.util.Collections.emptyList());
        app.ui.factory.TransitionHost transitionHost = new app.ui.factory.TransitionHost(serviceProvider, new flowcontrol.FlowController(new app.ride.PaymentRepository.ScreenOutput()));
        screens.uiModule = () -> transitionHost;
        // The pickup screen's map router and the user's actions (what its map button and its save open).
        screens.mapRouter = s50.d_2.a(new maps.MapRouter(serviceProvider, new flowcontrol.FlowController(new app.ride.PaymentRepository.ScreenOutput())));
        user.UserActions userActions = new user.UserActions(serviceProvider, new guards.ActionGuard());
        screens.userModule = () -> userActions;
        screens.balanceModule = () -> appModule.placesSource();
        // The brand's driver sign-up link, as the server's brand config gives it: the side menu's
        // "become a driver" opens it (the menu of the main screen there is, and of the next one made).
        java.util.concurrent.atomic.AtomicReference<String> driverLink = new java.util.concurrent.atomic.AtomicReference<>();
        session.subscribe(new app.api.BrandConfigUpdatedEvent().getId(), event -> {
            app.api.BrandConfigUpdatedEvent brand = (app.api.BrandConfigUpdatedEvent) event;
            driverLink.set(brand.becomeDriverLinkEnabled ? brand.becomeDriverLink : null);
            // The link the referral page shares, as the brand gives it for its passengers.
            info.appLink = brand.sharePassengerLink;
            if (controllers.rootController instanceof app.filter2.MainPresenter) {
                ((app.filter2.MainPresenter) controllers.rootController).cartCoordinator.driverUrl = driverLink.get();
            }
            return null;
        });
        // The signed-in passenger the server sends: its phone is the user's profile (the account form's phone code),
        // the passenger is who the side menu shows and the account its profile's personal info opens with, and the
        // session's running orders (none yet, or those the session holds) are the menu's trips, as is each change of
        // them the server pushes.
        app.session.Session orders = ((app.session.SessionProvider) appModule.sessionProvider.get()).session;
        session.subscribe(new app.api.PassengerSession().getId(), event -> {
            app.api.Passenger passenger = ((app.api.PassengerSession) event).passenger;
            appComponent.userProfile = new user.UserProfile(passenger.phone);
            appComponent.account = new payments.PaymentFragment(passenger, passenger.name, null, null, passenger.phone);
            appModule.identity.onNext(passenger);
            appModule.tripStore.update(orders.activeOrders);
            return null;
        });
        ((reactive.Observable<Object>) orders.observe()).rx().subscribe(card -> appModule.tripStore.update(orders.activeOrders));
        // The passenger's referrals the server sends: each, as a route action, is kept or dropped
        // (ListenerAdapter 4), and the referral page lists those kept.
        app.ride.RouteManager referrals = new app.ride.RouteManager(serviceProvider);
        session.subscribe(new app.api.ClientReferral().getId(), event -> {
            app.route.RouteAction action = new app.route.RouteAction();
            action.setPayload((proto.Message2) event);
            ((io.reactivex.rxjava3.core.Completable) new app.bridge.ListenerAdapter(referrals, 4).apply(action)).subscribe();
            return null;
        });
        // The root screen's controller, made when the root activity starts with id 0: the main
        // presenter, whose action handler hands it the screen's actions (its dismissal is not one).
        controllers.rootFactory = () -> {
            app.filter2.MainPresenter presenter = new app.filter2.MainPresenter(serviceProvider);
            // Its overlays are found among the session's controllers.
            presenter.router = controllers;
            // The side menu is set with the screen: it reads the app's module and injects from it.
            presenter.cartCoordinator.host.scope.module = appModule;
            presenter.cartCoordinator.inject();
            presenter.cartCoordinator.driverUrl = driverLink.get();
            // It attaches with the screen (its streams give the menu's items) and is detached when the screen goes.
            presenter.onStart = () -> {
                if (!presenter.cartCoordinator.active) {
                    presenter.cartCoordinator.onAttach();
                }
            };
            presenter.actionHandler = new app.navigation.ActionHandler() {
                @Override
                public void onAction(app.action.UserAction action) {
                    if (action instanceof arch.PresenterAction) {
                        presenter.onAction((arch.PresenterAction) action);
                    }
                }
            };
            return presenter;
        };
    }

    /** The app's graph: the providers of what the screens share, each made once. */
    private di.AppGraph appGraph(ComponentHolder controllers, storage.KeyValueStore keyValueStore, util.Strings strings) {
        di.AppGraph graph = new di.AppGraph();
        prefs.PrefStore prefStore = keyValueStore.preferences;
        graph.settingsStoreProvider = s50.d_2.a(new storage.SettingsStore(prefStore));
        graph.preferenceReaderProvider = s50.d_2.a(new prefs.PreferenceReader(prefStore));
        graph.statusProvider = s50.d_2.a(new app.dispatch12.StatusProvider());
        graph.appSessionProvider = appModule.sessionProvider;
        graph.busSourceProvider = s50.d_2.a(new app.dispatch11.BusSource());
        graph.rideFormatterProvider = s50.d_2.a(new formatting.RideFormatter());
        graph.quoteSourceProvider = s50.d_2.a(controllers.requestHandler);
        graph.rideSettingsProvider = s50.d_2.a(new app.core.DelegatingWrapper(new app.api.RideSettings(), 0));
        graph.cardStoreProvider = () -> new stores.StoreHolder(appModule.appComponent.socketProvider.get(), 0);
        graph.summaryProvider = appModule.appComponent.queueProvider;
        // The main screen's places part: a view model over the main screen's views for each screen.
        java.util.Map<String, String> texts = java.util.Collections.singletonMap("MAP_CARD_ADD_CARD", getString(sn.com.senexpat.dakar.passager.R.string.Texts_AddCardTitle));
        graph.configBundleProvider = () -> new actions.ConfigBundle(appComponent.icons(), place -> place.name, strings, texts,
                new regions.RegionSource(java.util.Collections.emptyList()), app.places.SettingsScreen.mainScreen());
        return graph;
    }

    /** The app ends: its connection closes, and nothing of it dials again. */
    @Override
    public void onTerminate() {
        serviceProvider.connectionClient.stop();
        super.onTerminate();
    }

    /** The app's graph: its module, the app's component and what the screens are built with. */
    public app.wiring.AppModule appModule;
    public app.di.AppComponent appComponent;
    public app.services.ServiceProvider serviceProvider;

    /** The screens' controller links that the app knows, while their screens live. */
    public static final class ScreenRegistry {
        public final java.util.Set<Object> screens = java.util.Collections.newSetFromMap(new java.util.WeakHashMap<>());

        public void register(Object screenController) {
            screens.add(screenController);
        }

        public void unregister(Object screenController) {
            screens.remove(screenController);
        }
    }

    private final ScreenRegistry screenRegistry = new ScreenRegistry();

    public ScreenRegistry screenRegistry() {
        return screenRegistry;
    }

    /** The session's controllers (its component holder), once the graph that builds the session sets them. */
    private Object controllers;

    public Object controllers() {
        return controllers;
    }

    public void setControllers(Object controllers) {
        this.controllers = controllers;
    }

    /** The app a context belongs to. */
    public static PassengerApp from(Context context) {
        return (PassengerApp) context.getApplicationContext();
    }
}
