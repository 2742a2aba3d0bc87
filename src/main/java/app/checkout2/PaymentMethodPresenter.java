/*
 * Drives the checkout screen where the user picks a payment method. The constructor collects the
 * methods offered by region tariffs that match the router's tariff filter and are available,
 * filters them, and keeps the saved cards. onStart reads paymentController, which handleState
 * sets, so handleState has to have run first. onStart watches card-store and router selection
 * changes, and each change redraws the list through showPaymentMethods. handleEvent turns view
 * actions into closing, card adding, waiting on a pending card, or selection. selectPaymentMethod
 * records the choice and posts it to the router.
 */
package app.checkout2;

import app.api.ExtendedTariff;
import app.api.PaymentMethod2;
import app.api.PaymentType;
import app.api.RegionInfoResponse;
import app.async.ErrorConsumer;
import app.config.MultiHandler;
import app.core2.MultiTypeHolder;
import app.core2.OptionalExtractor;
import app.core2.WalletStatusSource;
import app.dispatch13.DataHolder;
import app.dispatch2.ActionHandler;
import app.dispatch2.EventFactory;
import app.events.CardSelectionAction;
import app.events.CardSelectionEvent;
import app.flow3.EntryStore;
import app.messages.PaymentMethodKey;
import app.order.ui.AddCardCommand;
import app.order.ui.PaymentTypeInfo;
import app.order2.CheckoutRouter;
import app.payment4.PaymentCardItem;
import app.region.RegionData;
import app.routing.RouterExtensions;
import app.services.ServiceProvider;
import storage.KeyValueStore;
import app.tariffcheck.TariffAvailability;
import app.tariffs.TariffFilter;
import app.tariffs.TariffMatcher;
import app.tracking2.EventTracker;
import app.tracking2.TrackingState;
import app.transit.TextMatchFilter;
import app.ui.factory.CardFlowCallback;
import app.ui.factory.CardFlowFilter;
import app.ui.factory.CardFlowLauncher;
import app.ui.factory.TransitionFactory;
import app.util4.CollectionUtils;
import app.util4.SortedCollection;
import app.uievent.TypedViewEvent;
import app.event.ViewEvent;
import app.wiring.AppModule;
import app.work2.ClassResolver;
import app.zones.ZoneHelper;
import updates.SelectionUpdate;
import checkout.BaseOrderPresenter;
import com.google.android.gms.internal.measurement.b4_2;
import flowcontrol.RxMapper;
import flowcontrol.ScreenLauncher;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import m70.h0_2;
import z60.l;
import z60.s_2;

public final class PaymentMethodPresenter extends BaseOrderPresenter {
    /**
     * Holds PaymentMethodKey entries rather than PaymentMethod2; showPaymentMethods unwraps each
     * one through its key field. If the list is empty, onStart reports an error and finishes the
     * screen.
     */
    public final ArrayList allowedPaymentMethods;
    public CardFlowLauncher cardProcessor;
    public MultiTypeHolder paymentController;
    public ClassResolver walletHelper;
    public DataHolder checkoutState;
    public WalletStatusSource paymentFlow;
    public final CheckoutRouter router;
    /**
     * Set by the selection-update handler to the single method of a one-entry list, otherwise
     * null.
     */
    public PaymentMethod2 selectedPaymentMethod;
    public final ArrayList savedCards;
    /**
     * Card name saved by action 3 and read by action 4 and by ScreenActionRunnable kind 2. It is
     * still null if action 4 arrives before any action 3.
     */
    public String pendingToken;

    public PaymentMethodPresenter(ServiceProvider serviceProvider, CheckoutRouter checkoutRouter) {
        super(serviceProvider);
        Set set;
        this.router = checkoutRouter;
        // A missing filter becomes null here, which yields an empty set and so leads to the
        // empty-list finish in onStart.
        TariffFilter tariffFilter = (TariffFilter) RouterExtensions.getTariffFilter(checkoutRouter).orElse(null);
        RegionData regionData = RouterExtensions.getRegionData(checkoutRouter);
        RegionInfoResponse regionInfoResponse = regionData.regionInfo;
        ArrayList buildOptions = ZoneHelper.buildOptions(regionData.zoneInfo, regionInfoResponse);
        // A null options list from ZoneHelper also ends in the empty set instead of an exception.
        if (tariffFilter == null || buildOptions == null) {
            set = Collections.EMPTY_SET;
        } else {
            boolean availabilityFlag = RouterExtensions.getAvailabilityFlag(checkoutRouter);
            // A HashSet of PaymentMethodKey keeps one entry per method even when several tariffs offer
            // it. Iteration order is undefined, so display order comes from the sorted collection
            // in showPaymentMethods.
            HashSet hashSet = new HashSet();
            Iterator<ExtendedTariff> it = buildOptions.iterator();
            while (it.hasNext()) {
                ExtendedTariff next = it.next();
                // Only tariffs that match both parts of the filter count. For example, of three
                // region tariffs where only one matches and is available, only that tariff's
                // methods are collected.
                if (TariffMatcher.matches(next, tariffFilter.first, tariffFilter.second)) {
                    TariffAvailability tariffAvailability = new TariffAvailability();
                    tariffAvailability.setTariff(next);
                    if (tariffAvailability.isAvailable(availabilityFlag)) {
                        List<PaymentMethod2> list = next.paymentMethods;
                        // A tariff with no method list contributes nothing instead of failing.
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        for (PaymentMethod2 paymentMethod : list) {
                            hashSet.add(new PaymentMethodKey(paymentMethod));
                        }
                    }
                }
            }
            set = hashSet;
        }
        // TextMatchFilter 2, built with this presenter and the router, decides which of the
        // collected keys end up in the list.
        this.allowedPaymentMethods = CollectionUtils.filterToList(set, new TextMatchFilter(2, this, checkoutRouter));
        // May be null; showPaymentMethods then gives the ordinal-1 method no rows at all.
        this.savedCards = RouterExtensions.getSavedCards(checkoutRouter);
        this.itemFactory = new EventFactory(7);
    }

    @Override
    public final void onStart() {
        uh.b_2 errorHandler = e70.e_2.e;
        super.onStart();
        // Add-card permission depends on the saved cards alone and is pushed before any list is
        // shown.
        updateState(AddCardCommand.ALLOW_ADD_CARD, CollectionUtils.isAddAllowed(this.savedCards));
        ArrayList arrayList = this.allowedPaymentMethods;
        // An empty list means no method can be offered. The error is reported as a
        // NullPointerException without being thrown, and the screen finishes before any
        // subscription is made.
        if (arrayList.isEmpty()) {
            NullPointerException exception = new NullPointerException("Finishing a select payment method screen with empty allowedPaymentMethods");
            this.errorReporter.report(exception);
            finish();
            return;
        }
        a70.b_2 compositeDisposable = this.disposables;
        // Card-store changes are watched only when the allowed list contains a no-argument
        // PaymentMethodKey. Each change redraws the list via handler kind 1.
        if (arrayList.contains(new PaymentMethodKey())) {
            y70.h_2 changes = ((EntryStore) this.paymentController.second).store.changes;
            RxMapper rxMapper = new RxMapper(21);
            l cardUpdates = u9.i_2.v(new h0_2(changes, rxMapper, 3));
            PaymentMethodHandler paymentMethodHandler = new PaymentMethodHandler(this, 1);
            h70.i_2 observer = new h70.i_2(paymentMethodHandler, errorHandler);
            cardUpdates.d(observer);
            compositeDisposable.d(observer);
        }
        // Every router selection update goes through handler kind 2, which sets
        // selectedPaymentMethod and redraws the list.
        l selectionUpdates = this.router.paymentSelection.updates;
        PaymentMethodHandler paymentMethodHandler2 = new PaymentMethodHandler(this, 2);
        h70.i_2 observer2 = new h70.i_2(paymentMethodHandler2, errorHandler);
        selectionUpdates.d(observer2);
        compositeDisposable.d(observer2);
        // Draws the list once right away, so the screen is filled before any update arrives.
        showPaymentMethods();
    }

    @Override
    public final void handleState(AppModule appModule) {
        this.stateHolder = appModule.createPrinterScreen();
        // The list's views: the card selection screen, which the presenter's commands reach.
        this.binding = new app.flow.ScreenPresenter(this, 0);
        this.paymentController = appModule.coreComponent.paymentHolder();
        this.checkoutState = appModule.createPageCache();
        this.paymentFlow = appModule.createOrderRepository();
        this.walletHelper = appModule.createAuthRequest();
        CardFlowLauncher cardFlowLauncher = appModule.settingsHolder.cardFlowLauncher();
        u9.i_2.g(cardFlowLauncher);
        this.cardProcessor = cardFlowLauncher;
    }

    /**
     * Tracks the change, moves the previous choice to the second key, saves the new choice, and
     * posts a SelectionUpdate carrying the collection to the router. The collection can be null,
     * because handleEvent passes null for every type except Apple Pay.
     */
    public final void selectPaymentMethod(PaymentMethod2 paymentMethod2, AbstractCollection abstractCollection) {
        PaymentType paymentType = paymentMethod2.paymentMethodType;
        int trackingLevel = TrackingState.level;
        EventTracker.track("Order_PaymentMethodChange", new ActionHandler(paymentType, 28));
        KeyValueStore keyValueStore = (KeyValueStore) this.checkoutState.owner;
        PaymentMethod2 previousMethod = keyValueStore.get("paymentMethodTag");
        // Only an earlier stored method moves to secondPaymentMethodTag; on the first selection
        // that slot keeps whatever it held.
        if (previousMethod != null) {
            keyValueStore.put(previousMethod, "secondPaymentMethodTag");
        }
        // The old value must be read before this overwrite, or the second slot would receive the
        // new method instead of the previous one.
        keyValueStore.put(paymentMethod2, "paymentMethodTag");
        SelectionUpdate selectionUpdate = new SelectionUpdate(this, abstractCollection, paymentMethod2, 14);
        CheckoutRouter checkoutRouter = this.router;
        checkoutRouter.post(selectionUpdate);
        // Credit card and wallet return without finishing. For wallet, handleEvent goes on to run
        // its check, and that check's completion closes the screen. Every other type closes the
        // screen here.
        if (paymentType.equals(PaymentType.CREDIT_CARD) || paymentType.equals(PaymentType.WALLET)) {
            return;
        }
        finish();
    }

    /**
     * Rebuilds the whole list from allowedPaymentMethods on each call and pushes it as
     * SHOW_PAYMENTS. SortedCollection with comparator b5.h_2(1) sets the display order, not the
     * set iteration.
     */
    public final void showPaymentMethods() {
        AbstractCollection sortedCollection = new SortedCollection(new b5.h_2(1));
        Iterator it = this.allowedPaymentMethods.iterator();
        while (it.hasNext()) {
            PaymentMethod2 paymentMethod2 = ((PaymentMethodKey) it.next()).key;
            boolean isSelected = b4_2.h(paymentMethod2, this.selectedPaymentMethod);
            // Ordinal 1 expands into one row per stored card group. Ordinals 0, 3, 5, 6 and 7 each
            // give a single row, and any other ordinal is left out of the list.
            int ordinal = paymentMethod2.paymentMethodType.ordinal();
            List items;
            if (ordinal == 1) {
                ArrayList cards = this.savedCards;
                if (cards != null) {
                    Collection allEntries = ((EntryStore) this.paymentController.second).allEntries();
                    // With no stored cards yet, the method shows as one plain row with no card
                    // attached.
                    if (allEntries.isEmpty()) {
                        items = Collections.singletonList(new PaymentTypeInfo(null, paymentMethod2, isSelected, false, false));
                    } else {
                        ArrayList cardItems = new ArrayList();
                        for (Collection collection : (Collection<Collection>) allEntries) {
                            // Each entry group is shown only through its first item.
                            PaymentCardItem next = (PaymentCardItem) collection.iterator().next();
                            String displayName = next.displayName();
                            PaymentCardItem findAccepted = this.paymentController.findAccepted(displayName, cards);
                            // A card not found among savedCards is marked missing; a card that is
                            // found but pending is marked pending.
                            boolean isAccepted = findAccepted != null;
                            boolean isMissing = !isAccepted;
                            boolean isPending = isAccepted && findAccepted.isPending();
                            // A row is checked only when the card is accepted, the method is
                            // selected, the card matches the router's selectedCards, and it is not
                            // pending. For example, an accepted but pending card on the selected
                            // method stays unchecked.
                            cardItems.add(new PaymentTypeInfo(next, paymentMethod2, isAccepted && isSelected && this.paymentController.hasAcceptedMatch(displayName, (List) bytes.ByteUtils.valueOf(this.router.selectedCards)) && !isPending, isMissing, isPending));
                        }
                        items = cardItems;
                    }
                } else {
                    items = Collections.EMPTY_LIST;
                }
            } else if (ordinal == 0 || ordinal == 3 || ordinal == 5 || ordinal == 6 || ordinal == 7) {
                items = Collections.singletonList(new PaymentTypeInfo(null, paymentMethod2, isSelected, false, false));
            } else {
                items = Collections.EMPTY_LIST;
            }
            // Rows from every method end up in one sorted collection.
            sortedCollection.addAll(items);
        }
        updateState(AddCardCommand.SHOW_PAYMENTS, sortedCollection);
    }

    /**
     * Dispatches on the action's ordinal. 0 and 1 close the screen, 2 starts adding a card, 3
     * stores a token and shows progress, 4 waits on that pending card, and 5 selects a method. Any
     * other ordinal is ignored.
     */
    @Override
    public final void handleEvent(ViewEvent viewEvent) {
        uh.b_2 errorHandler = e70.e_2.e;
        // The cast assumes each event here is a CardSelectionEvent; any other type throws
        // ClassCastException.
        TypedViewEvent typedViewEvent = (CardSelectionEvent) viewEvent;
        CardSelectionAction cardSelectionAction = (CardSelectionAction) typedViewEvent.type;
        Object obj = typedViewEvent.payload;
        int ordinal = cardSelectionAction.ordinal();
        ArrayList arrayList = this.savedCards;
        a70.b_2 compositeDisposable = this.disposables;
        if (ordinal == 0 || ordinal == 1) {
            finish();
            return;
        }
        if (ordinal == 2) {
            CardFlowLauncher cardFlowLauncher = this.cardProcessor;
            TransitionFactory transitionFactory = new TransitionFactory(cardFlowLauncher, arrayList, 9);
            CardFlowCallback cardFlowCallback = new CardFlowCallback(cardFlowLauncher, 11);
            // The card flow gets the saved cards through TransitionFactory 9. Its result passes
            // CardFlowFilter 19 and reaches handler kind 0, which selects credit card using the
            // new card's accepted ids.
            z60.g_2 cardResult = ((ScreenLauncher) cardFlowLauncher.launcher).createController(this, transitionFactory, cardFlowCallback);
            CardFlowFilter cardFlowFilter = new CardFlowFilter(19);
            compositeDisposable.d(u9.i_2.u(new g70.b_2(cardResult, cardFlowFilter, 0)).o(new PaymentMethodHandler(this, 0), errorHandler, e70.e_2.c));
            return;
        }
        if (ordinal == 3) {
            // The payload must be a String. It is the name that action 4 and ScreenActionRunnable
            // kind 2 later use to look up accepted ids.
            this.pendingToken = (String) obj;
            updateState(AddCardCommand.SHOW_PROGRESS, Boolean.TRUE);
            return;
        }
        if (ordinal == 4) {
            // Checks the token saved by action 3 against the saved cards. ScreenActionRunnable
            // kind 1 hides the progress and kind 2 selects credit card from pendingToken. Both are
            // handed to the completable chain along with an ErrorConsumer built on errorReporter.
            z60.a_2 pendingCheck = this.paymentController.observePending(this.pendingToken, arrayList);
            ScreenActionRunnable hideProgress = new ScreenActionRunnable(this, 1);
            z60.a_2 completable = u9.i_2.t(new i70.j_2(pendingCheck, hideProgress, 1));
            ScreenActionRunnable selectCard = new ScreenActionRunnable(this, 2);
            ErrorConsumer errorConsumer = new ErrorConsumer(this.errorReporter, 1);
            h70.f_2 completionObserver = new h70.f_2(0, errorConsumer, selectCard);
            completable.l(completionObserver);
            compositeDisposable.d(completionObserver);
            return;
        }
        if (ordinal != 5) {
            return;
        }
        PaymentMethod2 paymentMethod2 = (PaymentMethod2) obj;
        // Only Apple Pay passes the wallet helper's methods for this router; every other type
        // passes null.
        selectPaymentMethod(paymentMethod2, paymentMethod2.paymentMethodType == PaymentType.APPLE_PAY ? this.walletHelper.loadPaymentMethods(this.router) : null);
        // Wallet also runs a check. Two Boolean reads from the order repository, each built with
        // Boolean.FALSE, are combined by MultiHandler(8) and passed to handler kind 3. Its apply_2
        // returns directly on true or starts the card flow on false, and ScreenActionRunnable kind
        // 0 then closes the screen.
        if (paymentMethod2.paymentMethodType == PaymentType.WALLET) {
            l walletState = this.paymentFlow.source.observe().w(new OptionalExtractor(18));
            Boolean defaultValue = Boolean.FALSE;
            s_2 walletStateFirst = u9.i_2.w(new m70.e_2(walletState, defaultValue, 1));
            l walletUpdates = this.paymentFlow.source.observe();
            OptionalExtractor optionalExtractor = new OptionalExtractor(20);
            l mappedUpdates = u9.i_2.v(new h0_2(walletUpdates, optionalExtractor, 3));
            s_2 combined = s_2.o(walletStateFirst, u9.i_2.w(new m70.e_2(mappedUpdates, defaultValue, 1)), new MultiHandler(8));
            PaymentMethodHandler paymentMethodHandler = new PaymentMethodHandler(this, 3);
            z60.a_2 completable = u9.i_2.t(new i70.a_2(7, combined, paymentMethodHandler));
            ScreenActionRunnable screenActionRunnable = new ScreenActionRunnable(this, 0);
            h70.f_2 completionObserver = new h70.f_2(0, errorHandler, screenActionRunnable);
            completable.l(completionObserver);
            compositeDisposable.d(completionObserver);
        }
    }
}
