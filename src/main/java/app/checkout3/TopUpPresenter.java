/*
 * Runs a wallet top-up screen for one PaymentSelection. On load it sends the currency and button
 * commands, subscribes to the payment-options and wallet streams, then starts the flow that
 * matches the selection's status. Later view events close the screen, enter the amount, pick or
 * change the method, or submit. Each method flow looks up the merchant gateway for a payment type
 * and the selection's currency, passes it through a mapper, and hands the result to a
 * TopUpCallback or SecondaryActionDispatcher built on this presenter. Every subscription is added
 * to the shared disposables. injectDependencies fills the source fields that loadPaymentOptions
 * reads.
 */
package app.checkout3;

import java.util.ArrayList;

import app.model.Amount;
import app.model.Currency;
import app.model.EntityId;

import app.payment4.PaymentCardItem;

import app.topup.ui.CardViewCommand;

import app.api.CurrencyInfo;
import app.api.PaymentMethod;
import app.api.PaymentType;

import app.holder.DispatchHolder;

import app.core2.ApplePayMapper;
import app.core2.DanaMapper;
import app.core2.FawryMapper;
import app.core2.FlowLauncher;
import app.core2.GoPayMapper;
import app.core2.MobileMoneyMapper;
import app.core2.OptionsMapper;
import app.core2.PixMapper;
import app.core2.RahalMapper;
import app.core2.SessionBridge;
import app.core2.TopUpService;
import app.core2.ZainCashMapper;

import app.wrapper2.TaggedDelegate;

import payment.PaymentMethods;
import payment.route.PaymentSelection;
import payment.route.MerchantGateways;

import app.ui.factory.FlowCallback;
import app.factory.ResultMapper;
import app.factory.ScreenFactory;

import flowcontrol.FlowController;

import ui.tint.DrawableTintHelper;

import app.di.AppComponent;

import autocomplete.ChallengeConfig;

import app.ui.factory.TopUpSubmitter;

import app.topup.ui.TopUpEvent;
import app.topup.ui.TopUpEventType;

import app.mvp.KeyedEvent;
import navigation.Router;
import app.event.ViewEvent;

import app.presenter.BasePresenter;

import app.services.ServiceProvider;

import app.tracking2.EventTracker;

import app.screen.TopUpScreenPresenter;

import app.navigation.RouterNavigator;

import app.request.SubmitTopUpAction;

import app.common.GatewayCheck;

public final class TopUpPresenter extends BasePresenter implements TopUpSubmitter.GatewayScreens {
    /** What the screen hands back when it closes: the selection made in it. */
    public final holders.MutableValueHolder selection = new holders.MutableValueHolder(null);
    /**
     * The selection the screen was opened for. status chooses the flow and the event branches;
     * method gives the currency; gatewayGroup finds gateways; source and target are the entities
     * the options and wallet streams are mapped with.
     */
    public final PaymentSelection args;
    public Boolean continueEnabled;
    /**
     * This field and the source fields below stay null until injectDependencies sets them. Calling
     * loadPaymentOptions earlier fails with a NullPointerException on the first of them that it
     * uses.
     */
    public DispatchHolder cardSource;
    public TopUpService paymentOptions;
    public TopUpService pendingTopUps;
    public DrawableTintHelper walletSource;
    public DispatchHolder applePaySource;
    public SessionBridge pixSource;
    public SessionBridge zainSource;
    public DispatchHolder fawrySource;
    /**
     * Serves every mobile money type (MTN, M-Pesa and Orange Money) in startWalletFlow and in the
     * minimum lookup at submit, not only MTN.
     */
    public DispatchHolder mtnSource;
    /**
     * Null while no card is chosen, and in card mode continue then stays disabled. It is passed as
     * is to the fee calculation and to the submission.
     */
    public PaymentCardItem selectedCard;
    /**
     * Also used as a FlowLauncher to open the card picker, and its provider builds the gateway
     * payment screen.
     */
    public TopUpSubmitter submitter;
    public TaggedDelegate danaSource;
    public DispatchHolder rahalSource;
    public SessionBridge goPaySource;
    /**
     * Both bounds are checked on submit and are inclusive. A null bound leaves that side
     * unchecked.
     */
    public Amount maximumAmount;
    public Amount minimumAmount;
    /**
     * Null until the first amount event. Submit does nothing while it is null.
     */
    public Amount topUpAmount;
    /** Makes the screen's events from what the view reports. */
    public CheckoutStateFactory viewStateFactory;
    /** The wallet's balance once the wallet stream has given it; null before. */
    public Amount selectedBalance;
    /** The selected card as its label reads; null with no card. */
    public String cardLabel;
    /** The payment settings the card and balance fall back on; set when they are loaded. */
    public app.payment.TopUpDefaults settings;
    /** Finds the card item of a card payment method. */
    public app.cards.CardResolver cardResolver;

    /**
     * The card top-up event is logged on every construction, whatever payment method the selection
     * holds.
     */
    public TopUpPresenter(ServiceProvider serviceProvider, PaymentSelection paymentSelection) {
        super(serviceProvider);
        this.continueEnabled = Boolean.FALSE;
        this.args = paymentSelection;
        EventTracker.logEvent("Wallet_CardTopupChosen");
        this.viewStateFactory = new CheckoutStateFactory(15);
    }

    @Override
    public final void loadPaymentOptions() {
        super.loadPaymentOptions();
        PaymentSelection paymentSelection = this.args;
        CurrencyInfo method = paymentSelection.method;
        // A null method gives a null currency, which the view receives as is.
        Currency currency = method != null ? Currency.of(method.code) : null;
        sendCommand(CardViewCommand.SET_CURRENCY, currency);
        Boolean bool = Boolean.TRUE;
        sendCommand(CardViewCommand.SHOW_BACK_AS_CROSS, bool);
        sendCommand(CardViewCommand.SET_CONTINUE_BUTTON_TEXT, bool);

        // The options stream is mapped with the source entity, and the wallet stream below with
        // the target entity, each with the selection's currency.
        TopUpService optionsService = this.paymentOptions;
        EntityId entity = paymentSelection.source;
        CurrencyInfo currencyInfo = paymentSelection.method;
        Currency currency2 = currencyInfo != null ? Currency.of(currencyInfo.code) : null;
        z60.l source = optionsService.source.observe();
        OptionsMapper logger = new OptionsMapper(optionsService, entity, currency2, 2);
        // These getClass calls only force a NullPointerException when the value is null, before it
        // is wrapped.
        source.getClass();
        // The options results pass through two chained stages, first the OptionsMapper and then a
        // TopUpCallback, before the observer subscribes.
        z60.l mapped = u9.i_2.v(new m70.h0_2(source, logger, 3));
        TopUpCallback viewAction = new TopUpCallback(this, 8);
        mapped.getClass();
        z60.l mapped2 = u9.i_2.v(new m70.h0_2(mapped, viewAction, 3));
        TopUpCallback onError = new TopUpCallback(this, 9);
        uh.b_2 fSetScheduler = e70.e_2.e;
        e70.b_2 onComplete = e70.e_2.c;
        mapped2.getClass();
        h70.i_2 optionsObserver = new h70.i_2(onError, fSetScheduler);
        // Subscribing starts the stream. The observer is kept with the wallet observer below.
        mapped2.d(optionsObserver);

        DrawableTintHelper drawableTintHelper = this.walletSource;
        EntityId entity2 = paymentSelection.target;
        CurrencyInfo currencyInfo2 = paymentSelection.method;
        Currency currency3 = currencyInfo2 != null ? Currency.of(currencyInfo2.code) : null;
        z60.l walletStream = drawableTintHelper.load();
        OptionsMapper walletMapper = new OptionsMapper(drawableTintHelper, entity2, currency3, 1);
        walletStream.getClass();
        z60.l mapped3 = u9.i_2.v(new m70.h0_2(walletStream, walletMapper, 3));
        TopUpCallback walletAction = new TopUpCallback(this, 10);
        mapped3.getClass();
        h70.i_2 walletObserver = new h70.i_2(walletAction, fSetScheduler);
        // The wallet results go straight to a single TopUpCallback with no second stage.
        mapped3.d(walletObserver);


        a70.c_2[] supervisor = {optionsObserver, walletObserver};
        a70.b_2 composite = this.disposables;
        // Both observers join the shared disposables together, before any method-specific
        // subscription is added.
        composite.d(supervisor);

        // The view learns the top-up type before the branch below chooses which flow runs.
        sendCommand(CardViewCommand.SET_TOP_UP_TYPE, paymentSelection.status);

        PaymentMethod paymentType = paymentSelection.status;
        // Card mode keeps the card row. It only observes the card list and returns without sending
        // HIDE_CARD.
        if (paymentType == PaymentMethod.BY_CARD) {
            z60.l cards = this.cardSource.observe();
            TopUpCallback cardAction = new TopUpCallback(this, 11);
            cards.getClass();
            h70.i_2 cardObserver = new h70.i_2(cardAction, fSetScheduler);
            cards.d(cardObserver);
            composite.d(cardObserver);
            return;
        }

        // The Apple Pay, GoPay, Dana and Zain Cash branches send HIDE_CARD here after subscribing.
        // The PIX, wallet, Fawry and Rahal branches send nothing further from this method.
        CardViewCommand viewAction2 = CardViewCommand.HIDE_CARD;
        if (paymentType == PaymentMethod.BY_NATIVE_APPLE_PAY || paymentType == PaymentMethod.BY_STRIPE_APPLE_PAY) {
            DispatchHolder dispatchHolder = this.applePaySource;
            MerchantGateways merchantGateways = paymentSelection.gatewayGroup;
            CurrencyInfo applePayCurrency = paymentSelection.method;
            // Native and Stripe Apple Pay share this branch. The payment type handed to the
            // gateway lookup and to the mapper keeps them apart.
            PaymentType paymentType2 = paymentType == PaymentMethod.BY_NATIVE_APPLE_PAY
                    ? PaymentType.BY_NATIVE_APPLE_PAY
                    : PaymentType.BY_STRIPE_APPLE_PAY;
            dispatchHolder.getClass();
            // A single-result gateway lookup for this type and currency is mapped by the Apple Pay
            // source's mapper, then consumed by a TopUpCallback. The GoPay, Dana and Zain branches
            // below have the same shape, each with its own source, mapper and callback.
            z60.s_2 applePayRequest = merchantGateways.findGateway(paymentType2, applePayCurrency);
            ApplePayMapper applePayMapper = new ApplePayMapper(dispatchHolder, paymentType2, 1);
            applePayRequest.getClass();
            a70.c_2 subscription = u9.i_2.u(new g70.e_2(applePayRequest, applePayMapper, 1))
                    .o(new TopUpCallback(this, 12), fSetScheduler, onComplete);
            composite.d(subscription);
            sendAction(viewAction2);
            return;
        }
        if (paymentType == PaymentMethod.BY_PIX) {
            startPixFlow();
            return;
        }
        if (paymentType == PaymentMethod.BY_MTN) {
            startWalletFlow(PaymentType.BY_MTN);
            return;
        }
        if (paymentType == PaymentMethod.BY_MPESA) {
            startWalletFlow(PaymentType.BY_MPESA);
            return;
        }
        if (paymentType == PaymentMethod.BY_ORANGE_MONEY) {
            startWalletFlow(PaymentType.BY_ORANGE_MONEY);
            return;
        }
        if (paymentType == PaymentMethod.BY_FAWRY) {
            startFawryFlow();
            return;
        }
        if (paymentType == PaymentMethod.BY_GOPAY) {
            SessionBridge sessionBridge = this.goPaySource;
            MerchantGateways merchantGateways2 = paymentSelection.gatewayGroup;
            CurrencyInfo goPayCurrency = paymentSelection.method;
            sessionBridge.getClass();
            PaymentType paymentType3 = PaymentType.BY_GOPAY;
            z60.s_2 goPayRequest = merchantGateways2.findGateway(paymentType3, goPayCurrency);
            GoPayMapper goPayMapper = new GoPayMapper(sessionBridge, 1);
            goPayRequest.getClass();
            a70.c_2 subscription2 = u9.i_2.u(new g70.e_2(goPayRequest, goPayMapper, 1))
                    .o(new TopUpCallback(this, 13), fSetScheduler, onComplete);
            composite.d(subscription2);
            sendAction(viewAction2);
            return;
        }
        if (paymentType == PaymentMethod.BY_DANA_E_WALLET) {
            TaggedDelegate taggedDelegate = this.danaSource;
            MerchantGateways merchantGateways3 = paymentSelection.gatewayGroup;
            CurrencyInfo danaCurrency = paymentSelection.method;
            taggedDelegate.getClass();
            PaymentType paymentType4 = PaymentType.BY_DANA_E_WALLET;
            z60.s_2 danaRequest = merchantGateways3.findGateway(paymentType4, danaCurrency);
            DanaMapper danaMapper = new DanaMapper(taggedDelegate, 1);
            danaRequest.getClass();
            a70.c_2 subscription3 = u9.i_2.u(new g70.e_2(danaRequest, danaMapper, 1))
                    .o(new TopUpCallback(this, 14), fSetScheduler, onComplete);
            composite.d(subscription3);
            sendAction(viewAction2);
            return;
        }
        if (paymentType == PaymentMethod.BY_ZAIN_CASH) {
            SessionBridge sessionBridge2 = this.zainSource;
            MerchantGateways merchantGateways4 = paymentSelection.gatewayGroup;
            CurrencyInfo zainCurrency = paymentSelection.method;
            sessionBridge2.getClass();
            PaymentType paymentType5 = PaymentType.BY_ZAIN_CASH;
            z60.s_2 zainRequest = merchantGateways4.findGateway(paymentType5, zainCurrency);
            ZainCashMapper zainMapper = new ZainCashMapper(sessionBridge2, 1);
            zainRequest.getClass();
            a70.c_2 subscription4 = u9.i_2.u(new g70.e_2(zainRequest, zainMapper, 1))
                    .o(new TopUpCallback(this, 15), fSetScheduler, onComplete);
            composite.d(subscription4);
            sendAction(viewAction2);
            return;
        }
        // A status matched by no branch only gets the options and wallet subscriptions made above.
        if (paymentType == PaymentMethod.BY_RAHAL) {
            startRahalFlow();
        }
    }

    /**
     * Examples: amount 500 with no card in card mode sends false; amount 0 or no amount sends
     * false in every mode; amount 500 in PIX mode sends true.
     */
    public final void updateContinueEnabled() {
        Amount amount = this.topUpAmount;
        // A zero or negative value counts as no amount.
        boolean hasAmount = amount != null && amount.value > 0L;
        // card top-ups also need a selected card
        boolean enabled = this.args.status == PaymentMethod.BY_CARD
                ? hasAmount && this.selectedCard != null
                : hasAmount;
        sendCommand(CardViewCommand.ENABLE_CONTINUE, enabled);
    }

    /** The bank transfer (PIX) gateway is there: the view shows its account. */
    public final void showBankTopUp() {
        sendCommand(CardViewCommand.SHOW_PIX_ACCOUNT);
    }

    /** The voucher (Fawry) gateway is there: the view shows its account. */
    public final void showTopUp() {
        sendCommand(CardViewCommand.SHOW_FAWRY_ACCOUNT);
    }

    /** A wallet method's gateway is there: its flow starts, for that type. */
    public final void onPayTypeSelected(PaymentType paymentType) {
        startWalletFlow(paymentType);
    }

    /** The callbacks' name for updateContinueEnabled. */
    public final void updateSubmitState() {
        updateContinueEnabled();
    }

    /** The callbacks' name for loadPendingTopUps: the fee for the current amount and card. */
    public final void updateFee() {
        loadPendingTopUps();
    }

    /**
     * Looks up the Fawry gateway twice, as two independent single-result chains. One runs through
     * FawryMapper on the Fawry source into a TopUpCallback. The other runs through a TopUpCallback
     * step and then a second TopUpCallback. Neither chain waits for the other.
     */
    public final void startFawryFlow() {
        DispatchHolder dispatchHolder = this.fawrySource;
        PaymentSelection paymentSelection = this.args;
        MerchantGateways merchantGateways = paymentSelection.gatewayGroup;
        CurrencyInfo currencyInfo = paymentSelection.method;
        dispatchHolder.getClass();
        PaymentType paymentType = PaymentType.BY_FAWRY;
        z60.s_2 gatewayRequest = merchantGateways.findGateway(paymentType, currencyInfo);
        FawryMapper fawryMapper = new FawryMapper(dispatchHolder, 0);
        gatewayRequest.getClass();
        z60.g_2 singleResume = u9.i_2.u(new g70.e_2(gatewayRequest, fawryMapper, 1));
        TopUpCallback gatewayAction = new TopUpCallback(this, 20);
        uh.b_2 fSetScheduler = e70.e_2.e;
        e70.b_2 onComplete = e70.e_2.c;
        a70.c_2 initLogger = singleResume.o(gatewayAction, fSetScheduler, onComplete);

        // findGateway is called again rather than reusing the first request, so the second chain
        // makes its own lookup.
        z60.s_2 secondRequest = paymentSelection.gatewayGroup.findGateway(paymentType, paymentSelection.method);
        TopUpCallback secondStep = new TopUpCallback(this, 21);
        secondRequest.getClass();
        a70.c_2 evaluationFinished = u9.i_2.u(new g70.e_2(secondRequest, secondStep, 1))
                .o(new TopUpCallback(this, 22), fSetScheduler, onComplete);

        a70.c_2[] supervisor = {initLogger, evaluationFinished};
        // Both chains are kept in the shared disposables.
        this.disposables.d(supervisor);
    }

    /**
     * Recomputes from the current selection, amount and card. The amount or the card may still be
     * null here and is passed on as is. Each call adds a new observer to disposables, so amount
     * events made in a row each start their own calculation.
     */
    public final void loadPendingTopUps() {
        z60.s_2 pending = this.pendingTopUps.calculate(this.args, this.topUpAmount, this.selectedCard);
        h70.f_2 pendingObserver = new h70.f_2(1, new TopUpCallback(this, 6), e70.e_2.e);
        pending.j(pendingObserver);
        a70.c_2[] supervisor = {pendingObserver};
        this.disposables.d(supervisor);
    }

    /**
     * Has the same two-chain shape as startFawryFlow, for MTN, M-Pesa or Orange Money. The mobile
     * money source is used for all three, and the type argument chooses which gateway both lookups
     * find.
     */
    public final void startWalletFlow(PaymentType paymentType) {
        DispatchHolder dispatchHolder = this.mtnSource;
        PaymentSelection paymentSelection = this.args;
        MerchantGateways merchantGateways = paymentSelection.gatewayGroup;
        CurrencyInfo currencyInfo = paymentSelection.method;
        dispatchHolder.getClass();
        z60.s_2 gatewayRequest = merchantGateways.findGateway(paymentType, currencyInfo);
        MobileMoneyMapper walletMapper = new MobileMoneyMapper(dispatchHolder, 0);
        gatewayRequest.getClass();
        // The first chain's mapper and callback are the same ones the submit branch uses again
        // when no minimum is set.
        z60.g_2 singleResume = u9.i_2.u(new g70.e_2(gatewayRequest, walletMapper, 1));
        TopUpCallback gatewayAction = new TopUpCallback(this, 23);
        uh.b_2 fSetScheduler = e70.e_2.e;
        e70.b_2 onComplete = e70.e_2.c;
        a70.c_2 initLogger = singleResume.o(gatewayAction, fSetScheduler, onComplete);

        z60.s_2 secondRequest = this.args.gatewayGroup.findGateway(paymentType, this.args.method);
        TopUpCallback secondStep = new TopUpCallback(this, 24);
        secondRequest.getClass();
        a70.c_2 evaluationFinished = u9.i_2.u(new g70.e_2(secondRequest, secondStep, 1))
                .o(new TopUpCallback(this, 25), fSetScheduler, onComplete);

        a70.c_2[] supervisor = {initLogger, evaluationFinished};
        this.disposables.d(supervisor);
    }

    /**
     * Has the same two-chain shape as startFawryFlow, for the PIX gateway on the PIX source.
     */
    public final void startPixFlow() {
        SessionBridge sessionBridge = this.pixSource;
        PaymentSelection paymentSelection = this.args;
        MerchantGateways merchantGateways = paymentSelection.gatewayGroup;
        CurrencyInfo currencyInfo = paymentSelection.method;
        sessionBridge.getClass();
        PaymentType paymentType = PaymentType.BY_PIX;
        z60.s_2 gatewayRequest = merchantGateways.findGateway(paymentType, currencyInfo);
        PixMapper pixMapper = new PixMapper(sessionBridge, 0);
        gatewayRequest.getClass();
        z60.g_2 singleResume = u9.i_2.u(new g70.e_2(gatewayRequest, pixMapper, 1));
        TopUpCallback gatewayAction = new TopUpCallback(this, 16);
        uh.b_2 fSetScheduler = e70.e_2.e;
        e70.b_2 onComplete = e70.e_2.c;
        a70.c_2 initLogger = singleResume.o(gatewayAction, fSetScheduler, onComplete);

        z60.s_2 secondRequest = this.args.gatewayGroup.findGateway(paymentType, this.args.method);
        TopUpCallback secondStep = new TopUpCallback(this, 18);
        secondRequest.getClass();
        a70.c_2 evaluationFinished = u9.i_2.u(new g70.e_2(secondRequest, secondStep, 1))
                .o(new TopUpCallback(this, 19), fSetScheduler, onComplete);

        a70.c_2[] supervisor = {initLogger, evaluationFinished};
        this.disposables.d(supervisor);
    }

    /**
     * Has the same two-chain shape as startFawryFlow, for the Rahal gateway on the Rahal source.
     */
    public final void startRahalFlow() {

        DispatchHolder dispatchHolder = this.rahalSource;
        PaymentSelection paymentSelection = this.args;
        MerchantGateways merchantGateways = paymentSelection.gatewayGroup;
        CurrencyInfo currencyInfo = paymentSelection.method;
        dispatchHolder.getClass();
        PaymentType paymentType = PaymentType.BY_RAHAL;
        z60.s_2 gatewayRequest = merchantGateways.findGateway(paymentType, currencyInfo);
        RahalMapper rahalMapper = new RahalMapper(dispatchHolder, 1);
        gatewayRequest.getClass();
        z60.g_2 singleResume = u9.i_2.u(new g70.e_2(gatewayRequest, rahalMapper, 1));
        TopUpCallback gatewayAction = new TopUpCallback(this, 26);
        uh.b_2 fSetScheduler = e70.e_2.e;
        e70.b_2 onComplete = e70.e_2.c;
        a70.c_2 initLogger = singleResume.o(gatewayAction, fSetScheduler, onComplete);

        z60.s_2 secondRequest = this.args.gatewayGroup.findGateway(paymentType, this.args.method);
        TopUpCallback secondStep = new TopUpCallback(this, 27);
        secondRequest.getClass();
        a70.c_2 evaluationFinished = u9.i_2.u(new g70.e_2(secondRequest, secondStep, 1))
                .o(new TopUpCallback(this, 29), fSetScheduler, onComplete);

        a70.c_2[] supervisor = {initLogger, evaluationFinished};
        this.disposables.d(supervisor);
    }

    /**
     * The cast requires a TopUpEvent. The switch goes by the key's enum position, so reordering
     * TopUpEventType changes which branch each event takes.
     */
    @Override
    public final void handleEvent(ViewEvent event) {
        e70.b_2 threadPolicy = e70.e_2.c;
        uh.b_2 scheduler = e70.e_2.e;
        KeyedEvent keyedEvent = (TopUpEvent) event;
        TopUpEventType key = (TopUpEventType) keyedEvent.key;
        Object payload = keyedEvent.value;

        // dispatched on the position of the event type
        switch (key.ordinal()) {
            // Position 0 closes the screen.
            case 0:
                finish();
                return;
            // Position 3 submits. Example with minimum 100 and maximum 10000: amount 50 shows the
            // minimal-value error with 100; 20000 shows the limit error with 10000; 100 or 10000
            // is submitted.
            case 3:
                PaymentSelection paymentSelection = this.args;
                if (this.minimumAmount == null && TopUpService.MOBILE_MONEY.contains(paymentSelection.status)) {
                    // No minimum yet (the account reached the cache after the screen opened): looked up again there.
                    z60.s_2 account = paymentSelection.gatewayGroup.findGateway((PaymentType) PaymentMethods.cardTypeByMethod.get(paymentSelection.status), paymentSelection.method);
                    // Reuses the first stage of the wallet flow: the mobile money source, its
                    // mapper and the same TopUpCallback. Its result therefore lands as in
                    // startWalletFlow. The bound checks below read minimumAmount as it is at this
                    // point.
                    this.disposables.d(u9.i_2.u(new g70.e_2(account, new MobileMoneyMapper(this.mtnSource, 0), 1)).o(new TopUpCallback(this, 23), scheduler, threadPolicy));
                }
                if (this.topUpAmount != null) {
                    Amount amount = this.minimumAmount;
                    if (amount == null || this.topUpAmount.value >= amount.value) {
                        Amount amount2 = this.topUpAmount;
                        Amount amount3 = this.maximumAmount;
                        if (amount3 == null || amount2.value <= amount3.value) {
                            TopUpSubmitter topUpSubmitter = this.submitter;
                            PaymentCardItem paymentCardItem = this.selectedCard;
                            Amount amount4 = this.topUpAmount;
                            topUpSubmitter.getClass();
                            // The submitter's controller runs a SubmitTopUpAction with this
                            // presenter, the selection, the card and the amount. The result goes
                            // through ResultMapper and then a TopUpCallback.
                            z60.g_2 submission = ((FlowController) topUpSubmitter.controller).execute(
                                    this, new SubmitTopUpAction(topUpSubmitter, paymentSelection, paymentCardItem, amount4),
                                    new FlowCallback(topUpSubmitter, 26));
                            ResultMapper resultMapper = new ResultMapper(10);
                            submission.getClass();
                            a70.c_2 subscription = u9.i_2.u(new k70.v_2(submission, resultMapper, 1))
                                    .o(new TopUpCallback(this, 17), scheduler, threadPolicy);
                            this.disposables.d(subscription);
                            return;
                        }
                        sendCommand(CardViewCommand.SHOW_ERROR_TOP_UP_LIMIT, this.maximumAmount);
                        return;
                    }
                    sendCommand(CardViewCommand.SHOW_ERROR_MINIMAL_VALUE, this.minimumAmount);
                    return;
                }
                // With no amount entered yet, the event falls out of the switch without any
                // message.
                break;
            case 4:
                String phoneNumber = (String) payload;
                return;
            case 2:
                CurrencyInfo currencyInfo;
                // Position 2 stores the payload, a Long, as the amount in the selection's
                // currency; a null method gives a null currency. It is stored first because both
                // calls below read topUpAmount.
                this.topUpAmount = new Amount((Long) payload, (currencyInfo = this.args.method) != null ? Currency.of(currencyInfo.code) : null);
                updateContinueEnabled();
                loadPendingTopUps();
                break;
            // Position 1 reacts to a method change according to the selection's status. Card opens
            // the card picker over the card gateways for the currency. PIX, MTN, M-Pesa, Orange
            // Money, Fawry and Rahal each look up their gateway and pass it through a step, a
            // GatewayCheck and a final handler. Any other status does nothing.
            case 1:
                PaymentMethod paymentMethod = this.args.status;
                if (paymentMethod == PaymentMethod.BY_CARD) {
                    EventTracker.logEvent("Wallet_CardChanged");
                    FlowLauncher frameBuilder = this.submitter;
                    PaymentSelection paymentSelection2 = this.args;
                    // Lists every card gateway for the currency, not a single one, and hands the
                    // list to the picker's ScreenFactory.
                    ArrayList additionalData = paymentSelection2.gatewayGroup
                            .listGateways(PaymentType.BY_CARD, paymentSelection2.method);
                    frameBuilder.getClass();
                    // The subscription that k() returns for the launched picker flow is kept in
                    // disposables.
                    a70.c_2 subscription2 = frameBuilder.launch(this,
                                    new ScreenFactory(4, frameBuilder, additionalData),
                                    new FlowCallback(frameBuilder, 22))
                            .k();
                    this.disposables.d(subscription2);
                    return;
                } else if (paymentMethod == PaymentMethod.BY_PIX) {
                    // Looks up the PIX gateway directly, without the PIX source's mapper used in
                    // startPixFlow.
                    z60.s_2 pixRequest = this.args.gatewayGroup.findGateway(PaymentType.BY_PIX, this.args.method);
                    TopUpCallback pixStep = new TopUpCallback(this, 28);
                    pixRequest.getClass();
                    z60.g_2 pixGateway = u9.i_2.u(new g70.e_2(pixRequest, pixStep, 1));
                    GatewayCheck pixCheck = new GatewayCheck(13);
                    pixGateway.getClass();
                    z60.g_2 pixResult = u9.i_2.u(new k70.q_2(pixGateway, pixCheck, 0));
                    TopUpCallback pixAction = new TopUpCallback(this, 1);
                    a70.c_2 cardObserver = pixResult.o(pixAction, scheduler, threadPolicy);
                    this.disposables.d(cardObserver);
                    return;
                } else if (paymentMethod == PaymentMethod.BY_MTN) {
                    z60.s_2 mtnRequest = this.args.gatewayGroup.findGateway(PaymentType.BY_MTN, this.args.method);
                    TopUpCallback mtnStep = new TopUpCallback(this, 2);
                    mtnRequest.getClass();
                    z60.g_2 mtnGateway = u9.i_2.u(new g70.e_2(mtnRequest, mtnStep, 1));
                    GatewayCheck mtnCheck = new GatewayCheck(14);
                    mtnGateway.getClass();
                    z60.g_2 mtnResult = u9.i_2.u(new k70.q_2(mtnGateway, mtnCheck, 0));
                    TopUpCallback mtnAction = new TopUpCallback(this, 3);
                    a70.c_2 cardObserver2 = mtnResult.o(mtnAction, scheduler, threadPolicy);
                    this.disposables.d(cardObserver2);
                    return;
                } else if (paymentMethod == PaymentMethod.BY_MPESA) {
                    z60.s_2 mpesaRequest = this.args.gatewayGroup.findGateway(PaymentType.BY_MPESA, this.args.method);
                    TopUpCallback mpesaStep = new TopUpCallback(this, 4);
                    mpesaRequest.getClass();
                    z60.g_2 mpesaGateway = u9.i_2.u(new g70.e_2(mpesaRequest, mpesaStep, 1));
                    GatewayCheck mpesaCheck = new GatewayCheck(15);
                    mpesaGateway.getClass();
                    z60.g_2 mpesaResult = u9.i_2.u(new k70.q_2(mpesaGateway, mpesaCheck, 0));
                    TopUpCallback mpesaAction = new TopUpCallback(this, 5);
                    a70.c_2 cardObserver3 = mpesaResult.o(mpesaAction, scheduler, threadPolicy);
                    this.disposables.d(cardObserver3);
                    return;
                } else if (paymentMethod == PaymentMethod.BY_ORANGE_MONEY) {
                    z60.s_2 orangeRequest = this.args.gatewayGroup.findGateway(PaymentType.BY_ORANGE_MONEY, this.args.method);
                    TopUpCallback orangeStep = new TopUpCallback(this, 7);
                    orangeRequest.getClass();
                    z60.g_2 orangeGateway = u9.i_2.u(new g70.e_2(orangeRequest, orangeStep, 1));
                    GatewayCheck orangeCheck = new GatewayCheck(16);
                    orangeGateway.getClass();
                    z60.g_2 orangeResult = u9.i_2.u(new k70.q_2(orangeGateway, orangeCheck, 0));
                    // Orange Money, Fawry and Rahal use SecondaryActionDispatcher for some stages
                    // where the other methods use TopUpCallback.
                    SecondaryActionDispatcher orangeAction = new SecondaryActionDispatcher(this, 0);
                    a70.c_2 orangeObserver = orangeResult.o(orangeAction, scheduler, threadPolicy);
                    this.disposables.d(orangeObserver);
                    return;
                } else if (paymentMethod == PaymentMethod.BY_FAWRY) {
                    z60.s_2 fawryRequest = this.args.gatewayGroup.findGateway(PaymentType.BY_FAWRY, this.args.method);
                    SecondaryActionDispatcher fawryStep = new SecondaryActionDispatcher(this, 1);
                    fawryRequest.getClass();
                    z60.g_2 fawryGateway = u9.i_2.u(new g70.e_2(fawryRequest, fawryStep, 1));
                    GatewayCheck fawryCheck = new GatewayCheck(17);
                    fawryGateway.getClass();
                    z60.g_2 fawryResult = u9.i_2.u(new k70.q_2(fawryGateway, fawryCheck, 0));
                    SecondaryActionDispatcher fawryAction = new SecondaryActionDispatcher(this, 2);
                    a70.c_2 fawryObserver = fawryResult.o(fawryAction, scheduler, threadPolicy);
                    this.disposables.d(fawryObserver);
                    return;
                } else if (paymentMethod == PaymentMethod.BY_RAHAL) {
                    z60.s_2 rahalRequest = this.args.gatewayGroup.findGateway(PaymentType.BY_RAHAL, this.args.method);
                    SecondaryActionDispatcher rahalStep = new SecondaryActionDispatcher(this, 3);
                    rahalRequest.getClass();
                    z60.g_2 rahalGateway = u9.i_2.u(new g70.e_2(rahalRequest, rahalStep, 1));
                    GatewayCheck rahalCheck = new GatewayCheck(12);
                    rahalGateway.getClass();
                    z60.g_2 rahalResult = u9.i_2.u(new k70.q_2(rahalGateway, rahalCheck, 0));
                    TopUpCallback rahalAction = new TopUpCallback(this, 0);
                    a70.c_2 rahalObserver = rahalResult.o(rahalAction, scheduler, threadPolicy);
                    this.disposables.d(rahalObserver);
                    return;
                }
                break;
        }
    }

    /** The amount screen's views (TopUpActivity). */
    @Override
    public Object buildScreen() {
        return new app.topup.views.TopUpAmountViews();
    }

    @Override
    public final RouterNavigator createNavigator() {
        return new TopUpScreenPresenter(this.router());
    }

    /**
     * Reads this.args for the card resolver and the defaults, so args must already be set when
     * this runs.
     */
    @Override
    public final void injectDependencies() {
        AppComponent appComponent = ((ServiceProvider) serviceProvider).injector.component;
        Router navigator = ((AppComponent) appComponent.appContext).provideRouter();
        u9.i_2.g(navigator);
        new TopUpScreenPresenter(navigator);
        this.cardSource = appComponent.provideCardSource();
        // Must follow the cardSource assignment above, because it reads the store behind
        // cardSource.target.
        this.cardResolver = new app.cards.CardResolver(this.args.gatewayGroup, ((app.flow3.EntryStore) this.cardSource.target).store);
        // The defaults hold the selection's currency and one card entry built from its method and
        // resolved method.
        this.settings = new app.payment.TopUpDefaults();
        this.settings.currency = this.args.method;
        this.settings.methods.entries.add(new app.payment.TopUpDefaults.Entry(PaymentType.BY_CARD, this.args.method, this.args.resolvedMethod));
        this.walletSource = appComponent.provideWalletSource();
        this.paymentOptions = appComponent.providePaymentOptions();
        this.pendingTopUps = appComponent.providePendingTopUps();
        this.applePaySource = new DispatchHolder(appComponent.sessionProvider.get(), 13);
        this.pixSource = new SessionBridge(appComponent.dispatcherProvider.get());
        this.mtnSource = new DispatchHolder(appComponent.contextProvider.get(), 16);
        this.goPaySource = new SessionBridge(appComponent.settingsProvider.get());
        this.danaSource = new TaggedDelegate(appComponent.storageProvider.get(), 29);
        this.zainSource = new SessionBridge(appComponent.userProvider.get());
        this.rahalSource = new DispatchHolder(appComponent.networkProvider.get(), 19);
        this.fawrySource = new DispatchHolder(appComponent.tokenProvider.get(), 15);
        // The submitter comes from the component's dagger state rather than from a provider call
        // on the component.
        this.submitter = ((ChallengeConfig) appComponent.daggerState).provideSubmitter();
    }

    /** The payment step of a top-up of the entered amount by the selected method, paid through the gateway. */
    @Override
    public Object gatewayTopUpScreen(EntityId gatewayId, PaymentType type) {
        // The request carries the gateway id in its card id, the entered amount and the
        // selection's status. The amount is null if no amount event has come yet.
        app.api.TopUpRequest request = new app.api.TopUpRequest();
        request.cardId = gatewayId;
        request.money = this.topUpAmount;
        request.paymentMethod = this.args.status;
        // The amount is passed to the screen a second time, alongside the request and the
        // selection.
        return new WalletTopUpScreen((ServiceProvider) this.submitter.provider, request, this.args, this.topUpAmount);
    }
}
