/*
 * Presents the wallet screen. inject resolves the repositories, sources and interactors. onStart
 * sets the back button style, handles a pending payment passed in walletArgs and subscribes to
 * three streams built from the selected wallet, balances, merchants, tips and session changes.
 * onUiEvent turns screen actions into navigation, selection changes or calls to createWallet.
 * createWallet passes a PaymentSelection through a fixed sequence of PaymentFlowHandler steps.
 * Cases 5 and 7 resume the selection held in pendingWallet after adding a target or a method.
 */
package app.filter2;

import app.account.AccountStore;
import app.api.CurrencyInfo;
import app.async.ErrorConsumer;
import app.callbacks.MerchantSource;
import app.callbacks.PaymentContext;
import app.order.ui.OptionsInfo;
import app.order.ui.WalletCommand;
import app.order.ui.WalletSection;
import app.core2.SessionBridge;
import app.core2.SessionStore;
import app.services.ServiceProvider;
import app.di.AppComponent;
import analytics.DispatchConfig;
import app.reporting.ErrorReporter;
import app.events.WalletScreenAction;
import app.events.WalletScreenEvent;
import app.flow3.ItemRepository;
import app.flow3.RecordRepository;
import app.flow3.ReportRepository;
import app.flow3.VersionedStore;
import app.flowcontrol.FlowMapper;
import app.holder.DispatchHolder;
import app.model.EntityId;
import app.navigation.NavigationHost;
import app.payments.MethodResolver;
import app.referral.ReferralFlow;
import app.sections.ValueMappers;
import tracking.Tracker;
import app.ui.EventData;
import app.ui.RootComponent;
import app.events.UiEvent;
import app.ui.factory.AnimatorFactory;
import app.ui.factory.CallbackFactory;
import app.ui.factory.TransitionFactory;
import app.ui.factory.ViewFactory;
import app.ui.factory.WalletInteractor;
import app.util4.KeyValuePair;
import app.wiring.AppModule;
import checkout.BaseOrderPresenter;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import payment.route.PaymentDetails;
import payment.route.PaymentSelection;
import ui.tint.DrawableTintHelper;

public final class WalletPresenter extends BaseOrderPresenter {
    public SessionBridge walletRepository;
    /**
     * Null when no payment is pending; otherwise onStart clears the stored order keys and shows
     * the processing dialog for its kind.
     */
    public final PaymentDetails walletArgs;
    public AccountStore accountStore;
    public SessionStore walletSession;
    public DispatchHolder cardSource;
    public DispatchHolder transactionSource;
    public DispatchHolder paymentMethodSource;
    /** Where the Pix accounts of a route are looked up. */
    public DispatchHolder pixSource;
    public PaymentContext paymentContext;
    public processing.PaymentProcessor scheduler;
    public WalletInteractor walletInteractor;
    public DrawableTintHelper tipSource;
    public MerchantSource merchantSource;
    /**
     * Starts as an empty Optional. Case 2 pushes each new selection into it, and onStart and the
     * transactions history read it.
     */
    public final y70.b_2 selectedWallet = y70.b_2.J(Optional.empty());
    /**
     * A selection held between createWallet runs; cases 5 and 7 fill in one field and pass it back
     * to createWallet.
     */
    public PaymentSelection pendingWallet;
    public DispatchHolder balanceSource;
    /**
     * Decides the back button style in onStart.
     */
    public final boolean newWalletFlag;

    /**
     * Offered to the screen when case 6 requests a merchant choice.
     */
    public Collection merchants;
    /**
     * Passed to the payment methods screen opened from section 0.
     */
    public List paymentMethods;
    public EntityId selectedMerchant;

    public WalletPresenter(NavigationHost host, boolean newWalletFlag, EntityId selectedMerchant, PaymentDetails walletArgs) {
        super(host);
        this.newWalletFlag = newWalletFlag;
        this.selectedMerchant = selectedMerchant;
        this.walletArgs = walletArgs;
        itemFactory = new app.presenter2.PairFactory(23);
    }

    @Override
    public final void onStart() {
        e70.b_2 emptyAction = e70.e_2.c;
        super.onStart();
        // The flag is inverted, so a new wallet screen (flag true) sends false for the cross-style
        // back button and any other screen sends true.
        Boolean value = !newWalletFlag;
        sendCommand(WalletCommand.SET_BACK_AS_CROSS, value);
        a70.b_2 disposables = this.disposables;
        PaymentDetails walletArgs = this.walletArgs;
        if (walletArgs != null) {
            // A pending payment order is cleared before its processing dialog is shown
            ServiceProvider accountStoreConfig = this.accountStore.preferences;
            // Both payment order keys are removed before the dialog is shown.
            accountStoreConfig.remove("PAYMENT_ORDER_ID");
            accountStoreConfig.remove("PAYMENT_ORDER_KEY");
            sendCommand(WalletCommand.SHOW_PAYMENT_PROCESSING_DIALOG, walletArgs.kind);

            y70.b_2 authEvents = this.walletSession.repository.cache.subject;
            WalletFunctions filterOptional = new WalletFunctions(19);
            authEvents.getClass();
            // The session cache is passed through WalletFunctions 19.
            z60.l flatMap = u9.i_2.v(new m70.d_2(authEvents, filterOptional, 5));
            PaymentFlowHandler consumer = new PaymentFlowHandler(this, 7);
            qe.f_2 emptyConsumer = e70.e_2.d;
            flatMap.getClass();
            z60.l onEvent = u9.i_2.v(new m70.w_2(flatMap, consumer, emptyConsumer, emptyAction));
            PaymentFlowHandler consumer1 = new PaymentFlowHandler(this, 8);
            onEvent.getClass();
            // Handler kind 7 takes the second argument slot of the first m70.w_2 and kind 8 the
            // third slot of the second, each beside the empty consumer e70.e_2.d; the subscription
            // is added to the disposables on its own.
            disposables.d(u9.i_2.v(new m70.w_2(onEvent, emptyConsumer, consumer1, emptyAction)).D());
        }

        ValueMappers toSelected = new ValueMappers(14);
        z60.l selected = this.selectedWallet;
        selected.getClass();
        z60.l toSelectedSession = u9.i_2.v(new m70.h0_2(selected, toSelected, 3));
        z60.l stateChanges = selected.r(new PaymentFlowHandler(this, 13), Integer.MAX_VALUE);
        z60.l balance = this.balanceSource.observe();
        WalletFunctions toMerchantItems = new WalletFunctions(20);
        balance.getClass();
        // Four sources feed this combination: the selected wallet mapped by ValueMappers 14, the
        // changes produced from the selection by handler kind 13, the balance mapped by
        // WalletFunctions 20, and the merchant list. PaymentFlowHandler 10 combines them and kind
        // 11 consumes the result.
        z60.l toBalance = z60.l.b(toSelectedSession, stateChanges, u9.i_2.v(new m70.h0_2(balance, toMerchantItems, 3)), this.merchantSource.merchants(), new PaymentFlowHandler(this, 10));
        PaymentFlowHandler handler = new PaymentFlowHandler(this, 11);
        uh.b_2 onErrorMissing = e70.e_2.e;
        toBalance.getClass();
        h70.i_2 securityConfig = new h70.i_2(handler, onErrorMissing);
        toBalance.d(securityConfig);

        z60.l sessionStream = this.walletSession.repository.changes();
        z60.l latestState = this.tipSource.tips();
        FlowMapper toLatest = new FlowMapper(19);
        latestState.getClass();
        z60.l toLatestTransformed = u9.i_2.v(new m70.h0_2(latestState, toLatest, 3));
        z60.l toMostRecent = this.tipSource.defaultTip();
        FlowMapper toEvent = new FlowMapper(18);
        toMostRecent.getClass();
        // Session changes, tips mapped by FlowMapper 19 and the default tip mapped by FlowMapper
        // 18 are combined by WalletFunctions 21, and handler kind 12 consumes the result.
        z60.l toPaymentEvent = z60.l.a(sessionStream, toLatestTransformed, u9.i_2.v(new m70.h0_2(toMostRecent, toEvent, 3)), new WalletFunctions(21));
        PaymentFlowHandler consumer3 = new PaymentFlowHandler(this, 12);
        toPaymentEvent.getClass();
        h70.i_2 stateObs = new h70.i_2(consumer3, onErrorMissing);
        toPaymentEvent.d(stateObs);

        z60.l stateStream = this.walletSession.repository.changes();
        WalletFunctions toValue = new WalletFunctions(22);
        stateStream.getClass();
        // Session changes are passed through WalletFunctions 22 before handler kind 6 receives
        // them.
        z60.l sortedStates = u9.i_2.v(new m70.d_2(stateStream, toValue, 5)).G();
        PaymentFlowHandler consumer4 = new PaymentFlowHandler(this, 6);
        sortedStates.getClass();
        h70.i_2 subscriber = new h70.i_2(consumer4, onErrorMissing);
        sortedStates.d(subscriber);
        // The three subscribers of this method are added to the disposables together.
        disposables.d(securityConfig, stateObs, subscriber);
    }

    @Override
    public final void inject(AppModule component) {
        RootComponent nkComponent = component.appComponent.rootComponent();
        u9.i_2.g(nkComponent);
        // The screen state is a ReferralFlow over the root component.
        this.stateHolder = new ReferralFlow(nkComponent);
        this.paymentContext = component.paymentContext();
        AppComponent appComponent = component.coreComponent;
        this.balanceSource = appComponent.balanceSource();
        RecordRepository walletRepository = (RecordRepository) appComponent.dispatcherProvider.get();
        u9.i_2.g(walletRepository);
        // The same RecordRepository backs both walletRepository and pixSource, which uses
        // DispatchHolder kind 17.
        this.walletRepository = new SessionBridge(walletRepository);
        ReportRepository activityStream = (ReportRepository) appComponent.contextProvider.get();
        u9.i_2.g(activityStream);
        this.cardSource = new DispatchHolder(activityStream, 16);
        ItemRepository methodsSource = (ItemRepository) appComponent.tokenProvider.get();
        u9.i_2.g(methodsSource);
        // Cards, payment methods and transactions each wrap their own provider in a
        // DispatchHolder, with kinds 16, 15 and 19.
        this.paymentMethodSource = new DispatchHolder(methodsSource, 15);
        VersionedStore transactionSource = (VersionedStore) appComponent.networkProvider.get();
        u9.i_2.g(transactionSource);
        this.transactionSource = new DispatchHolder(transactionSource, 19);
        this.pixSource = new DispatchHolder(walletRepository, 17);
        this.walletSession = component.walletSession();
        this.scheduler = component.paymentSession();
        this.tipSource = component.tipSource();
        this.merchantSource = component.merchantSource();
        WalletInteractor walletProvider = component.settingsHolder.walletInteractor();
        u9.i_2.g(walletProvider);
        this.walletInteractor = walletProvider;
        ServiceProvider accountStore = component.appComponent.preferences();
        u9.i_2.g(accountStore);
        // The account store wraps the app preferences, where onStart removes the payment order
        // keys.
        this.accountStore = new AccountStore(accountStore);
    }

    // Runs the selection through each wallet creation step in turn
    public final void createWallet(PaymentSelection proceedSelection) {
        // The previous pending selection is dropped first, so after this run pendingWallet holds
        // only what a later step stores.
        this.pendingWallet = null;
        z60.g_2 createObs = z60.g_2.j(proceedSelection);

        PaymentFlowHandler mergeFactory = new PaymentFlowHandler(this, 9);
        createObs.getClass();
        // Each step receives the previous step's output. The handler kinds run in the order 9, 17,
        // 18, 19, 20, 1, 2, 3, 4, 5, 14 and 15.
        createObs = u9.i_2.u(new k70.v_2(createObs, mergeFactory, 0));

        PaymentFlowHandler params = new PaymentFlowHandler(this, 17);
        createObs.getClass();
        createObs = u9.i_2.u(new k70.v_2(createObs, params, 0));

        PaymentFlowHandler handler = new PaymentFlowHandler(this, 18);
        createObs.getClass();
        createObs = u9.i_2.u(new k70.v_2(createObs, handler, 0));

        PaymentFlowHandler paymentInfo = new PaymentFlowHandler(this, 19);
        createObs.getClass();
        createObs = u9.i_2.u(new k70.v_2(createObs, paymentInfo, 0));

        PaymentFlowHandler paymentSelection = new PaymentFlowHandler(this, 20);
        createObs.getClass();
        createObs = u9.i_2.u(new k70.v_2(createObs, paymentSelection, 0));

        PaymentFlowHandler merchantSwitcher = new PaymentFlowHandler(this, 1);
        createObs.getClass();
        createObs = u9.i_2.u(new k70.v_2(createObs, merchantSwitcher, 0));

        PaymentFlowHandler result = new PaymentFlowHandler(this, 2);
        createObs.getClass();
        createObs = u9.i_2.u(new k70.v_2(createObs, result, 0));

        PaymentFlowHandler currentState = new PaymentFlowHandler(this, 3);
        createObs.getClass();
        createObs = u9.i_2.u(new k70.v_2(createObs, currentState, 0));

        PaymentFlowHandler sessionStream = new PaymentFlowHandler(this, 4);
        createObs.getClass();
        createObs = u9.i_2.u(new k70.v_2(createObs, sessionStream, 0));

        PaymentFlowHandler session = new PaymentFlowHandler(this, 5);
        createObs.getClass();
        createObs = u9.i_2.u(new k70.v_2(createObs, session, 0));

        PaymentFlowHandler selectCurrentState = new PaymentFlowHandler(this, 14);
        createObs.getClass();
        createObs = u9.i_2.u(new k70.v_2(createObs, selectCurrentState, 0));

        PaymentFlowHandler maybeFlatMap = new PaymentFlowHandler(this, 15);
        createObs.getClass();
        createObs = u9.i_2.u(new k70.v_2(createObs, maybeFlatMap, 0));

        ErrorReporter logger = this.errorReporter;
        Objects.requireNonNull(logger);
        // Errors from any step are sent to the errorReporter through ErrorConsumer 29.
        createObs = createObs.e(new ErrorConsumer(logger, 29));

        d60.c_2 maybeFlatMapMaybe = e70.e_2.f;
        createObs.getClass();
        // The chain ends in k70.q_2 with e70.e_2.f, and handler kind 16 is the first callback of
        // the final subscription.
        a70.c_2[] op = {u9.i_2.u(new k70.q_2(createObs, maybeFlatMapMaybe, 1)).o(new PaymentFlowHandler(this, 16), e70.e_2.e, e70.e_2.c)};
        disposables.d(op);
    }

    @Override
    public final void onUiEvent(UiEvent event) {
        EventData data = (WalletScreenEvent) event;
        Enum action = data.kind;
        Object obj = data.payload;
        int ordinal = ((WalletScreenAction) action).ordinal();
        y70.b_2 selected = this.selectedWallet;
        a70.b_2 disposables = this.disposables;
        // Action ordinals: 0 closes, 1 opens a screen, 2 changes the selection, 3 to 5 and 7 run
        // createWallet, 6 requests a merchant, 8 opens a section, and 9 hides the processing
        // dialog.
        switch (ordinal) {
            case 0:
                close();
                return;
            case 1:
                {
                    WalletInteractor walletProvider2 = this.walletInteractor;
                    walletProvider2.getClass();
                    // Opened with AnimatorFactory 12 and ViewFactory 27; the subscription joins
                    // the disposables.
                    disposables.d(walletProvider2.openScreen(this, new AnimatorFactory(walletProvider2, 12), new ViewFactory(walletProvider2, 27)).k());
                    return;
                }
            case 2:
                // The payload is unwrapped and wrapped again with ofNullable, so an empty Optional
                // stays empty and a present id is pushed as the new selection.
                selected.onNext(Optional.ofNullable((EntityId) ((Optional) obj).orElse(null)));
                return;
            case 3:
                {
                    int mode = DispatchConfig.mode;
                    Tracker.logEvent("Wallet_CreateNew");
                    // A blank PaymentSelection starts the creation steps with no source, target or
                    // method set.
                    createWallet(new PaymentSelection());
                    return;
                }
            case 4:
                {
                    KeyValuePair selection = (KeyValuePair) obj;
                    PaymentSelection proceedSelection = new PaymentSelection();
                    // The payload's key is the source id and its value is the row's balance. The
                    // method is resolved from it before the run starts.
                    proceedSelection.source = (EntityId) selection.key;
                    proceedSelection.resolvedMethod = MethodResolver.resolve((app.model.Amount) selection.value);
                    createWallet(proceedSelection);
                    return;
                }
            case 5:
                {
                    PaymentSelection paymentSelection = this.pendingWallet;
                    // Expects pendingWallet to hold the selection of an earlier run; the payload
                    // becomes its target before the run restarts.
                    paymentSelection.target = (EntityId) obj;
                    createWallet(paymentSelection);
                    return;
                }
            case 6:
                {
                    // The current merchants are offered with a false flag through
                    // REQUEST_MERCHANT.
                    OptionsInfo optionsInfo = new OptionsInfo(this.merchants, false);
                    sendCommand(WalletCommand.REQUEST_MERCHANT, optionsInfo);
                    return;
                }
            case 7:
                {
                    PaymentSelection proceedSelection = this.pendingWallet;
                    // The payload is the chosen CurrencyInfo, stored as the method of the pending
                    // selection.
                    proceedSelection.method = (CurrencyInfo) obj;
                    createWallet(proceedSelection);
                    return;
                }
            case 8:
                {
                    // Section ordinals: 0 payment methods, 1 default tip, 2 nothing, 3
                    // transactions history, and any other value does nothing.
                    int section = ((WalletSection) obj).ordinal();
                    switch (section) {
                        case 0:
                            {
                                int mode = DispatchConfig.mode;
                                Tracker.logEvent("Wallet_PaymentMethods");
                                WalletInteractor walletProvider = this.walletInteractor;
                                List paymentMethodList = paymentMethods;
                                walletProvider.getClass();
                                // The payment methods screen gets the current paymentMethods list
                                // through TransitionFactory 6, and CallbackFactory 8 handles its
                                // result.
                                disposables.d(walletProvider.openScreen(this, new TransitionFactory(walletProvider, paymentMethodList, 6), new CallbackFactory(walletProvider, 8)).k());
                                return;
                            }
                        case 1:
                            {
                                int mode = DispatchConfig.mode;
                                Tracker.logEvent("Wallet_DefaultTip");
                                WalletInteractor walletProvider1 = this.walletInteractor;
                                walletProvider1.getClass();
                                // The default tip screen uses AnimatorFactory 13 and
                                // CallbackFactory 1.
                                disposables.d(walletProvider1.openScreen(this, new AnimatorFactory(walletProvider1, 13), new CallbackFactory(walletProvider1, 1)).k());
                                return;
                            }
                        case 2:
                            return;
                        case 3:
                            {
                                int mode = DispatchConfig.mode;
                                Tracker.logEvent("Wallet_TransactionsHistory");
                                z60.g_2 firstOrError = selected.p();
                                firstOrError.getClass();
                                ValueMappers empty = new ValueMappers(19);
                                // The history flow starts from the current selected wallet, which
                                // is mapped by ValueMappers 19.
                                firstOrError = u9.i_2.u(new k70.v_2(firstOrError, empty, 0));

                                z60.g_2 finalFirstOrError = firstOrError;
                                if (finalFirstOrError != null) {
                                    firstOrError = u9.i_2.u(finalFirstOrError);
                                } else {
                                    Objects.requireNonNull(finalFirstOrError, "source is null");
                                    firstOrError = u9.i_2.u(new k70.z_2(finalFirstOrError, 1));
                                }

                                PaymentFlowHandler consumer = new PaymentFlowHandler(this, 0);
                                firstOrError.getClass();
                                // Handler kind 0 receives the mapped selection, and the
                                // subscription joins the disposables.
                                disposables.d(u9.i_2.t(new i70.a_2(5, firstOrError, consumer)).k());
                                return;
                            }
                        default:
                            return;
                    }
                }
            case 9:
                // Hides the processing dialog that onStart shows when walletArgs is set.
                sendAction(WalletCommand.HIDE_PAYMENT_PROCESSING_DIALOG);
                return;
            default:
                break;
        }
    }

    /** Tells the screen to carry out the command with its value (as sendCommand). */
    public final void execute(Enum<?> command, Object value) {
        sendCommand(command, value);
    }
}
