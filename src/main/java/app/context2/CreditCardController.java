/*
 * Builds an ordered list of flow steps that all take this controller as their context, and inserts
 * the credit card step right after the second auth step. inject pulls the login flow, payment
 * confirm repository, card repository, card store and settings screen from the app module.
 * onAttach refreshes the steps, registers the auth listener and subscribes to payment events and
 * account transitions; onDetach removes the listener and releases the steps. hasCompletedSetup and
 * isDefaultCardSelected read the injected card state, and CreditCardStep uses them to decide
 * whether it is skipped. Permission request actions reach the permission requester through
 * onAction.
 */
package app.context2;

import app.account.PairFactory;
import app.action.UserAction;
import app.actions.PayloadAction;
import app.api.CardRequirement;
import app.api.Passenger;
import app.api.PassengerData;
import app.api.PassengerProperties;
import app.api.PaymentSettings;
import app.async.EtaSubscription;
import app.cards.CardEntry;
import app.controllers.ChildController;
import app.core.listeners.ScreenController;
import app.flow2.SignInSteps;
import app.di.AppComponent;
import app.filter2.MainPresenter;
import app.flow2.AppStep;
import app.flow2.AuthEventHandler;
import app.flow2.AuthStep;
import app.flow2.CompanyOrDemoStep;
import app.flow2.DispatchRunnable;
import app.flow2.CardListRefresher;
import app.flow2.FirstSignInCompletedStep;
import app.flow2.InitializeAppStep;
import app.flow2.ProfileStep;
import app.map.items.ProviderSupplier;
import app.flow2.PushTokenStep;
import app.flow2.RequestPermissionsStep;
import app.flow2.SignInStep;
import app.flow2.StartupStep;
import app.flow2.ViewStartStep;
import app.flow3.EntryStore;
import app.holder.DispatchHolder;
import logging.Logger2;
import app.queue.MessageQueue;
import app.model.EntityId;
import app.navigation.ActionHandler;
import app.navigation.ActionObserver;
import app.navigation.NavigationEvent;
import app.navigation.TransitionType;
import app.navigation2.NavigationState;
import app.payment.PaymentConfirmRepository;
import app.payment4.PaymentCardItem;
import app.permissions.Permission;
import app.permissions.PermissionRequester;
import app.profile.ProfileStore;
import app.requests.RequestAction;
import app.requests.RequestType;
import app.ride.session.SessionHolder;
import app.services.ServiceProvider;
import app.rest.RestSession;
import app.session.ComponentHolder;
import app.time.Clock;
import app.tracking2.ActionConsumer;
import app.tracking2.EventTracker;
import app.wiring.AppModule;
import app.wrapper.TaggedWrapper;
import app.wrapper2.TaggedDelegate;
import app.zones.CallbackAdapter;

import analytics.DelegatingAdapter;

import booking.PresenterContract;

import storage.Storage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

public final class CreditCardController extends app.presenter.BasePresenter implements ActionObserver, ActionHandler {

    public final SignInSteps adapterDelegates;
    public final ViewStartStep headerDelegate;
    /**
     * First gate of hasCompletedSetup: while false, setup never counts as complete and
     * settingsDelegate is never read; this class does not assign it.
     */
    public boolean hasCardSession;
    public final InitializeAppStep cardListDelegate;
    public final AuthStep addCardDelegate;
    public final ProfileStep payDelegate;
    public final Optional extraDelegate;
    public final CompanyOrDemoStep footerDelegate;
    public final SignInStep termsDelegate;
    public final PushTokenStep errorDelegate;
    public final ViewStartStep progressDelegate;
    public final StartupStep emptyDelegate;
    public final AuthStep secondaryAddDelegate;
    public final FirstSignInCompletedStep limitDelegate;
    public final CompanyOrDemoStep saveDelegate;
    /**
     * Fixed-size list from Arrays.asList, so adding or removing entries throws; it holds push
     * notifications and app tracking transparency.
     */
    public final List requiredPermissions;
    public final CreditCardStep creditCardDelegate;
    public final a70.b_2 disposables = new a70.b_2(0);
    /** What the sign-in steps open their screens (the profile selection) through. */
    public routing.ScreenRouter screenRouter;
    public NavigationState cardStoreRef;
    public DispatchHolder cardRepository;
    public TaggedDelegate cardSessionFactory;
    public TaggedDelegate settingsDelegate;
    public DelegatingAdapter cardProfile;
    /**
     * Captured once in the constructor from the account manager; when true, the profile and
     * company-or-demo steps are completed up front.
     */
    public boolean isFirstLaunch;
    public TaggedWrapper cardConfig;
    public PaymentConfirmRepository paymentBridge;
    public final AuthEventHandler authEventHandler;
    /**
     * Number of steps before the first-sign-in step, credit card step included; the constructor
     * uses it as the insertion index.
     */
    public int delegateCount;
    public boolean pendingFlag;
    /** The names of its properties as they change, for what is bound to them. */
    public final io.reactivex.rxjava3.subjects.PublishSubject<String> propertyChanges = io.reactivex.rxjava3.subjects.PublishSubject.create();

    /**
     * A PublishSubject replays nothing, so only current subscribers get the name and anything
     * subscribing later misses earlier changes.
     */
    public void onPropertyChanged(String name) {
        propertyChanges.onNext(name);
    }
    /**
     * Passed as all three callbacks of a permission request in onAction.
     */
    public DispatchRunnable navigationTarget;
    public MainPresenter pendingDisposable = null;
    /**
     * Starts as DEFAULT_SYSTEM; CreditCardCallback sets it to right-to-left when the card screen
     * succeeds and to left-to-right when it fails.
     */
    public TransitionType regionPolicy = TransitionType.DEFAULT_SYSTEM;
    /** The startup steps' sign-in: the one under way, how it is made, and whether startup completed. */
    public final app.flow2.SignInSession signInSession = new app.flow2.SignInSession();
    public final app.flow2.SignInOptions signInOptions = new app.flow2.SignInOptions();
    public final app.flow2.StartupState startupState = new app.flow2.StartupState();
    public boolean signInPending;
    /** What the startup steps build their screens with: the controller's service provider. */
    public final ServiceProvider screenContext = (ServiceProvider) serviceProvider;
    /** The app's stored settings, as the service provider holds them. */
    public final app.prefs.PreferenceStore settings;
    /** Whether the demo mode step was shown already. */
    public boolean demoModeStepShown;
    /** The settings and navigator the steps reach through the controller; set when it is wired. */
    public StepServices services;
    /** The transition the controller's screen takes next, set as the add-card screen closes. */
    public TransitionType nextTransition;
    public final logging.Logger logger = logging.Logger.get(CreditCardController.class);

    /** The transition the steps' screens enter with (regionPolicy), under the steps' name for it. */
    public final TransitionType getEnterAnimation() {
        return regionPolicy;
    }

    public final void setEnterAnimation(TransitionType transition) {
        this.regionPolicy = transition;
    }

    /** The session's components, as the app graph behind the service provider holds them. */
    public final ComponentHolder components;
    /** The auth state, injector and permission prompts that the flow works with. */
    public final ControllerEnvironment environment;

    /** The session the controller works over, from the app's graph. */
    public final SessionHolder getSessionHolder() {
        // Resolved through the environment on each call rather than cached, which is why the
        // constructor builds environment before calling it.
        return this.environment.injector.appComponent.sessionHolder();
    }

    public CreditCardController(ServiceProvider serviceProvider) {
        super(serviceProvider);
        // Built first because the later constructor steps read its injector and account manager.
        this.environment = new ControllerEnvironment(serviceProvider);
        this.settings = serviceProvider.store;
        // Assumes the app component's parent is a ComponentHolder; any other parent makes
        // construction throw ClassCastException.
        this.components = (ComponentHolder) serviceProvider.injector.appComponent.parent;
        this.pairFactory = new PairFactory(13);
        // Kept in a field so onDetach removes the same instance that onAttach registers.
        this.authEventHandler = new AuthEventHandler(this, 1);
        SignInSteps adapterDelegateManager = new SignInSteps();
        this.adapterDelegates = adapterDelegateManager;
        ViewStartStep viewStartStep = new ViewStartStep(0);
        this.headerDelegate = viewStartStep;
        // Every step gets the manager as owner before it is appended, and the append order is the
        // order the list keeps.
        viewStartStep.owner = adapterDelegateManager;
        ((ArrayList) adapterDelegateManager.delegates).add(viewStartStep);
        // Not kept in a field; only the step list references it.
        AppStep permissionsStep = new RequestPermissionsStep(this, new ProviderSupplier(this, 0));
        permissionsStep.owner = adapterDelegateManager;
        ((ArrayList) adapterDelegateManager.delegates).add(permissionsStep);
        InitializeAppStep cardManagementViewProvider2 = new InitializeAppStep(this, new ProviderSupplier(this, 1));
        this.cardListDelegate = cardManagementViewProvider2;
        cardManagementViewProvider2.owner = adapterDelegateManager;
        ((ArrayList) adapterDelegateManager.delegates).add(cardManagementViewProvider2);
        AuthStep addCardProvider = new AuthStep(this);
        this.addCardDelegate = addCardProvider;
        addCardProvider.owner = adapterDelegateManager;
        ((ArrayList) adapterDelegateManager.delegates).add(addCardProvider);
        ProfileStep CashPaymentProvider2 = new ProfileStep(this);
        CashPaymentProvider2.autoSelectEnabled = true;
        this.payDelegate = CashPaymentProvider2;
        CashPaymentProvider2.owner = adapterDelegateManager;
        ((ArrayList) adapterDelegateManager.delegates).add(CashPaymentProvider2);
        this.extraDelegate = Optional.empty();
        this.extraDelegate.ifPresent(new app.passenger.dispatch.ActionConsumer(adapterDelegateManager, 9));
        CompanyOrDemoStep viewProvider = new CompanyOrDemoStep(this, 0);
        this.footerDelegate = viewProvider;
        viewProvider.owner = adapterDelegateManager;
        ((ArrayList) adapterDelegateManager.delegates).add(viewProvider);
        SignInStep emptyViewProvider = new SignInStep(this);
        this.termsDelegate = emptyViewProvider;
        emptyViewProvider.owner = adapterDelegateManager;
        ((ArrayList) adapterDelegateManager.delegates).add(emptyViewProvider);
        PushTokenStep errorViewProvider = new PushTokenStep(this);
        this.errorDelegate = errorViewProvider;
        errorViewProvider.owner = adapterDelegateManager;
        ((ArrayList) adapterDelegateManager.delegates).add(errorViewProvider);
        ViewStartStep viewStartStep2 = new ViewStartStep(1);
        this.progressDelegate = viewStartStep2;
        viewStartStep2.owner = adapterDelegateManager;
        ((ArrayList) adapterDelegateManager.delegates).add(viewStartStep2);
        StartupStep onboardingViewProvider = new StartupStep(this, 0);
        this.emptyDelegate = onboardingViewProvider;
        onboardingViewProvider.owner = adapterDelegateManager;
        ((ArrayList) adapterDelegateManager.delegates).add(onboardingViewProvider);
        // Unlike the first auth step, this one also receives the controller as a second argument.
        AuthStep secondaryAddCardProvider = new AuthStep(this, this);
        this.secondaryAddDelegate = secondaryAddCardProvider;
        secondaryAddCardProvider.owner = adapterDelegateManager;
        ((ArrayList) adapterDelegateManager.delegates).add(secondaryAddCardProvider);
        // Eleven steps have been appended by now, so on a list that started empty this is 11, the
        // index where the credit card step is inserted.
        this.delegateCount = ((ArrayList) adapterDelegateManager.delegates).size();
        FirstSignInCompletedStep limitProfileProvider = new FirstSignInCompletedStep(this);
        this.limitDelegate = limitProfileProvider;
        limitProfileProvider.owner = adapterDelegateManager;
        ((ArrayList) adapterDelegateManager.delegates).add(limitProfileProvider);
        ((ArrayList) adapterDelegateManager.delegates).size();
        CompanyOrDemoStep enableCardProvider = new CompanyOrDemoStep(this, 1);
        this.saveDelegate = enableCardProvider;
        enableCardProvider.owner = adapterDelegateManager;
        ((ArrayList) adapterDelegateManager.delegates).add(enableCardProvider);
        StartupStep startupStep = new StartupStep(this, 1);
        startupStep.owner = adapterDelegateManager;
        ((ArrayList) adapterDelegateManager.delegates).add(startupStep);
        boolean firstLaunch = this.environment.accountManager.isFirstLaunch();
        this.isFirstLaunch = firstLaunch;
        // These completions happen in the constructor, before onAttach first refreshes the steps.
        if (firstLaunch) {
            this.payDelegate.complete();
            this.extraDelegate.ifPresent(new ActionConsumer(21));
            this.footerDelegate.complete();
        }
        Storage sharedPrefsEditor = getSessionHolder().storage;
        Logger2 signUpEventConstructor = EventTracker.logger;
        // The key's presence, not its value, marks a past launch: the first run stores "false" and
        // tracks the First launch event, and later runs find a non-null string and skip both.
        if (sharedPrefsEditor.getString("first_launch_storage_tag") == null) {
            sharedPrefsEditor.putString("first_launch_storage_tag", "false");
            EventTracker.track("First launch", new ActionConsumer(1));
        }
        this.requiredPermissions = Arrays.asList(new Permission[]{Permission.PUSH_NOTIFICATIONS, Permission.APP_TRACKING_TRANSPARENCY});
        // cardStoreRef is read from the app module here, before inject runs. The step keeps this
        // reference, so a later reassignment in inject does not reach it.
        this.cardStoreRef = (NavigationState) this.environment.injector.appModule.syncUseCase.get();
        // The controller is passed twice: as the step's own controller and screen, and to the base
        // step as its context.
        CreditCardStep PassengerAddCreditCardProvider2 = new CreditCardStep(this, this, this.cardStoreRef);
        this.creditCardDelegate = PassengerAddCreditCardProvider2;
        PassengerAddCreditCardProvider2.owner = adapterDelegateManager;
        // The credit card step goes right after the secondary add-card step.
        ((ArrayList) adapterDelegateManager.delegates).add(this.delegateCount, PassengerAddCreditCardProvider2);
        // Incremented after the insert so the count still ends just past the credit card step.
        this.delegateCount++;
    }

    @Override
    public final void onAttach() {
        super.onAttach();
        this.adapterDelegates.refresh();
        // Paired with the removal in onDetach; without it, the handler would stay registered after
        // the controller detaches.
        this.environment.accountManager.addListener(this.authEventHandler);
        SessionHolder dataManager = getSessionHolder();
        z60.l oneOffPaymentContext = dataManager.paymentEvents;
        // Payment events go to CardListRefresher kind 1 and account transitions to kind 2, and
        // both share the same error consumer.
        CardListRefresher paymentEventConsumer = new CardListRefresher(this, 1);
        uh.b_2 errorConsumer = e70.e_2.e;
        h70.i_2 paymentSubscriber = new h70.i_2(paymentEventConsumer, errorConsumer);
        oneOffPaymentContext.d(paymentSubscriber);
        z60.l LoginViewControllerCompletionBridge = u9.i_2.v(new m70.d_2(dataManager.accountTransitions, new CallbackAdapter(6), 5));
        CardListRefresher transitionEventConsumer = new CardListRefresher(this, 2);
        h70.i_2 transitionSubscriber = new h70.i_2(transitionEventConsumer, errorConsumer);
        LoginViewControllerCompletionBridge.d(transitionSubscriber);
        a70.c_2[] subscribers = {paymentSubscriber, transitionSubscriber};
        this.subscriptions.d(subscribers);
    }

    @Override
    public final void onNavigationEvent(NavigationEvent event) {
        // Refreshing depends on the header view-start step being enabled; while it is disabled,
        // navigation events are ignored.
        if (this.headerDelegate.enabled) {
            this.adapterDelegates.refresh();
        }
    }

    /**
     * True only when all of these hold: a card session exists, the passenger properties allow
     * cards, the passenger has both a name and a phone, and either cards are not REQUIRED or a
     * default card is selected. For example, with cards REQUIRED and no default profile id,
     * isDefaultCardSelected is false, so this returns false.
     */
    public final boolean hasCompletedSetup() {
        if (this.hasCardSession) {
            TaggedDelegate loginFlowController = this.settingsDelegate;
            Passenger passenger = (PassengerData) ((ProfileStore) loginFlowController.delegate).state.session.user.passenger;
            if (((PassengerProperties) loginFlowController.getSettings()).cardsEnabled && passenger.name != null && passenger.phone != null) {
                if (!(((PaymentSettings) ((EtaSubscription) this.cardProfile.delegate).source.current).cardRequirement == CardRequirement.REQUIRED) || isDefaultCardSelected()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Compares the payment settings' default profile id with each stored card entry's profile id
     * and returns on the first match; a null default id or an empty store gives false. cardProfile
     * and cardRepository are assigned in inject, not in the constructor, so this needs inject to
     * have run.
     */
    public final boolean isDefaultCardSelected() {
        EntityId defaultPaymentProfileId = ((PaymentSettings) ((EtaSubscription) this.cardProfile.delegate).source.current).defaultProfileId;
        DispatchHolder paymentFlowController = this.cardRepository;
        if (defaultPaymentProfileId != null) {
            for (PaymentCardItem cardItem : (Collection<PaymentCardItem>) ((EntryStore) paymentFlowController.target).store.entries.values()) {
                EntityId profileId = (EntityId) ((CardEntry) cardItem.card).profileId;
                EntityId noProfileId = EntityId.NONE;
                if (Objects.equals(profileId, defaultPaymentProfileId)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void onAction(UserAction requestedAction) {
        // Only RequestAction values may arrive here; any other UserAction throws
        // ClassCastException.
        PayloadAction actionResult = (RequestAction) requestedAction;
        // Only the type with ordinal 0 is handled and all others are ignored, so reordering
        // RequestType's constants changes which one is handled.
        if (((RequestType) actionResult.type).ordinal() == 0) {
            PermissionRequester actionsResultController = this.environment.getPermissionRequester();
            // Without a permission requester, the request is dropped without any signal.
            if (actionsResultController != null) {
                Permission type = (Permission) actionResult.payload;
                DispatchRunnable action = this.navigationTarget;
                actionsResultController.request(type, action, action, action);
            }
        }
    }

    @Override
    public final PresenterContract getPresenter() {
        // Null until inject has built the payment confirm repository.
        return this.paymentBridge;
    }

    @Override
    public final TransitionType getTransitionType() {
        // Always the system default, whatever regionPolicy holds; only getEnterAnimation reports
        // regionPolicy.
        return TransitionType.DEFAULT_SYSTEM;
    }

    @Override
    public final void inject() {
        // Assigns the login flow, payment bridge, payment flow, card repository, card store and
        // settings screen that the setup checks and getPresenter read; none of these are set in
        // the constructor.
        AppModule appService = this.environment.injector.appModule;
        this.settingsDelegate = appService.createLoginFlow();
        AppComponent appComponent = appService.appComponent;
        MessageQueue messageQueue = appComponent.provideMessageQueue();
        u9.i_2.g(messageQueue);
        z60.r_2 configReader = appComponent.provideConfigReader();
        u9.i_2.g(configReader);
        // The repository gets its clock before it is stored in paymentBridge, so getPresenter
        // never returns one without a clock.
        PaymentConfirmRepository paymentConfirmRepository = new PaymentConfirmRepository(messageQueue, configReader);
        Clock loppService = appComponent.provideClock();
        u9.i_2.g(loppService);
        paymentConfirmRepository.clock = loppService;
        this.paymentBridge = paymentConfirmRepository;
        this.cardSessionFactory = appService.createPaymentFlow();
        this.cardRepository = appService.coreComponent.cardRepository();
        this.cardStoreRef = (NavigationState) appService.syncUseCase.get();
        this.cardProfile = appService.createSettingsScreen();
        this.cardConfig = appComponent.provideRetryPolicy();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // The pending child controller is destroyed and its reference cleared, so a repeated
        // detach skips it.
        ChildController startupInteractor = this.pendingDisposable;
        if (startupInteractor != null) {
            startupInteractor.destroy();
            this.pendingDisposable = null;
        }
        // Removes the handler straight from the listener list, undoing the addListener call made
        // in onAttach.
        this.environment.accountManager.listeners.remove(this.authEventHandler);
        this.disposables.e();
        this.adapterDelegates.release();
    }

    /** The app's REST session, which the push token step registers the token with. */
    public RestSession getRestSession() {
        // Always RestSession.DEFAULT; nothing on this controller changes it.
        return RestSession.DEFAULT;
    }
}
