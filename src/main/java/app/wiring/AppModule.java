package app.wiring;

import app.payment3.CompositeFactory;

import app.core.ColorSet;
import app.core.DelegatingWrapper;

import app.registry.ProviderRegistry;

import app.ride.CartStore;
import app.login.LoginSource;
import app.ride.OrderStore;
import app.ride.PageLoaderFactory;
import app.ride.PaymentStore;
import app.ride.PlacesLoader;
import app.ride.StateRepository;
import app.ride.StateStore;
import app.ride.SyncContext;

import app.callbacks.AccountServiceDependencies;
import app.callbacks.PaymentOptionsResolver;
import app.callbacks.StatePresenter;
import app.callbacks.StateService;
import app.callbacks.SyncSession;

import analytics.DelegatingAdapter;

import app.work2.AuthRequest;
import app.work2.WorkFactories;

import app.wrapper.TaggedWrapper;

import app.wrapper2.TaggedDelegate;

import app.service.NetworkMonitor;
import app.services.ServiceProvider;

import storage.SettingsStore;

import app.flow3.FontStore;
import app.flow3.ItemRepository;
import app.flow3.ListStore;
import app.flow3.LoaderFactory;
import app.flow3.LookupRepository;
import app.flow3.RecordRepository;
import app.flow3.ReportRepository;
import app.flow3.ShelfStore;
import app.flow3.StatusRepository;
import app.flow3.ValueStore;
import app.flow3.VersionedStore;

import inject.InstanceProvider;
import app.inject.SingletonProvider;

import app.core2.HttpRequest;
import app.core2.OrderRepository;
import app.core2.SessionBridge;

import app.api.PaymentType;

import app.di.AppComponent;
import app.di.SwitchingProvider;

import autocomplete.ChallengeConfig;

import app.metadata.MetadataContext;

import app.screens.factory.ScreenProvider;

import app.async.EtaSubscription;
import app.async.ServiceFactory;

import app.calendar.CalendarItemStyle;

import app.config.AppConfig;

import app.factory.PairedFactory;

import app.sync.SyncUseCaseFactory;

import app.dispatch4.DispatchFactory;

import app.dispatch10.AuthFactory;
import app.dispatch10.SessionWrapper;

import app.timer.TimerFactory;

import checks.Checks;

import app.session.SessionProvider;

import app.dispatch10.BusSessionHolder;

import ui.tint.DrawableTintHelper;

import app.dispatch13.DataHolder;
import app.dispatch13.DispatchWrapper;

import app.cart.CartView;

import app.filter2.CouponsInfoScreen;

import app.cache.CacheStore;

import app.texts.CouponTexts;

import app.trip2.ScheduleFragment;

import app.toolbar.ToolbarModel;

import app.icons.IconProvider;

import tasks.TaskDispatcher;

import app.orders.OrderBinding;

import formatting.AddressFormatter;


import app.flow.PrinterBinding;
import app.flow.PrinterClickListener;
import app.flow.PrinterPresenter;

import app.view.ActivitySource;
import encoding.AnimatedViewHolder;

import app.gateway.Gateway;

import z60.Scheduler;

import app.payment2.PaymentOptionsLoader;

import app.adapters.StoreAdapter;

import app.work.EventSource;

import app.core.ErrorHandler;

import app.drawing.ColorDrawStrategy;

import java.util.Set;

/**
 * Hand-wired module over three components plus the challenge config. Providers built in the
 * constructor are shared by every screen this module creates. Each create method builds new
 * wrapper and screen objects on every call.
 */
public final class AppModule {
   public final AppComponent coreComponent;
   public final ChallengeConfig challengeConfig;
   public final AppComponent appComponent;
   public final MetadataContext dataComponent;
   public final AppComponentProvider cacheRepository;
   public final CoreComponentProvider cacheSource;
   public final CoreComponentProvider networkClient;
   public final CoreComponentProvider baseUrl;
   public final InstanceProvider trackerProvider;
   public final AppComponentProvider clockSource;
   public final ScreenProvider retryPolicy;
   public final InstanceProvider syncUseCase;
   public final InstanceProvider sessionProvider;
   public final CoreComponentProvider accountStore;
   public final InstanceProvider accountProvider;
   public final InstanceProvider accountRepository;
   public final InstanceProvider authRepository;
   public final InstanceProvider paymentProvider;
   public final InstanceProvider uploadProvider;
   public final InstanceProvider orderProvider;
   public final InstanceProvider stateProvider;
   public final InstanceProvider eventProvider;
   public final InstanceProvider tokenProvider;
   public final InstanceProvider clientProvider;
   public final InstanceProvider logProvider;
   public final ServiceFactory pageCache;
   public final InstanceProvider pageLoader;
   public final InstanceProvider cartProvider;
   public final InstanceProvider timerProvider;
   public final InstanceProvider couponProvider;
   public final InstanceProvider ticketProvider;
   public final ServiceFactory resultCache;
   /** The flows and launchers the presenters open other screens with. */
   public final ScreenFlows settingsHolder = new ScreenFlows();
   /** The same flows, under the names the menu, order and trip screens read them by. */
   public final ScreenFlows components = settingsHolder, featureComponent = settingsHolder, navigationComponent = settingsHolder, screenScope = settingsHolder;
   /** The view context the screens bind through. */
   public final ModuleViews views;
   /** The screen graph, under the names the presenters read it by. */
   public final AppComponent component, mainComponent, sessionComponent;
   /** The session provider, under the name the tariff list reads it by. */
   public final InstanceProvider sessions;
   /** The app's config values and flags, one for the module. */
   public final config.ConfigHolder configHolder = new config.ConfigHolder();
   private app.callbacks.TipRepository tipRepository;
   /** The referral screens' repository, over the app's services: one for the module. */
   public final InstanceProvider referralRepositoryProvider = SingletonProvider.memoize(new s50.f_2() {
      @Override
      public Object get() {
         return new app.ride.ReferralRepository(appComponent.provideServiceProvider());
      }
   });

   /** The services' images that the tariff list shows: one cache for the module. */
   public final InstanceProvider imageRepositories = SingletonProvider.memoize(new s50.f_2() {
      @Override
      public Object get() {
         return new app.images.ServiceImageCache();
      }
   });

   /**
    * What the trip screen takes from the module, each held once it is set where the app is wired:
    * the map's style and the API client (providers), the trip's stores and navigator, the default
    * tips, the payments' sync, the config, profile and sign-in states, and the order interactor.
    */
   public s50.c_2 mapStyleProvider, apiProvider;
   public final TripStores repoComponent = new TripStores();
   public final TripNavigation navComponent = new TripNavigation();
   public final app.tips.TipsDefaults tipsDefaults = new app.tips.TipsDefaults();
   public app.tips.PaymentSync paymentSync;
   public app.config.ConfigState configState;
   public app.profile.ProfileInteractor profileInteractor;
   public app.auth.LoginState loginState;
   public app.interactors.OrderInteractor orderInteractor;

   /**
    * What the wallet screen takes from the module, each held once it is set where the app is
    * wired: the top-up gateway client, the coupons, the wallet's info and its screens' repository.
    */
   public app.topup.gateway.TopUpSelectionLoader topUpGateway;
   public final CouponModule couponModule = new CouponModule();
   public s50.f_2 walletInfoProvider;
   public final RepositoryModule repositoryModule = new RepositoryModule();

   /** The app's session, as the trip payment screen reads it. */
   public final SessionScope sessionScope = new SessionScope();

   public final class SessionScope {
      /** The session that the session provider holds. */
      public app.session.Session session() {
         return ((app.session.SessionProvider) sessionProvider.get()).session;
      }
   }

   /** How the saved places' rows name a place: its own name, else its waypoint. One for the module. */
   public final InstanceProvider placeFormatterProvider = SingletonProvider.memoize(new s50.f_2() {
      @Override
      public Object get() {
         return new q00.PlaceFormatter() {
            @Override
            public String format(app.savedplaces.SavedPlace place) {
               return place.name != null ? place.name : String.valueOf(place.waypoint);
            }
         };
      }
   });

   /** The trips list's adapter: one for the module. */
   public final InstanceProvider tripsAdapterProvider = SingletonProvider.memoize(new s50.f_2() {
      @Override
      public Object get() {
         return new app.callbacks.TripsAdapter();
      }
   });

   public final app.topup.gateway.TopUpSelectionLoader paymentGateway() {
      return topUpGateway;
   }

   /** The passenger's coupons' loader. */
   public static final class CouponModule {
      public coupons.CouponLoader loader = new coupons.CouponLoader() {
      };

      public coupons.CouponLoader couponLoader() {
         return loader;
      }
   }

   /** The wallet's screens' repository. */
   public static final class RepositoryModule {
      public walletdata.WalletRepository wallet;

      public walletdata.WalletRepository walletRepository() {
         return wallet;
      }
   }

   /** The trip's stores: the saved cards and the drivers. */
   public static final class TripStores {
      public app.cards.CardsHolder cards;
      public app.stores.DriverStore drivers;

      public app.cards.CardsHolder cardsHolder() {
         return cards;
      }

      public app.stores.DriverStore driverStore() {
         return drivers;
      }
   }

   /** What opens the screens that the trip screen leads to. */
   public static final class TripNavigation {
      public app.navigation.TripNavigator tripNavigator;

      public app.navigation.TripNavigator navigator() {
         return tripNavigator;
      }
   }

   public final app.tips.TipsDefaults tipsDefaults() {
      return tipsDefaults;
   }

   public final app.tips.PaymentSync paymentSync() {
      return paymentSync;
   }

   public final app.config.ConfigState configState() {
      return configState;
   }

   public final app.profile.ProfileInteractor profileInteractor() {
      return profileInteractor;
   }

   public final app.auth.LoginState loginState() {
      return loginState;
   }

   /** The module's order part, under the name the order details screen reaches it by: the module itself. */
   public final AppModule orderComponent = this;

   public final app.interactors.OrderInteractor orderInteractor() {
      return orderInteractor;
   }

   /**
    * Construction order is a rule here, not style. A provider must be assigned before a later one
    * takes it as an argument, or the later one is handed null. For example, sessionProvider must
    * exist before any SwitchingProvider, and accountStore before accountProvider, authRepository
    * and eventProvider.
    */
   public AppModule(CalendarItemStyle appCallbacks, ProviderRegistry providers, AppConfig appConfig, app.session.ComponentHolder holder, MetadataContext dataComponent, ChallengeConfig challengeConfig) {
      // The graph over this module: its root over the session's components, and the app's graph
      // under the root that this module's core and app bindings read (the root's bindings read them here).
      AppComponent appComponent = new AppComponent(new app.modules.NetworkModule(), new app.modules.StorageModule(), this, new AppComponent(new app.modules.CoreModule(), this, holder), dataComponent, challengeConfig), coreComponent = appComponent;
      this.coreComponent = coreComponent;
      this.challengeConfig = challengeConfig;
      // The config in force is the app's config.
      this.configHolder.config = appConfig;
      this.appComponent = appComponent;
      this.dataComponent = dataComponent;
      this.views = new ModuleViews(appComponent);
      this.component = this.mainComponent = this.sessionComponent = appComponent;
      // Fields that are not wrapped in SingletonProvider.memoize are handed out as they are.
      // Locals that are not stored in a field exist only to feed the providers below.
      this.cacheRepository = new AppComponentProvider(appComponent, 2);
      this.cacheSource = new CoreComponentProvider(coreComponent, 5);
      ServiceFactory cacheFactory = new ServiceFactory(this.cacheSource, 12);
      CoreComponentProvider trackerSource = new CoreComponentProvider(coreComponent, 6);
      this.networkClient = new CoreComponentProvider(coreComponent, 1);
      this.baseUrl = new CoreComponentProvider(coreComponent, 0);
      PairedFactory urlFactory = new PairedFactory(providers, this.baseUrl, 6);
      // trackerProvider is stored before syncUseCase because the sync factory reads it on the next
      // few lines. createUploadCache later reads it as a PlacesLoader.
      this.trackerProvider = SingletonProvider.memoize(new CompositeFactory(cacheFactory, trackerSource, this.networkClient, urlFactory, 2));
      this.clockSource = new AppComponentProvider(appComponent, 0);
      this.retryPolicy = new ScreenProvider(this.cacheSource, 9);
      AppComponentProvider syncSource = new AppComponentProvider(appComponent, 3);
      ServiceFactory syncFactory = new ServiceFactory(syncSource, 27);
      this.syncUseCase = SingletonProvider.memoize(new SyncUseCaseFactory(this.cacheRepository, this.trackerProvider, this.clockSource, this.retryPolicy, syncFactory, this.retryPolicy));
      // settingsSource stays local. Its only use is inside sessionProvider, so nothing outside
      // this module can reach it directly.
      InstanceProvider settingsSource = SingletonProvider.memoize(new CallbacksProvider(appCallbacks, this.baseUrl, 1));
      // sessionProvider is the shared root for the state, log, cart, coupon and ticket switches
      // and for the result pair further down. Those providers all get their session through this
      // single memoized instance.
      this.sessionProvider = SingletonProvider.memoize(new DispatchFactory(appCallbacks, settingsSource, 7));
      this.sessions = this.sessionProvider;
      this.accountStore = new CoreComponentProvider(coreComponent, 3);
      this.accountProvider = SingletonProvider.memoize(new ServiceFactory(this.accountStore, 13));
      this.accountRepository = SingletonProvider.memoize(new DispatchFactory(this.accountProvider, 9));
      this.authRepository = SingletonProvider.memoize(new AuthFactory(appCallbacks, this.accountStore, 1));
      InstanceProvider paymentFactory = SingletonProvider.memoize(WorkFactories.PAYMENT);
      this.paymentProvider = SingletonProvider.memoize(new DispatchFactory(paymentFactory, 6));
      AppComponentProvider uploadSource = new AppComponentProvider(appComponent, 1);
      this.uploadProvider = SingletonProvider.memoize(new PairedFactory(uploadSource, this.networkClient, 1));
      InstanceProvider orderFactory = SingletonProvider.memoize(WorkFactories.ORDER);
      AppComponentProvider orderSource = new AppComponentProvider(appComponent, 4);
      this.orderProvider = SingletonProvider.memoize(new PairedFactory(orderFactory, orderSource));
      // Each SwitchingProvider below wraps the same sessionProvider and differs only in its
      // integer argument.
      SwitchingProvider stateSwitch = new SwitchingProvider(this.sessionProvider, 8);
      this.stateProvider = SingletonProvider.memoize(new ServiceFactory(stateSwitch, 5));
      ScreenProvider eventScreens = new ScreenProvider(this.cacheSource, 10);
      this.eventProvider = SingletonProvider.memoize(new CompositeFactory(this.accountStore, this.clockSource, this.retryPolicy, eventScreens, 5));
      CoreComponentProvider tokenSource = new CoreComponentProvider(coreComponent, 2);
      ServiceFactory tokenFactory = new ServiceFactory(tokenSource, 24);
      this.tokenProvider = SingletonProvider.memoize(new ServiceFactory(tokenFactory, 3));
      this.clientProvider = SingletonProvider.memoize(new CallbacksProvider(appCallbacks, this.baseUrl, 0));
      SwitchingProvider logSwitch = new SwitchingProvider(this.sessionProvider, 11);
      this.logProvider = SingletonProvider.memoize(new ServiceFactory(logSwitch, 6));
      CoreComponentProvider pageSource = new CoreComponentProvider(coreComponent, 4);
      // pageCache is public and not memoized. It also feeds pageLoader, which is memoized.
      this.pageCache = new ServiceFactory(pageSource, 25);
      InstanceProvider pageFactory = SingletonProvider.memoize(WorkFactories.PAGE);
      this.pageLoader = SingletonProvider.memoize(new PageLoaderFactory(this.pageCache, pageFactory, 0));
      SwitchingProvider cartSwitch = new SwitchingProvider(this.sessionProvider, 7);
      this.cartProvider = SingletonProvider.memoize(new PairedFactory(cartSwitch, this.networkClient, 2));
      this.timerProvider = SingletonProvider.memoize(TimerFactory.INSTANCE);
      SwitchingProvider couponSwitch = new SwitchingProvider(this.sessionProvider, 9);
      this.couponProvider = SingletonProvider.memoize(new PairedFactory(couponSwitch, this.networkClient, 4));
      SwitchingProvider ticketSwitch = new SwitchingProvider(this.sessionProvider, 10);
      this.ticketProvider = SingletonProvider.memoize(new PairedFactory(ticketSwitch, this.networkClient, 5));
      CoreComponentProvider resultSource = new CoreComponentProvider(coreComponent, 7);
      PairedFactory resultPair = new PairedFactory(this.sessionProvider, resultSource, 12);
      ServiceFactory resultFactory = new ServiceFactory(resultPair, 4);
      // resultCache is three ServiceFactory layers over a pair of sessionProvider and core binding
      // 7. Like pageCache, it is not memoized.
      this.resultCache = new ServiceFactory(resultFactory, 11);
      this.data = new data.DataModule(new s50.f_2() {
         @Override
         public Object get() {
            return apiProvider();
         }
      }, z60.r_2.of(io.reactivex.rxjava3.schedulers.Schedulers.io()));
   }

   /** The view context the screens bind through, as views gives it. */
   public final app.list2.ViewContext viewContext() {
      return this.views.viewContext();
   }

   public final config.ConfigHolder configHolder() {
      return this.configHolder;
   }

   /** The tips screen's data: one tip interactor over the bus session and the tips' preferences. */
   public final app.callbacks.TipRepository tipRepository() {
      if (this.tipRepository == null) {
         AppComponent component = this.coreComponent;
         android.content.SharedPreferences preferences = component.preferences().context.getSharedPreferences("tips", android.content.Context.MODE_PRIVATE);
         this.tipRepository = new app.callbacks.TipRepository(new app.ride.TipInteractor(component.provideWebSocketFactory(), preferences));
      }
      return this.tipRepository;
   }

   /** Who is signed in, as the side menu shows it: the last identity given, and each new one. */
   public final y70.b_2 identity = y70.b_2.I();

   /** The module the network's API is reached through: this one. */
   public final Object network = this;

   /** The server's API: a client over the session's requests. */
   public final api.ApiProvider apiProvider() {
      return new api.ApiProvider(new api.ApiClient(((app.session.SessionProvider) this.sessionProvider.get()).api));
   }

   /** The data side of the screens: the use cases over the server's API, run on the io scheduler. */
   public final Object data;

   /** The reasons an order can be cancelled for. */
   public final s50.f_2 reasonsRepository = new s50.f_2() {
      @Override
      public Object get() {
         return new reasons.ReasonsRepository();
      }
   };

   /** The settings the cancel screen reads, from the server's settings API. */
   public final settings.SettingsSource settingsSource() {
      return new settings.SettingsSource(new remote.SettingsApi(apiProvider()), 12);
   }

   /** The app's tracker, as the app component gives it. */
   public final tracking.Tracker tracker() {
      return this.appComponent.tracker();
   }

   /** Where the side menu reads who is signed in. */
   public final app.callbacks.IdentitySource identitySource() {
      return () -> identity;
   }

   private processing.PaymentProcessor paymentSession;

   /**
    * The wallet screen's payment methods: the ids of the card gateways of the wallet's merchant (its
    * card routes, in each of its currencies), as the wallet's card (DispatchHolder.findFirstAvailable)
    * and the add-card form (allowedPaymentGatewayIds) read them, as the merchant store changes; none for no wallet
    * and none until the wallet's merchant and its card routes are known.
    */
   public final app.callbacks.PaymentContext paymentContext() {
      return walletId -> {
         ui.tint.DrawableTintHelper stores = (ui.tint.DrawableTintHelper) paymentSession().taskSource;
         payment.route.GatewayConfig wallet = walletId == null ? null
               : (payment.route.GatewayConfig) ((ValueStore) stores.quaternary).repository.index.get(walletId);
         if (wallet == null) {
            return z60.l.of(io.reactivex.rxjava3.core.Observable.just(new java.util.ArrayList()));
         }
         return z60.l.of(stores.loadAllTasks().switchMap(merchants -> ((java.util.Collection<Object>) merchants).stream()
               .filter(merchant -> wallet.provider.equals(((app.api.UpdateBrandMerchantRequest) merchant).merchantId)).findFirst()
               .map(merchant -> (z60.l<Object>) new app.core2.PaymentFlowFunction(stores, 3).apply_2(merchant))
               .orElse(z60.l.of(io.reactivex.rxjava3.core.Observable.just(new payment.route.MerchantGateways(null, null, null, null, null)))))
               .map(found -> {
                  payment.route.MerchantGateways gateways = (payment.route.MerchantGateways) found;
                  java.util.Map byCurrency = gateways.routesByCurrency == null ? null : (java.util.Map) gateways.routesByCurrency.get(app.api.PaymentType.BY_CARD);
                  java.util.ArrayList ids = new java.util.ArrayList();
                  for (Object currency : byCurrency == null ? java.util.Collections.emptySet() : byCurrency.keySet()) {
                     ids.addAll(gateways.findRoutes(app.api.PaymentType.BY_CARD, (app.model.Currency) currency));
                  }
                  return ids;
               }).startWithItem(new java.util.ArrayList()));
      };
   }

   /** The wallet's session: one for the module, over the app's wallet store, so the wallet's screens share its states. */
   private app.core2.SessionStore walletSession;

   public final synchronized app.core2.SessionStore walletSession() {
      if (walletSession == null) {
         walletSession = new app.core2.SessionStore((ValueStore) this.appComponent.valueSource.get());
      }
      return walletSession;
   }

   /**
    * Where the wallet screen reads the default tip (its tips row): the one kept for the account (0
    * while none is), then each one the tips screen keeps.
    */
   public final app.callbacks.MerchantSource merchantSource() {
      return tipRepository()::observeChanges;
   }

   /** What resolves the wallet's payment selections over the session's payment tasks: one for the module. */
   public final processing.PaymentProcessor paymentSession() {
      if (this.paymentSession == null) {
         this.paymentSession = new processing.PaymentProcessor(this.coreComponent.provideSessionStore());
      }
      return this.paymentSession;
   }

   /** A dialer over the app's context, for the cancel screen's call to the driver or support. */
   public final app.dispatch12.PhoneDialer phoneDialer() {
      return new app.dispatch12.PhoneDialer(this.coreComponent.preferences().context);
   }

   /** The helper createCheckoutPresenter builds, under the names the menu and wallet ask it by. */
   public final DrawableTintHelper bannerHelper() {
      return createCheckoutPresenter();
   }

   public final DrawableTintHelper tipSource() {
      return createCheckoutPresenter();
   }

   /** The app's trips, as the menu's trip section watches them (whether there are any). */
   public final app.async.TripStore tripStore = new app.async.TripStore();

   /** The adapter over the app's trip store, as the menu's trip section. */
   public final DelegatingAdapter tripAdapter() {
      return new DelegatingAdapter(this.tripStore, 22);
   }

   /** The trip tracker createTrackerScreen builds, under the names the trip screens ask it by. */
   public final AnimatedViewHolder tripSession() {
      return createTrackerScreen();
   }

   public final AnimatedViewHolder tripStore() {
      return createTrackerScreen();
   }

   public final AnimatedViewHolder viewHolder() {
      return createTrackerScreen();
   }

   /** The menu's wallets and the one selected: one repository, made on the first ask. */
   private app.core2.WalletSelectionStore walletRepository;

   public final app.core2.WalletSelectionStore walletRepository() {
      if (this.walletRepository == null) {
         this.walletRepository = new app.core2.WalletSelectionStore((ValueStore) this.appComponent.valueSource.get());
      }
      return this.walletRepository;
   }

   /** The wallet's services over the session's requests, as the coupon screen reaches them. */
   public final app.repository.WalletServices walletServices() {
      return new app.repository.WalletServices(new app.services.WalletService((SessionProvider) this.sessionProvider.get()));
   }

   /** The payment flow createPaymentFlow builds, as the menu's settings section. */
   public final TaggedDelegate settingsDelegate() {
      return createPaymentFlow();
   }

   /** The login flow, as the trip payment screen's user profile. */
   public final TaggedDelegate userProfile() {
      return createLoginFlow();
   }

   /** The places loader with the network monitor (createUploadCache), as the places screens ask it. */
   public final DispatchWrapper placesSource() {
      return createUploadCache();
   }

   public final DispatchWrapper provideDispatcher() {
      return createUploadCache();
   }

   public final DelegatingAdapter createSettingsScreen() {
      // etaSource is cast to InstanceProvider before get(). The binding must therefore be of that
      // type, or this throws ClassCastException.
      EtaSubscription subscription = (EtaSubscription) ((InstanceProvider) this.dataComponent.etaSource).get();
      Checks.checkNotNull(subscription);
      return new DelegatingAdapter(subscription, 22);
   }

   public final TaggedDelegate createPaymentFlow() {
      SessionProvider session = (SessionProvider) this.sessionProvider.get();
      BusSessionHolder holder = new BusSessionHolder(session);
      TaggedWrapper wrapper = new TaggedWrapper(holder, 3);
      return new TaggedDelegate(wrapper, 16);
   }

   public final DrawableTintHelper createCheckoutPresenter() {
      // The activity set is read through setSource on every call. createReportRepository also
      // reads it and then calls this method, so that path reads it twice.
      Set activities = (Set) ((InstanceProvider) this.challengeConfig.setSource).get();
      Checks.checkNotNull(activities);
      AppComponent component = this.appComponent;
      ShelfStore shelfStore = (ShelfStore) component.shelfSource.get();
      Checks.checkNotNull(shelfStore);
      ValueStore valueStore = (ValueStore) component.valueSource.get();
      Checks.checkNotNull(valueStore);
      // The repository is created before the placeholder check. When the check throws, this
      // instance has already been built.
      DispatchWrapper repository = this.dataComponent.createRepository();
      // the placeholder binding never yields an instance
      if (component.placeholderSource.get() != null) {
         throw new ClassCastException();
      }
      FontStore fontStore = (FontStore) component.fontSource.get();
      Checks.checkNotNull(fontStore);
      return new DrawableTintHelper(activities, shelfStore, valueStore, repository, fontStore);
   }

   public final CartView createCartView() {
      // The CartStore comes from the memoized cartProvider, so every CartView shares it. It is not
      // run through checkNotNull like the component lookups.
      return new CartView((CartStore) this.cartProvider.get());
   }

   public final CouponsInfoScreen createCouponScreen() {
      AppComponent component = this.coreComponent;
      CacheStore cacheStore = component.provideCacheStore();
      Checks.checkNotNull(cacheStore);
      CouponsInfoScreen screen = new CouponsInfoScreen(cacheStore, 1);
      CouponTexts texts = screen.texts();
      ScheduleFragment binding = (ScheduleFragment) screen.binding;
      // toolbar is the same object as binding.toolbar. Both the icon and the title therefore end
      // up on one toolbar.
      ToolbarModel toolbar = binding.toolbar;
      IconProvider icons = screen.icons;
      toolbar.setValue(icons.icon("ARROW_LEFT"));
      binding.toolbar.setTitle(screen.localizer.current().couponsTitle());
      binding.title.setValue(texts.couponsHeadline());
      binding.header.setValue(texts.couponsDescription());
      binding.store.setValue(icons.icon("IC_COUPONS"));
      binding.state.setValue(texts.couponsAction());
      // The click handler receives the screen and the texts fetched above. Those objects must
      // exist before setOnClick is called.
      binding.viewModel.setOnClick(new TaskDispatcher(2, screen, texts));
      app.util4.SettingsRepository settings = component.provideSettings();
      Checks.checkNotNull(settings);
      // settingsStore is assigned only after the bindings are filled. Code that runs while the
      // bindings are set up cannot see it yet.
      screen.settingsStore = settings;
      return screen;
   }

   public final app.presenter.ScreenPresenter createOrderScreen() {
      CacheStore cacheStore = this.coreComponent.provideCacheStore();
      Checks.checkNotNull(cacheStore);
      app.presenter.ScreenPresenter presenter = new app.presenter.ScreenPresenter(this.appComponent.provideEventSource(), 1);
      OrderBinding binding = (OrderBinding) presenter.binding;
      binding.toolbar.setValue(presenter.icons.icon("ARROW_LEFT"));
      binding.headline.setValue(presenter.texts().orderHeadline());
      binding.description.setValue(presenter.texts().orderDescription());
      binding.toolbar.setTitle(presenter.localizer.current().orderTitle());
      binding.actionButton.setTitle(presenter.texts().orderAction());
      // A new order screen starts with progress hidden and retry disabled. Later state changes
      // have to turn these on explicitly.
      binding.progress.setVisible(false);
      binding.retryButton.setEnabled(false);
      // The formatter comes from the memoized accountProvider, so all order screens share one
      // instance.
      presenter.addressFormatter = (AddressFormatter) this.accountProvider.get();
      return presenter;
   }

   public final PrinterPresenter createPrinterScreen() {
      CacheStore cacheStore = this.coreComponent.provideCacheStore();
      Checks.checkNotNull(cacheStore);
      PrinterPresenter presenter = new PrinterPresenter(cacheStore, 0);
      PrinterBinding binding = (PrinterBinding) presenter.binding;
      binding.title.setValue(presenter.localizer.current().printerTitle());
      binding.message.setValue(presenter.texts().printerMessage());
      binding.button.setOnClick(new PrinterClickListener(presenter));
      return presenter;
   }

   public final TaggedWrapper createBaseClient() {
      NetworkMonitor monitor = this.coreComponent.provideNetworkMonitor();
      Checks.checkNotNull(monitor);
      return new TaggedWrapper(monitor, 25);
   }

   /** The saved cards' store as the coupon screens read it: an accessor over the session's card data. */
   public final stores.StoreAccessor createCardAccessor() {
      SessionProvider session = (SessionProvider) this.sessionProvider.get();
      Gateway gateway = (Gateway) this.coreComponent.gatewaySource.get();
      Checks.checkNotNull(gateway);
      return new stores.StoreAccessor(new DelegatingWrapper(new DataHolder(session, gateway), 15));
   }

   public final AnimatedViewHolder createTrackerScreen() {
      SessionProvider session = (SessionProvider) this.sessionProvider.get();
      // Only the gateway goes through checkNotNull. The session comes from this module's own
      // memoized provider and is passed on unchecked.
      Gateway gateway = (Gateway) this.coreComponent.gatewaySource.get();
      Checks.checkNotNull(gateway);
      DataHolder holder = new DataHolder(session, gateway);
      // Its primary dispatcher sends the session's orders as they change.
      DelegatingWrapper wrapper = new DelegatingWrapper(holder, 15, session.session.changes.driverChanges);
      return new AnimatedViewHolder(wrapper, 26);
   }

   public final StatePresenter createStatePresenter() {
      // stateProvider is memoized, so this presenter and every AuthRequest share the same
      // StateStore.
      StateStore stateStore = (StateStore) this.stateProvider.get();
      Scheduler scheduler = this.coreComponent.provideScheduler();
      Checks.checkNotNull(scheduler);
      return new StatePresenter(stateStore, scheduler);
   }

   public final AuthRequest createAuthRequest() {
      AppComponent component = this.appComponent;
      // This check comes first here, so no font, order or state lookup happens when the
      // placeholder binding returns a value.
      if (component.placeholderSource.get() != null) {
         throw new ClassCastException();
      }
      FontStore fontStore = (FontStore) component.fontSource.get();
      Checks.checkNotNull(fontStore);
      OrderStore orderStore = (OrderStore) this.orderProvider.get();
      StateStore stateStore = (StateStore) this.stateProvider.get();
      AuthRequest request = new AuthRequest();
      // callback is set to null explicitly. Nothing in this module assigns it afterwards.
      request.callback = null;
      request.fontStore = fontStore;
      request.orderStore = orderStore;
      request.stateStore = stateStore;
      return request;
   }

   public final AccountServiceDependencies createAccountService() {
      Object companion = AccountServiceDependencies.Companion;
      MetadataContext metadata = this.dataComponent;
      // etaSource must be an InstanceProvider, just as in createSettingsScreen.
      EtaSubscription subscription = (EtaSubscription) ((InstanceProvider) metadata.etaSource).get();
      Checks.checkNotNull(subscription);
      DispatchWrapper repository = metadata.createRepository();
      // This call builds the whole report graph: a new checkout presenter, a new order repository
      // and new adapters on every call.
      OrderRepository orderRepository = this.createReportRepository();
      return new AccountServiceDependencies(subscription, repository, orderRepository);
   }

   public final DataHolder createPageCache() {
      AppComponent component = this.coreComponent;
      ServiceProvider serviceProvider = component.provideBillingClient();
      Checks.checkNotNull(serviceProvider);
      ActivitySource activitySource = (ActivitySource) component.activitySource.get();
      Checks.checkNotNull(activitySource);
      TaggedWrapper activityWrapper = new TaggedWrapper(activitySource, 28);
      // The loader receives the billing client and a new wrapper around the activity source. Both
      // are fetched on each call.
      PaymentOptionsLoader loader = new PaymentOptionsLoader(5, serviceProvider, activityWrapper, false);
      StoreAdapter storeAdapter = this.appComponent.storeAdapter();
      DataHolder holder = new DataHolder(0);
      // The five payment types are stored in this fixed order in a new array per holder. Changing
      // the order changes what the holder exposes.
      PaymentType[] paymentTypes = new PaymentType[]{PaymentType.CREDIT_CARD, PaymentType.APPLE_PAY, PaymentType.CASH, PaymentType.TERMINAL, PaymentType.CORPORATE_ACCOUNT};
      holder.paymentTypes = paymentTypes;
      holder.optionsLoader = loader;
      holder.storeAdapter = storeAdapter;
      holder.owner = this.appComponent.keyValueStore();
      // As the order screen's payment method resolver: the same types in priority order, the
      // payment state the stored cards come from, and the kept payment methods by tag.
      holder.priorityOrder = paymentTypes;
      holder.cardSource = component.provideSyncWorkerFactory();
      storage.KeyValueStore keptSettings = (storage.KeyValueStore) holder.owner;
      // The payment preferences' settings: the app's settings by name, where no default payment method is set.
      app.settings2.SettingsHolder appSettings = new app.settings2.SettingsHolder();
      appSettings.target = new viewholders.SettingsWrapper(new android.os.Bundle());
      holder.preferences = keptSettings == null ? null : new paymentprefs.PaymentPreferences(keptSettings.preferences.preferences, appSettings);
      return holder;
   }

   public final TaggedDelegate createLoginFlow() {
      // The web-socket factory result is used without checkNotNull, unlike the other core lookups.
      BusSessionHolder holder = this.coreComponent.provideWebSocketFactory();
      LoginSource loginSource = new LoginSource(holder);
      return new TaggedDelegate(loginSource, 18);
   }

   public final DispatchWrapper createUploadCache() {
      // The result of trackerProvider, built in the constructor by the CompositeFactory, must be a
      // PlacesLoader, or this cast fails.
      PlacesLoader loader = (PlacesLoader) this.trackerProvider.get();
      NetworkMonitor monitor = this.coreComponent.provideNetworkMonitor();
      Checks.checkNotNull(monitor);
      return new DispatchWrapper(15, loader, monitor);
   }

   public final SyncSession createTicketScreen() {
      // ticketProvider is memoized, so all ticket sessions share one SyncContext. Monitor and
      // scheduler are fetched fresh on each call.
      SyncContext syncContext = (SyncContext) this.ticketProvider.get();
      AppComponent component = this.coreComponent;
      NetworkMonitor monitor = component.provideNetworkMonitor();
      Checks.checkNotNull(monitor);
      Scheduler scheduler = component.provideScheduler();
      Checks.checkNotNull(scheduler);
      return new SyncSession(syncContext, monitor, scheduler);
   }

   public final StateService createStateService() {
      Object companion = StateService.Companion;
      AppComponent component = this.coreComponent;
      ServiceProvider serviceProvider = component.provideBillingClient();
      Checks.checkNotNull(serviceProvider);
      BusSessionHolder holder = component.provideWebSocketFactory();
      // The repository is built per call from the billing client and the web-socket holder.
      // Nothing here shares it between services.
      StateRepository repository = new StateRepository(serviceProvider, holder);
      return new StateService(repository);
   }

   /**
    * The payment flow of a trip: the resolver createPaymentService builds, over a repository of the trip's own, so that its
    * total opens on the order's payment; the payment screens opened over it take it too.
    */
   public final PaymentOptionsResolver paymentFlow() {
      paymentRepository = new app.ride.PaymentRepository();
      return createPaymentService();
   }

   /** The payment routes and choice that the payment options are resolved from: the trip's whose total opened last. */
   public app.ride.PaymentRepository paymentRepository = new app.ride.PaymentRepository();

   public final PaymentOptionsResolver createPaymentService() {
      Object companion = PaymentOptionsResolver.Companion;
      // Payment store and session come from memoized providers. The SessionWrapper and ColorSet
      // around the session are new on each call.
      PaymentStore paymentStore = (PaymentStore) this.paymentProvider.get();
      SessionProvider session = (SessionProvider) this.sessionProvider.get();
      SessionWrapper wrapper = new SessionWrapper(session);
      ColorSet colorSet = new ColorSet(wrapper, 17);
      AppComponent component = this.appComponent;
      FontStore fontStore = (FontStore) component.fontSource.get();
      Checks.checkNotNull(fontStore);
      // Here the font store is fetched before the placeholder check. When the check throws, that
      // lookup has already run.
      if (component.placeholderSource.get() != null) {
         throw new ClassCastException();
      }
      PaymentOptionsResolver resolver = new PaymentOptionsResolver(this.paymentRepository, colorSet, fontStore);
      // A trip's card payment goes through the session's order requests.
      resolver.delegate = new app.delegates.ServiceDelegate(new DataHolder(session, this.coreComponent.gatewaySource.get()));
      return resolver;
   }

   public final OrderRepository createOrderRepository() {
      AppComponent component = this.appComponent;
      ValueStore valueStore = (ValueStore) component.valueSource.get();
      Checks.checkNotNull(valueStore);
      DispatchWrapper repository = this.dataComponent.createRepository();
      ItemRepository itemRepository = (ItemRepository) component.itemSource.get();
      Checks.checkNotNull(itemRepository);
      FontStore fontStore = (FontStore) component.fontSource.get();
      Checks.checkNotNull(fontStore);
      ReportRepository reportRepository = (ReportRepository) component.reportSource.get();
      Checks.checkNotNull(reportRepository);
      HttpRequest httpRequest = component.httpRequest();
      // A new draw strategy is created per repository and is not taken from any component.
      ColorDrawStrategy drawStrategy = new ColorDrawStrategy(6);
      // Every lookup above this check has already run when it throws. The lookups below it do not
      // run.
      if (component.placeholderSource.get() != null) {
         throw new ClassCastException();
      }
      LookupRepository lookupRepository = (LookupRepository) component.lookupSource.get();
      Checks.checkNotNull(lookupRepository);
      RecordRepository recordRepository = (RecordRepository) component.recordSource.get();
      Checks.checkNotNull(recordRepository);
      // The VersionedStore is read from sessionSource, the same binding createReportRepository
      // casts to VersionedStore. Both casts depend on that binding's type.
      VersionedStore versionedStore = (VersionedStore) component.sessionSource.get();
      Checks.checkNotNull(versionedStore);
      ListStore listStore = (ListStore) component.listSource.get();
      Checks.checkNotNull(listStore);
      LoaderFactory loaderFactory = (LoaderFactory) component.loaderSource.get();
      Checks.checkNotNull(loaderFactory);
      StatusRepository statusRepository = (StatusRepository) component.statusSource.get();
      Checks.checkNotNull(statusRepository);
      component.provideTaggedDelegate();
      // eventProvider is memoized, so every OrderRepository built here shares one EventSource.
      EventSource eventSource = (EventSource) this.eventProvider.get();
      ErrorHandler errorHandler = (ErrorHandler) this.coreComponent.errorHandlerSource.get();
      Checks.checkNotNull(errorHandler);
      return new OrderRepository(valueStore, repository, itemRepository, fontStore, reportRepository, httpRequest, drawStrategy, lookupRepository, recordRepository, versionedStore, listStore, loaderFactory, statusRepository, eventSource, errorHandler);
   }

   public final OrderRepository createReportRepository() {
      Set activities = (Set) ((InstanceProvider) this.challengeConfig.setSource).get();
      Checks.checkNotNull(activities);
      // Both calls build complete new graphs. Each re-reads component bindings that this method
      // then reads again for its own adapters.
      DrawableTintHelper tintHelper = this.createCheckoutPresenter();
      OrderRepository orderRepository = this.createOrderRepository();
      AppComponent component = this.appComponent;
      ValueStore valueStore = (ValueStore) component.valueSource.get();
      Checks.checkNotNull(valueStore);
      FontStore fontStore = (FontStore) component.fontSource.get();
      Checks.checkNotNull(fontStore);
      // Each store is wrapped in a new StoreAdapter, SessionBridge or TaggedDelegate. The same
      // store object is also passed unwrapped into the nested order repository.
      StoreAdapter fontAdapter = new StoreAdapter(fontStore, 13);
      ReportRepository reportRepository = (ReportRepository) component.reportSource.get();
      Checks.checkNotNull(reportRepository);
      SessionBridge reportBridge = new SessionBridge(reportRepository);
      LookupRepository lookupRepository = (LookupRepository) component.lookupSource.get();
      Checks.checkNotNull(lookupRepository);
      SessionBridge lookupBridge = new SessionBridge(lookupRepository);
      RecordRepository recordRepository = (RecordRepository) component.recordSource.get();
      Checks.checkNotNull(recordRepository);
      TaggedDelegate recordDelegate = new TaggedDelegate(recordRepository, 29);
      VersionedStore versionedStore = (VersionedStore) component.sessionSource.get();
      Checks.checkNotNull(versionedStore);
      StoreAdapter versionedAdapter = new StoreAdapter(versionedStore, 16);
      ListStore listStore = (ListStore) component.listSource.get();
      Checks.checkNotNull(listStore);
      SessionBridge listBridge = new SessionBridge(listStore);
      LoaderFactory loaderFactory = (LoaderFactory) component.loaderSource.get();
      Checks.checkNotNull(loaderFactory);
      StoreAdapter loaderAdapter = new StoreAdapter(loaderFactory, 15);
      StatusRepository statusRepository = (StatusRepository) component.statusSource.get();
      Checks.checkNotNull(statusRepository);
      StoreAdapter statusAdapter = new StoreAdapter(statusRepository, 19);
      // The tagged delegate is read here and wrapped. createOrderRepository also calls
      // provideTaggedDelegate but does not pass the result on.
      TaggedDelegate taggedDelegate = component.provideTaggedDelegate();
      StoreAdapter delegateAdapter = new StoreAdapter(taggedDelegate, 17);
      return new OrderRepository(activities, tintHelper, orderRepository, valueStore, fontAdapter, reportBridge, lookupBridge, recordDelegate, versionedAdapter, listBridge, loaderAdapter, statusAdapter, delegateAdapter);
   }
}
