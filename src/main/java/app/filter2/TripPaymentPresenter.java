/*
 * Runs the payment part of a finished trip's screen. It reads the trip's order through a
 * CardSource and turns its price, paid payments and payment state into PaymentCommand values
 * posted to the view. It also reacts to user actions that arrive through onEvent. bind sets the
 * collaborators that onViewAttached, refreshPayment and the event branches read, so it has to run
 * first. Shared fields link the flows: isProcessing suppresses repeated processing posts, cvvCode
 * and retryCount let a stale-encryption-key failure be retried, and authorizationRequested keeps
 * the authorization dialog from opening again.
 */
package app.filter2;

import app.order.ui.TariffPrice;
import app.order.ui.PickupInfo;
import app.order.ui.PaymentStatus;
import app.order.ui.ItemInfo;
import app.order.ui.PaymentCommand;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.regex.Pattern;

import app.model.Amount;
import app.model.EntityId;

import app.api.OrderStatus;
import app.api.ApplePayProviderType;
import app.api.ApplePayInfo;
import app.api.PassengerProperties;
import app.api.PassengerInfo;
import app.api.CreditCardError;
import app.api.PaymentFailureReason;
import app.api.Company;
import app.api.Payment;
import app.payment.PaymentState;
import app.api.PaymentType;
import app.api.UpdateOrderPassengerMessage;
import checkout.BaseOrderPresenter;
import app.core2.HttpRequest;
import app.ui.factory.DismissFactory;
import app.ui.factory.MixedCallbacks;
import app.ui.factory.ScreenFactory;
import app.ui.factory.TextFactory;
import app.ui.factory.TextFactoryB;
import app.ui.factory.ViewBuilder;
import app.callbacks.ModeCallback;
import app.callbacks.PaymentOptionsResolver;
import app.callbacks.ResultFilter;
import app.connect.ClientConnectionManager;
import app.wrapper2.TaggedDelegate;
import encoding.AnimatedViewHolder;
import app.route.RouteEntry;
import app.payment4.PaymentCardItem;
import app.services.ServiceProvider;
import orders.CardSource;
import app.statuses.OrderStatuses;
import app.queue.ExternalActionLauncher;
import app.util.ContactBuffer;
import app.di.AppComponent;
import app.dialogs.DialogScreenOpener;
import app.data.DataAdapter;
import app.wiring.AppModule;
import app.holder.DispatchHolder;
import app.events.PresenterEvent;
import app.session.Session;
import app.events.ValueEvent;
import app.events.PaymentSelectionAction;
import app.events.EnumObjectEventF1;
import app.trip.TripPaymentTexts;
import app.trip.presentation.TripBuilder;
import app.trip.presentation.TripViews;
import app.fields.StatusFieldState;
import app.trip.presentation.TripField;
import app.results.ResultStatus;
import tracking.Tracker;
import app.tracking2.Timing;
import app.tracking2.EventParams;
import app.dispatch2.ActionHandler;
import app.passenger.dispatch.PassengerDispatcher;
import app.payflow.OrderMatcher;
import app.payments.PaymentComponent;
import app.profile.ProfileStore;
import app.checkout3.AnalyticsRunnable;
import app.checkout3.OrderItemFilter;
import app.textfield.FieldCallbacks;
import tasks.TaskDispatcher;
import app.util4.AmountUtils;
import app.util4.KeyValuePair;
import app.presenter2.PairFactory;

public final class TripPaymentPresenter extends BaseOrderPresenter {

    /**
     * matches() needs the whole string to fit, so "123" and "1234" pass, while "12", "12345" and "
     * 123" fail.
     */
    public static final Pattern CVV_PATTERN = Pattern.compile("[0-9]{3,4}");

    /**
     * The trip's card. Prices, payments, status, contractor and order details are all read from
     * it.
     */
    public final CardSource tripContext;
    /**
     * Taken from the service provider's action queue in the constructor. SOS case 4 launches a
     * single contact through it.
     */
    public final ExternalActionLauncher sosLauncher;
    /**
     * Refilled by updateSosButton on each call. Its item count decides what SOS case 4 does.
     */
    public final ContactBuffer sosContacts;
    /** The presenter's logger under the name its stream handlers use. */
    public final logging.Logger log = logger;

    /**
     * Counts stale-key retries since the last resetState. The check in onPaymentUpdated compares
     * before it increments, so the values 0, 1 and 2 allow a retry, which gives at most three
     * retries per authorization.
     */
    public int retryCount = 0;
    /**
     * Once true, authorizeIfNeeded returns false without looking at the order status again.
     */
    public boolean authorizationRequested;
    /**
     * Set in bind from the app component. payWithCvv fetches for the card's endpoint key through
     * it.
     */
    public HttpRequest paymentService;
    public TaggedDelegate userProfile;
    /**
     * Set in bind. It supplies the payment status, the payment options and the Apple Pay
     * authorization.
     */
    public PaymentOptionsResolver paymentFlow;
    /** The same resolver as paymentFlow, under the name the payment handlers read. */
    public PaymentOptionsResolver paymentOptionsResolver;
    /** The same card as tripContext, under the name the payment handlers read. */
    public final CardSource cardSource;
    /**
     * Set in bind. It formats a card id into the label shown for rejected and paid card payments.
     */
    public DispatchHolder cardFormatter;
    public AnimatedViewHolder tripStore;
    /**
     * Set in bind from the screen scope. It opens every dialog here: authorization, case 0, case 3
     * and the SOS choice, not only SOS.
     */
    public ViewBuilder sosService;
    /** The trip's view model (its builder), set when the screen binds. */
    public Object viewModel;

    /**
     * Keeps the card under both field names, so tripContext and cardSource always refer to the
     * same object. Then it records the order's key.
     */
    public TripPaymentPresenter(final ServiceProvider paymentServiceProvider, CardSource tripContext) {
        super(paymentServiceProvider);
        this.tripContext = tripContext;
        this.cardSource = tripContext;
        itemFactory = new PairFactory(22);
        this.sosLauncher = services.actionQueue();
        this.sosContacts = new ContactBuffer(3);

        attach(tripContext.orderKey());
    }

    /** The trip total's views, which the presenter's commands go to and whose clicks it hears. */
    @Override
    public final Object createViewState() {
        // Also stores the new views in binding, which is the object the posted commands go to.
        return binding = new app.trip.presentation.TripTotalViews();
    }

    /**
     * Sets the title from the current payment and shows processing when the order accepts card,
     * corporate, wallet or Apple Pay. It then refreshes, applies the current payment, refreshes
     * the payment, updates SOS, and finally subscribes to profile, payment, trip and option
     * changes.
     */
    @Override
    public final void onViewAttached() {
        super.onViewAttached();

        CardSource tripContext = this.tripContext;
        Payment selectedPayment = tripContext.currentPayment();
        if (selectedPayment != null) {
            PaymentState state = selectedPayment.state;
            // Only REJECTED counts as failed. A payment in any other state keeps the plain PAYMENT
            // title.
            boolean paymentOk = state != PaymentState.REJECTED;

            postValue(PaymentCommand.SET_TITLE, paymentOk ? PaymentStatus.PAYMENT : PaymentStatus.PAYMENT_REJECTED);

            if (paymentOk) {
                ArrayList<PaymentType> paymentMethods = ((UpdateOrderPassengerMessage) tripContext.details).order.orderDetails.paymentMethodTypes;
                if (paymentMethods != null) {
                    for (PaymentType paymentMethodId : paymentMethods) {
                        // The first accepted method is enough; break keeps the post to one. This
                        // post goes directly through postValue, not setProcessing, so isProcessing
                        // keeps its value.
                        if (paymentMethodId == PaymentType.CREDIT_CARD ||
                                paymentMethodId == PaymentType.CORPORATE_ACCOUNT ||
                                paymentMethodId == PaymentType.WALLET ||
                                paymentMethodId == PaymentType.APPLE_PAY) {

                            postValue(PaymentCommand.SHOW_PAYMENT_PROCESSING, true);
                            break;
                        }
                    }
                }
            }
        }

        refresh();

        // The payment is read again after refresh(), so onPaymentUpdated gets whatever refresh
        // left current.
        Payment t = tripContext.currentPayment();
        if (t != null) {
            onPaymentUpdated(t);
        }

        // This may open the authorization dialog and return before the payable and list updates.
        refreshPayment(tripContext);

        updateSosButton();

        // Needs bind to have set userProfile. All four subscriptions below share onError as their
        // error callback.
        z60.l profileChanges = ((ProfileStore) userProfile.profileStore).repository.cache.state.changes;
        OrderPaymentHandler profileHandler = new OrderPaymentHandler(this, 6);
        uh.b_2 onError = e70.e_2.e;
        h70.i_2 profileObserver = new h70.i_2(profileHandler, onError);
        profileChanges.d(profileObserver);

        y70.h_2 paymentChanges = ((PaymentComponent) paymentFlow.deps.component).core.state.paymentChanges;
        // Payment changes pass through two wrapping stages, built with handler 7 and adapter 13,
        // before handler 8 observes them.
        z60.l filteredPayments = u9.i_2.v(new m70.d_2(paymentChanges, new OrderPaymentHandler(this, 7), 5));
        z60.l mappedPayments = u9.i_2.v(new m70.h0_2(filteredPayments, new MultiFunctionAdapter(13), 3));
        h70.i_2 paymentObserver = new h70.i_2(new OrderPaymentHandler(this, 8), onError);
        mappedPayments.d(paymentObserver);

        y70.h_2 tripChanges = ((DataAdapter) tripStore.dataAdapter).changes();
        z60.l filteredTrips = u9.i_2.v(new m70.d_2(tripChanges, new OrderPaymentHandler(this, 9), 5));
        h70.i_2 tripObserver = new h70.i_2(new OrderPaymentHandler(this, 10), onError);
        filteredTrips.d(tripObserver);

        // Uses the same handler pair, 1 and 11, that refreshPayment uses for its options
        // subscription.
        z60.s_2 paymentOptions = u9.i_2.w(new n70.i_2(paymentFlow.paymentOptions(tripContext), new OrderPaymentHandler(this, 1), 1));
        h70.f_2 optionsObserver = new h70.f_2(1, new OrderPaymentHandler(this, 11), onError);
        paymentOptions.j(optionsObserver);

        // All four observers go into disposables, so they end together with it.
        a70.c_2[] disposables_ = {profileObserver, paymentObserver, tripObserver, optionsObserver};
        disposables.d(disposables_);
    }

    @Override
    public final void bind(final AppModule module) {
        // trip info
        Session session = module.sessionScope.session();
        u9.i_2.g(session);
        // The builder is marked active before info() and views are read from it.
        TripBuilder tripBuilder = new TripBuilder(session);
        tripBuilder.active = true;
        TripPaymentTexts trip = tripBuilder.info();
        TripViews actionsManager = (TripViews) tripBuilder.views;

        actionsManager.headerField
                .setEnabled(false);
        actionsManager.titleField
                .setText(trip.title());
        TripField sosField = actionsManager.sosField;
        sosField.setText("SOS");
        actionsManager.subtitleField
                .setText(trip.subtitle());
        sosField.setHint(trip.sosHint());
        actionsManager.closeField
                .setVisible(false);
        actionsManager.cardField
                .setText(tripBuilder.info().cardLabel());
        actionsManager.cashField
                .setText(tripBuilder.info().cashLabel());
        actionsManager.walletField
                .setText(tripBuilder.info().walletLabel());
        // Apple Pay's label is looked up in the builder's labels map under the key "APPLE_PAY".
        // The other labels come from info().
        actionsManager.applePayField
                .setText(tripBuilder.labels.get("APPLE_PAY"));
        actionsManager.corporateField
                .setText(tripBuilder.info().corporateLabel());
        actionsManager.payField
                .setText(tripBuilder.info().payLabel());
        StatusFieldState statusField = actionsManager.statusField;
        statusField.setVisible(true);
        statusField.setStatus(ResultStatus.SUCCESS);
        actionsManager.actionField
                .setListener(new FieldCallbacks(tripBuilder, 8));

        // The builder is kept so the view model lives as long as the presenter.
        this.viewModel = tripBuilder;

        AppComponent appComponent = module.appComponent;
        cardFormatter = appComponent.cardTitles();
        paymentService = appComponent.paymentService();
        paymentFlow = module.paymentFlow();
        // Both names now hold the same resolver until bind runs again.
        paymentOptionsResolver = paymentFlow;
        ViewBuilder sosService = module.screenScope.viewBuilder();
        u9.i_2.g(sosService);
        this.sosService = sosService;
        userProfile = module.userProfile();
        tripStore = module.tripStore();
    }

    /**
     * Returns true only when this call opens the authorization dialog. It returns false if one was
     * requested earlier or the order status is in SKIP_AUTHORIZATION. Retries restart at zero
     * before the dialog opens. The flag is set only after the dialog's subscription is registered.
     */
    public final boolean authorizeIfNeeded() {
        if (!authorizationRequested) {
            CardSource tripContext = this.tripContext;
            OrderStatus status = tripContext.status();
            if (!OrderStatuses.SKIP_AUTHORIZATION.contains(status)) {
                resetState();
                ViewBuilder sosService = this.sosService;
                ScreenFactory screenFactory = new ScreenFactory(sosService, tripContext, 11);
                DismissFactory dismissFactory = new DismissFactory(sosService, 8);
                a70.c_2[] disposables_ = {
                        ((DialogScreenOpener) sosService.launcher).show(this, screenFactory, dismissFactory)
                                .o(new OrderPaymentHandler(this, 2), e70.e_2.e, e70.e_2.c)
                };
                disposables.d(disposables_);
                authorizationRequested = true;
                return true;
            }
        }

        return false;
    }

    /**
     * The two posts at the start happen even when the CVV prompt is shown instead of paying.
     * Otherwise the method builds a pair from the card key and the CVV result, or a null CVV, then
     * shows processing and subscribes the payment step.
     */
    public final void payWithCvv(String cvvCode) {
        postValue(PaymentCommand.SHOW_COST_POSITIVE, true);
        postValue(PaymentCommand.SET_TITLE, PaymentStatus.PAYMENT);

        z60.g_2 tmp;
        // Needs paymentSelection with non-null details, or the field reads fail. With
        // reconnectSuspended true, a null CVV or "12" asks for the CVV, and "123" pays. With it
        // false, any value, null included, goes on to pay.
        if (((ClientConnectionManager) paymentSelection.details.a).reconnectSuspended && (cvvCode == null || !CVV_PATTERN.matcher(cvvCode).matches())) {
            postCommand(PaymentCommand.SHOW_CARD_CVV_INPUT);
        } else {
            if (cvvCode == null) {
                // With no CVV, the pair holds the connection manager's log field, cast to
                // EntityId, and null.
                EntityId cardKey = (EntityId) ((ClientConnectionManager) paymentSelection.details.a).log;
                tmp = z60.g_2.j(new KeyValuePair(cardKey, null));
            } else {
                z60.g_2[] sources = new z60.g_2[2];
                z60.g_2 cardSource = sources[0] = z60.g_2.j((EntityId) ((ClientConnectionManager) paymentSelection.details.a).log);
                HttpRequest paymentService = this.paymentService;
                EntityId cardKey = (EntityId) ((ClientConnectionManager) paymentSelection.details.a).currentEndpoint;
                // The fetch is for the single key read from currentEndpoint. The CVV step below
                // runs on its result.
                z60.s_2 keys = paymentService.fetch(Collections.singletonList(cardKey)).u();
                z60.s_2 matchingKeys = u9.i_2.w(new n70.i_2(keys, new OrderItemFilter(cardKey), 1));
                z60.s_2 encrypted = u9.i_2.w(new n70.i_2(matchingKeys, new TaskDispatcher(29, paymentService, cvvCode), 1));
                z60.g_2 cvvSource = sources[1] = u9.i_2.u(new g70.e_2(encrypted, new MultiFunctionAdapter(11), 1));
                MultiFunctionAdapter zipper = new MultiFunctionAdapter(12);
                // Both sources are checked before they are combined. The messages name them by
                // their position.
                Objects.requireNonNull(cardSource, "source1 is null");
                Objects.requireNonNull(cvvSource, "source2 is null");
                DataAdapter zipFunction = new DataAdapter(zipper, 9);
                // Both entries of sources are handed to one combined source with zipFunction.
                tmp = u9.i_2.u(new k70.m(2, sources, zipFunction));
            }

            // Processing is shown before the subscription, so the indicator is up while the
            // request runs.
            setProcessing(true);
            // The pair goes on as the optional one the payment step reads.
            z60.s_2 single = z60.s_2.of(tmp.v().map(java.util.Optional::of));
            z60.a_2 payment = u9.i_2.t(new i70.a_2(7, single, new OrderPaymentHandler(this, 3)));
            z60.a_2 paymentWithReset = u9.i_2.t(new i70.j_2(payment, new FlagResetRunnable(this, 0), 0));
            AnalyticsRunnable onComplete = new AnalyticsRunnable(2);
            h70.f_2 paymentObserver = new h70.f_2(0, new OrderPaymentHandler(this, 4), onComplete);
            paymentWithReset.l(paymentObserver);
            a70.c_2[] disposables_ = {paymentObserver};
            disposables.d(disposables_);
        }
    }

    /**
     * Stops right away if the authorization dialog opens. The parameter is used only for
     * currentPayment; the status and option queries use this.tripContext. Both subscriptions go
     * into disposables.
     */
    public final void refreshPayment(final CardSource tripContext) {
        if (authorizeIfNeeded()) {
            return;
        }

        updatePayable();
        updatePaymentsList();

        Payment t = tripContext.currentPayment();
        // No current payment, or one in any state but PROCESSING, turns processing off.
        setProcessing(t != null && t.state == PaymentState.PROCESSING);

        PaymentOptionsResolver paymentFlow = this.paymentFlow;
        CardSource source = this.tripContext;
        z60.s_2 paymentStatus = paymentFlow.paymentStatus(source);
        uh.b_2 onError = e70.e_2.e;
        h70.f_2 statusObserver = new h70.f_2(1, new OrderPaymentHandler(this, 12), onError);
        paymentStatus.j(statusObserver);
        z60.s_2 paymentOptions = this.paymentFlow.paymentOptions(source);
        z60.s_2 mappedOptions = u9.i_2.w(new n70.i_2(paymentOptions, new OrderPaymentHandler(this, 1), 1));
        h70.f_2 optionsObserver = new h70.f_2(1, new OrderPaymentHandler(this, 11), onError);
        mappedOptions.j(optionsObserver);

        a70.c_2[] disposables_ = {statusObserver, optionsObserver};
        disposables.d(disposables_);
    }

    /** Refreshes the payment of this trip's order. */
    public final void refreshOrder() {
        refreshPayment(tripContext);
    }

    /** Refreshes the payment of the order as the card now stands. */
    public final void updateOrder(CardSource card) {
        refreshPayment(card);
    }

    /** Takes an update of the order's payment. */
    public final void handlePayment(Payment payment) {
        onPaymentUpdated(payment);
    }

    /** A new authorization starts: its retries are counted from the first again. */
    public final void resetState() {
        retryCount = 0;
    }

    /**
     * The processing flag follows the payment passed in, but the error, title and buttons follow
     * the source's current payment, which may be a different one. The method ends by checking
     * whether authorization is needed.
     */
    public final void onPaymentUpdated(Payment selectedPayment) {
        ArrayList<CreditCardError> errors = selectedPayment.errors;
        // Retries happen only after a CVV was entered through case 5, because cvvCode stays null
        // until then.
        if (errors != null && cvvCode != null) {
            // a stale encryption key is retried with the stored CVV at most three times
            for (CreditCardError error : errors) {
                // The && short-circuits, so retryCount grows only on a stale-key error. The values
                // 0, 1 and 2 retry. At 3 the check fails but still raises the count to 4. break
                // keeps it to one retry per update.
                if (error.commonCreditCardError == PaymentFailureReason.ENCRYPTION_KEY_STALE && retryCount++ < 3) {
                    payWithCvv(cvvCode);
                    break;
                }
            }
        }

        PaymentState state = selectedPayment.state;
        setProcessing(state == PaymentState.PROCESSING);

        updatePayable();
        updatePaymentsList();

        CardSource source = tripContext;
        Payment t = source.currentPayment();
        if (t != null) {
            PaymentState state1 = t.state;
            if (state1 == PaymentState.REJECTED) {
                String s = null;
                PaymentType paymentMethodId = t.method;
                // The label is the formatted card for card payments and the fixed "Apple Pay" for
                // Apple Pay. For other methods it stays null.
                if (paymentMethodId == PaymentType.CREDIT_CARD) {
                    s = cardFormatter.formatCard(t.cardId);
                } else if (paymentMethodId == PaymentType.APPLE_PAY) {
                    s = "Apple Pay";
                }
                // The rejected branch passes 3 with the label, and the other branch passes 1
                // without one, together with the same cost.
                postValue(PaymentCommand.SHOW_PAYMENT_ERROR, new TariffPrice(source.cost(), 3, s));
                postValue(PaymentCommand.SHOW_COST_POSITIVE, false);
                postValue(PaymentCommand.SET_TITLE, PaymentStatus.PAYMENT_REJECTED);
            } else {
                postValue(PaymentCommand.SHOW_PAYMENT_ERROR, new TariffPrice(source.cost(), 1, null));
                postValue(PaymentCommand.SHOW_COST_POSITIVE, true);
                // PAID also turns processing off by direct post and hides the payment buttons.
                if (state1 == PaymentState.PAID) {
                    postValue(PaymentCommand.SHOW_PAYMENT_PROCESSING, false);
                    postCommand(PaymentCommand.HIDE_PAYMENT_BUTTONS);
                    postValue(PaymentCommand.SET_TITLE, PaymentStatus.PAYMENT_COMPLETED);
                }
            }
        }

        // Runs on every update, but after the first dialog it always returns false.
        authorizeIfNeeded();
    }

    /** The loading flag, under the name the payment's reset action uses: setProcessing. */
    public final void setLoading(boolean loading) {
        setProcessing(loading);
    }

    /**
     * Posts only on a change. false then true posts once; a second true posts nothing.
     */
    public final void setProcessing(boolean processing) {
        if (isProcessing != processing) {
            isProcessing = processing;
            postValue(PaymentCommand.SHOW_PAYMENT_PROCESSING, processing);
        }
    }

    /**
     * The last CVV entered through case 5. It is kept so stale-key retries can reuse it.
     */
    public String cvvCode;
    /**
     * The last processing value that setProcessing posted.
     */
    public boolean isProcessing;

    /** Picks the card a card payment falls back on when none was chosen. */
    public static final class CardSelector {
        /** The first of the passenger's cards; null when there is none. */
        @SuppressWarnings("unchecked")
        public <T> T pickCard(java.util.List cards) {
            // The unchecked cast takes its type from the caller, so a wrong type fails where the
            // caller uses the result.
            return cards == null || cards.isEmpty() ? null : (T) cards.get(0);
        }
    }

    public final CardSelector cardSelector = new CardSelector();

    /** The order the screen is for: the payments it follows are that order's. */
    public EntityId attachedOrder;

    /**
     * Only stores the key; it does no subscribing.
     */
    public final void attach(EntityId orderKey) {
        this.attachedOrder = orderKey;
    }

    /**
     * Set by onPaymentSelected. payWithCvv reads its details and needs them set.
     */
    public RouteEntry paymentSelection;
    public boolean applePayAvailable;

    /**
     * Stores the selection, then posts its type, the details description and the account type; the
     * last two are null without details. Apple Pay shows only for CASH with applePayAvailable:
     * CASH with true gives true, and CREDIT_CARD gives false.
     */
    public final void onPaymentSelected(RouteEntry selection) {
        paymentSelection = selection;

        PaymentCardItem details = selection.details;
        postValue(PaymentCommand.SET_PAYMENT_TYPE, new ItemInfo(selection.type,
                details != null ? details.describe() : null,
                paymentSelection.details != null ? (app.api.AccountType) ((ClientConnectionManager) paymentSelection.details.a).accountType : null));

        // update Apple Pay state
        Boolean applePayEnabled = paymentSelection.type == PaymentType.CASH && applePayAvailable;
        postValue(PaymentCommand.SHOW_APPLE_PAY_AVAILABLE, applePayEnabled);
    }

    /**
     * The contractor's emergency phone comes first and the passenger's SOS phone second. Either is
     * skipped when null. With both present the list holds two, and case 4 then offers a choice.
     * userProfile.passenger() must not be null.
     */
    public final void updateSosButton() {
        Company contractor = this.tripContext.contractor();
        PassengerProperties passenger = (PassengerProperties) userProfile.passenger();
        ContactBuffer sosContacts = this.sosContacts;
        ArrayList<String> contacts = sosContacts.items;
        contacts.clear();

        if (contractor != null) {
            String sos = contractor.emergencyPhone;
            if (sos != null) {
                contacts.add(sos);
            }
        }
        String sos = passenger.sosPhone;
        if (sos != null) {
            contacts.add(sos);
        }

        Boolean showSosButton = !sosContacts.items.isEmpty();
        postValue(PaymentCommand.SHOW_SOS_BUTTON, showSosButton);
    }

    public final void updatePayable() {
        CardSource source = tripContext;
        // actualPrice wins when set. With price 12 and actualPrice 15, 15 is shown, converted to
        // the currency of cost.
        Amount outstanding = source.actualPrice() == null ? source.price() : source.actualPrice();
        Amount payable = outstanding != null ? AmountUtils.toCurrencyOf(outstanding, source.cost()) : null;
        postValue(PaymentCommand.SHOW_PAYABLE, payable);
    }

    /**
     * The list is filled only when cost exists and differs from the outstanding amount. Its first
     * entry is the outstanding amount with no method, followed by each PAID payment. Otherwise an
     * empty list is posted. With cost 10 and outstanding 10, an empty list clears the view.
     */
    public final void updatePaymentsList() {
        ArrayList<PickupInfo> payments = new ArrayList<>();

        CardSource source = tripContext;
        Amount outstanding = source.actualPrice() == null ? source.price() : source.actualPrice();
        Amount cost = source.cost();

        if (cost != null && !AmountUtils.isEqual(outstanding, cost)) {
            if (outstanding != null) {
                payments.add(new PickupInfo(null, outstanding, null));
            }

            for (Payment p : source.payments()) {
                if (p.state == PaymentState.PAID) {
                    String s = null;
                    PaymentType paymentMethodId = p.method;
                    if (paymentMethodId == PaymentType.CREDIT_CARD) {
                        // Only card payments get a label; other methods pass null.
                        s = cardFormatter.formatCard(p.cardId);
                    }
                    payments.add(new PickupInfo(p.method, p.money, s));
                }
            }

        }

        postValue(PaymentCommand.SHOW_PAYMENTS, payments);
    }

    @Override
    public final void onEvent(PresenterEvent event) {
        // The event must be an EnumObjectEventF1 holding a PaymentSelectionAction, or the casts
        // throw ClassCastException.
        ValueEvent paymentEvent = (EnumObjectEventF1) event;
        int ordinal = ((PaymentSelectionAction) paymentEvent.action).ordinal();
        CardSource source = tripContext;
        // branches follow the declaration order of PaymentSelectionAction
        switch (ordinal) {
            // Opens screen 4. Its result is mapped and then handled by handler 0, and that
            // subscription goes into disposables.
            case 0: {
                ViewBuilder sosService = this.sosService;
                ScreenFactory screenFactory = new ScreenFactory(sosService, source, 4);
                TextFactoryB resultHandler = new TextFactoryB(sosService, 29);
                z60.g_2 dialogResult = ((DialogScreenOpener) sosService.launcher).show(this, screenFactory, resultHandler);
                MixedCallbacks resultMapper = new MixedCallbacks(17);
                disposables.d(u9.i_2.u(new g70.b_2(dialogResult, resultMapper, 0))
                        .o(new OrderPaymentHandler(this, 0), e70.e_2.e, e70.e_2.c));
                break;
            }
            case 1: {
                int dispatchCode = PassengerDispatcher.eventCode;
                Tracker.track("TripComplete_PayByCard");
                // A card payment starts with no CVV, so payWithCvv prompts for one only when
                // reconnectSuspended is set.
                payWithCvv(null);
                break;
            }
            case 2: {
                int dispatchCode = PassengerDispatcher.eventCode;
                Tracker.track("TripComplete_PayWithApplePay");
                postValue(PaymentCommand.SET_TITLE, PaymentStatus.PAYMENT);
                postValue(PaymentCommand.SHOW_COST_POSITIVE, true);
                // Shows processing before authorizing; FlagResetRunnable 1 is attached to the
                // payment chain below.
                setProcessing(true);

                PaymentOptionsResolver paymentFlow = this.paymentFlow;
                UpdateOrderPassengerMessage orderDetails = (UpdateOrderPassengerMessage) source.details;
                ApplePayInfo applePayInfo = orderDetails.applePayInfo;
                // As in updatePayable, actualPrice takes precedence over price.
                Amount outstanding = source.actualPrice() == null ? source.price() : source.actualPrice();
                Amount payable = outstanding != null ? AmountUtils.toCurrencyOf(outstanding, source.cost()) : null;

                ApplePayProviderType javaScriptApiType = applePayInfo.providerType;
                z60.a_2 authorizedPayment;
                // NATIVE checks the authorization with mode 3 and then submits the payable with
                // mode 4. The payable comes from actualPrice or price, in the currency of cost.
                if (javaScriptApiType == ApplePayProviderType.NATIVE) {
                    z60.g_2 authorization = paymentFlow.authorizeApplePay(source, applePayInfo);
                    z60.g_2 checkedAuthorization = u9.i_2.u(new g70.b_2(authorization, new ModeCallback(paymentFlow, 3), 1));
                    ModeCallback submit = new ModeCallback(paymentFlow, payable, applePayInfo, source, 4);
                    authorizedPayment = u9.i_2.t(new i70.a_2(5, checkedAuthorization, submit));
                } else {
                    if (javaScriptApiType == ApplePayProviderType.STRIPE) {
                        z60.g_2 authorization = paymentFlow.authorizeApplePay(source, applePayInfo);
                        z60.g_2 checkedAuthorization = u9.i_2.u(new g70.b_2(authorization, new ModeCallback(paymentFlow, 1), 1));
                        ModeCallback submit = new ModeCallback(paymentFlow, payable, applePayInfo, source, 2);
                        z60.l paymentUpdates = u9.i_2.t(new i70.a_2(5, checkedAuthorization, submit))
                                .e(((PaymentComponent) paymentFlow.deps.component).core.state.paymentChanges);
                        z60.l matchingUpdates = u9.i_2.v(new m70.d_2(paymentUpdates, new OrderMatcher(source, 1), 5));
                        u9.i_2.v(new m70.h0_2(matchingUpdates, new ResultFilter(2), 3));
                        throw null;
                    }
                    // Any other provider type, null included, becomes a failing payment carrying
                    // this message.
                    Throwable error = new Throwable("Apple Pay method not supported at client side");
                    authorizedPayment = u9.i_2.t(new i70.g_2(error, 1));
                }
                // Completion is wired as in payWithCvv, with FlagResetRunnable 1, handler 5 and
                // AnalyticsRunnable 2.
                z60.a_2 paymentWithReset = u9.i_2.t(new i70.j_2(authorizedPayment, new FlagResetRunnable(this, 1), 0));
                AnalyticsRunnable onComplete = new AnalyticsRunnable(2);
                h70.f_2 paymentObserver = new h70.f_2(0, new OrderPaymentHandler(this, 5), onComplete);
                paymentWithReset.l(paymentObserver);
                disposables.d(paymentObserver);
                break;
            }
            case 3: {
                ViewBuilder sosService = this.sosService;
                // Opens screen 3; the subscription is kept in disposables.
                disposables.d(sosService.open(this, new ScreenFactory(sosService, source, 3), new TextFactoryB(sosService, 27))
                        .k());
                break;
            }
            case 4: {
                ArrayList<String> contacts = sosContacts.items;
                // One contact is called directly. Two or more open a dialog with the first two.
                // With none, nothing opens, but "Trip_SOS" is still tracked.
                if (contacts.size() == 1) {
                    Tracker.trackEvent("Trip_SOSCalled", new ActionHandler(Timing.INSTANTLY, 6));
                    sosLauncher.launch(contacts.get(0));
                } else if (contacts.size() > 1) {
                    ViewBuilder sosService = this.sosService;
                    disposables.d(sosService.open(this, new TextFactory(sosService, contacts.get(0), contacts.get(1), 0), new TextFactoryB(sosService, 26))
                            .k());
                }
                int dispatchCode = PassengerDispatcher.eventCode;
                Tracker.trackEvent("Trip_SOS", new EventParams("finished", 7));
                break;
            }
            case 5: {
                // The value must be a String. It is stored before paying, so later stale-key
                // retries reuse it.
                String cvvCode = (String) paymentEvent.value;
                this.cvvCode = cvvCode;
                payWithCvv(cvvCode);
                break;
            }
            default:
                break;
        }
    }
}
