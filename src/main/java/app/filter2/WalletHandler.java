/*
 * Serves as many small callbacks for the order form's reactive chains, one per kind, each bound to
 * an OrderPresenter and reading or writing the presenter's shared fields. accept handles results
 * pushed by the chains: ETA messages, wallet options and the balance check, price and notice
 * tables, payment types, pickup time, quote state, service classes, images and route points, then
 * asks the presenter to re-render. apply_2 builds the next step of a chain: the trip-availability
 * call, the list of usable wallet options, and applying an added card to the order. Some kinds
 * create further handlers, such as kind 5 starting a dialog whose answer goes to kind 8, and kind
 * 12 subscribing kind 0 to ETA updates.
 */
package app.filter2;

import app.tracking2.EventTracker;
import app.api.ClientEtaMessage;
import app.api.DisplayMode;
import app.api.PaymentMethod2;
import app.api.PaymentType;
import app.api.WalletOptionsResult;
import app.api.WalletTripAvailabilityRequest;
import app.factory.ItemSupplier;
import app.payment4.PaymentCardItem;
import app.messages.MessageWrapper;
import app.messages.ConversationWrapper;
import app.common.CollectionChecks;
import app.common.GeoConverters;
import app.util4.KeyValuePair;
import app.dialogs.DialogPresenter;
import app.errors.NetworkErrors;
import app.filter4.PresenceFilter;
import app.image.ImageData;
import app.keys.EstimateKeyMapper;
import logging.Logger;
import app.lookup.MapLookup;
import app.mappers.OptionMapper;
import app.model.GeoPoint;
import app.model.TariffNotice;
import app.notices.NoticeItem;
import app.order.ui.OrderFormCommand;
import app.order.ui.OrderOptionsInfo;
import app.order.ui.PaymentTypesInfo;
import app.order.ui.PickupTimeInfo;
import ordering.OrderContext;
import app.booking.step.OrderPresenter;
import app.orders.OrderLists;
import app.callbacks.PaymentOptionsResolver;
import choice.PaymentChoice;
import app.paymentmodel.PriceEstimate;
import app.paymentoptions.PaymentOptionsConfig;
import app.throttle.ThrottlerFilter;
import app.preorder.PreorderContext;
import app.preorder.PreorderValidator;
import quote.QuoteState;
import app.core2.ViewModelAccessor;
import app.route2.RouteController;
import app.rxutil.RxValues;
import app.serviceclass.ServiceClass;
import app.serviceclass.ServiceClassMapper;
import app.serviceclass.ServiceClasses;
import app.tracking.AnalyticsSession;
import app.tariffs.TariffCatalog;
import app.order.ui.TariffPrice;
import app.tuple.Triple;
import app.wallet.Wallet;
import app.walletflow.WalletFlow;
import app.walletflow.WalletFlowCallback;
import app.walletflow.WalletFlowFunction;
import app.walletprice.WalletPriceDetails;
import app.walletstate.WalletSelectionState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class WalletHandler implements c70.f_2, c70.i_2 {
    /**
     * Chooses the branch; accept handles kinds 0, 2, 4, 5, 6, 8 to 18 and treats every other kind
     * as a pickup-time update, while apply_2 handles 1 and 3 and treats every other kind as an
     * added card.
     */
    public final int kind;
    public final OrderPresenter presenter;

    public WalletHandler(OrderPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
                {
                    // No wrapper sends null to the presenter, but a wrapper without a payload
                    // sends 0, so the two cases reach updateEstimatedTime differently.
                    Long arriveTime = null;
                    MessageWrapper item = (ConversationWrapper) ((KeyValuePair) value).key;
                    if (item != null) {
                        ClientEtaMessage message = (ClientEtaMessage) item.payload;
                        arriveTime = message != null ? message.arriveTime : 0L;
                    }
                    presenter.updateEstimatedTime(arriveTime);
                    return;
                }
            case 2:
                {
                    WalletOptionsResult result = (WalletOptionsResult) value;
                    // The raw options stored here are read later by kind 3 to build the usable
                    // list and by kind 5 to pick a wallet for the funds dialog.
                    presenter.selectionState.availableOptions = result.options;
                    return;
                }
            case 4:
                {
                    presenter.emit(OrderFormCommand.SHOW_PROGRESS, Boolean.TRUE);
                    return;
                }
            case 5:
                {
                    List options = (List) value;
                    OrderContext orderContext = presenter.orderContext;
                    // A non-empty list is stored in the order context and the flow moves on; an
                    // empty one is handled as not enough funds.
                    if (!options.isEmpty()) {
                        orderContext.walletOptions.update(options);
                        presenter.navigator.proceed();
                    } else {
                        // static read kept for class initialisation
                        int sessionId = AnalyticsSession.id;
                        EventTracker.track("Wallet_NotEnoughFunds");
                        WalletFlow orderInteractor = presenter.orderInteractor;
                        Collection available = (List) presenter.selectionState.availableOptions;
                        // From the available options, keeps those passing both presence filters
                        // and takes the one with the smallest OptionMapper(11) key, mapped by
                        // OptionMapper(12); no match or no options yet gives a null wallet.
                        Wallet wallet = available != null
                                ? (Wallet) available.stream().filter(new PresenceFilter(1)).filter(new PresenceFilter(0))
                                .min(Comparator.comparing(new OptionMapper(11))).map(new OptionMapper(12)).orElse(null) : null;
                        ItemSupplier supplier = new ItemSupplier(orderInteractor, orderContext, wallet, 11);
                        WalletFlowCallback callback = new WalletFlowCallback(orderInteractor, 14);
                        // The dialog's answer is mapped by WalletFlowFunction(21) and then handed
                        // to kind 8, which continues the order only on true; the subscription goes
                        // into the presenter's disposables.
                        z60.g_2 dialogResult = ((DialogPresenter) orderInteractor.dialogs).showDialog(presenter, supplier, callback);
                        WalletFlowFunction resultMapper = new WalletFlowFunction(21);
                        a70.c_2[] subscriptions = {u9.i_2.u(new g70.b_2(dialogResult, resultMapper, 0)).o(new WalletHandler(presenter, 8), e70.e_2.e, e70.e_2.c)};
                        presenter.disposables.d(subscriptions);
                    }
                    return;
                }
            case 6:
                {
                    Throwable error = (Throwable) value;
                    Logger logger = presenter.logger;
                    // Network errors are only logged as a warning and show nothing; any other
                    // error is logged as an error and the validation error is shown.
                    if (!NetworkErrors.isNetworkError(error)) {
                        logger.error("Error on wallet balance validation.", error);
                        presenter.emitEvent(OrderFormCommand.SHOW_WALLET_BALANCE_VALIDATION_ERROR);
                    } else {
                        logger.warn("Error on wallet balance validation.", error);
                    }
                    return;
                }
            case 8:
                {
                    Boolean confirmed = (Boolean) value;
                    // Expects a non-null Boolean; false leaves the order where it is.
                    if (confirmed) {
                        presenter.continueOrder();
                    }
                    return;
                }
            case 9:
                {
                    Triple results = (Triple) value;
                    Optional catalog = (Optional) results.first;
                    Set serviceClassIds = (Set) results.second;
                    Collection estimates = (Collection) results.third;
                    // Both tables are cleared before refilling, so service classes no longer
                    // priced lose their old price and notice.
                    HashMap prices = presenter.highDemandInfo;
                    prices.clear();
                    HashMap notices = presenter.tariffNotices;
                    notices.clear();
                    if (catalog.isPresent()) {
                        // Collectors.toMap throws IllegalStateException on a duplicate key, so
                        // each estimate must map to a distinct EstimateKeyMapper(5) key.
                        Map estimatesByKey = (Map) estimates.stream().collect(Collectors.toMap(new EstimateKeyMapper(5), new EstimateKeyMapper(6)));
                        HashMap pricesByClass = ((TariffCatalog) catalog.get()).pricesFor(serviceClassIds);
                        List serviceClasses = presenter.serviceClasses;
                        for (Iterator iterator = (serviceClasses == null ? Collections.EMPTY_LIST : serviceClasses).iterator(); iterator.hasNext();) {
                            KeyValuePair entry = (KeyValuePair) iterator.next();
                            ServiceClass serviceClass = (ServiceClass) entry.key;
                            TariffPrice price = (TariffPrice) pricesByClass.get(serviceClass);
                            if (price != null) {
                                WalletPriceDetails walletDetails;
                                PriceEstimate estimate;
                                // Wallet details exist only when the tariff has a wallet price and
                                // an estimate shares its key; otherwise the option info carries
                                // null details.
                                if (price.walletPrice != null && (estimate = (PriceEstimate) estimatesByKey.get(price.estimateKey)) != null) {
                                    walletDetails = new WalletPriceDetails(estimate.from, estimate.ratio, estimate.to, price.discounted);
                                } else {
                                    walletDetails = null;
                                }
                                prices.put(serviceClass, new OrderOptionsInfo(price.costType, price.price, price.walletPrice, walletDetails, price.highDemand, false));
                                TariffNotice notice = price.notice;
                                // A class without a notice is stored with a null value rather than
                                // left out.
                                notices.put(serviceClass, notice != null ? new NoticeItem(notice) : null);
                            }
                        }
                    } else {
                        // Without a catalog every known service class still gets an entry, all
                        // fields empty and the last flag true.
                        List serviceClasses = presenter.serviceClasses;
                        for (Iterator iterator = (serviceClasses == null ? Collections.EMPTY_LIST : serviceClasses).iterator(); iterator.hasNext();) {
                            KeyValuePair entry = (KeyValuePair) iterator.next();
                            prices.put((ServiceClass) entry.key, new OrderOptionsInfo(null, null, null, null, false, true));
                        }
                    }
                    // Rendering runs after both tables are rebuilt, in either branch.
                    presenter.renderServiceClasses();
                    presenter.renderPrices();
                    presenter.renderNotices();
                    return;
                }
            case 10:
                {
                    PaymentTypesInfo info = (PaymentTypesInfo) value;
                    presenter.emit(OrderFormCommand.SHOW_PAYMENT_TYPE, info);
                    int size = info.methods.size();
                    PaymentType cash = PaymentType.CASH;
                    // Only exactly one offered method is preselected; an empty list or several
                    // methods reset the choice to cash.
                    if (size == 1) {
                        // a single offered method is preselected: ordinal 1 is a card, 7 is Apple Pay, anything else cash
                        int ordinal = ((PaymentMethod2) info.methods.get(0)).paymentMethodType.ordinal();
                        PaymentChoice choice;
                        if (ordinal != 1) {
                            if (ordinal != 7) {
                                choice = new PaymentChoice(cash, null);
                            } else {
                                choice = new PaymentChoice(PaymentType.APPLE_PAY, null);
                            }
                        } else {
                            PaymentCardItem card = android.support.v4.media.session.b_2.k(info.cardId, info.cards);
                            choice = new PaymentChoice(PaymentType.CREDIT_CARD, card);
                        }
                        presenter.routeProvider.paymentRepository.state.choice = choice;
                    } else {
                        PaymentOptionsResolver holder = presenter.routeProvider;
                        holder.paymentRepository.state.choice = new PaymentChoice(cash, null);
                    }
                    return;
                }
            case 11:
                {
                    Long time = (Long) value;
                    boolean valid = true;
                    // A null or non-positive time skips the preorder check and is shown as valid;
                    // for example 0 gives PickupTimeInfo(0, true).
                    if (time != null && time > 0L) {
                        OrderContext orderContext = presenter.orderContext;
                        LinkedList orders = OrderLists.collect(orderContext);
                        PreorderContext preorderContext = new PreorderContext(orderContext, orders);
                        if (!new PreorderValidator(preorderContext).isValid(time)) {
                            valid = false;
                        }
                    }
                    presenter.emit(OrderFormCommand.SHOW_TIME, new PickupTimeInfo(time, valid));
                    return;
                }
            case 12:
                {
                    boolean paused = (Boolean) value;
                    h70.i_2 observer = presenter.lifecycleObserver;
                    // The previous ETA observer kept in lifecycleObserver is handled first, since
                    // this branch replaces the field on every toggle.
                    if (observer != null && !observer.b()) {
                        d70.b_2.c(presenter.lifecycleObserver);
                    }
                    // When not paused a new kind-0 subscriber follows the ETA updates and is
                    // stored both as lifecycleObserver and in the disposables; when paused the
                    // shown time is cleared with null.
                    if (!paused) {
                        z60.l updates = presenter.orderContext.etaTracker.updates;
                        observers.Subscriber newObserver = new observers.Subscriber(new WalletHandler(presenter, 0), e70.e_2.e);
                        updates.d(newObserver);
                        presenter.lifecycleObserver = newObserver;
                        a70.c_2[] subscriptions = {newObserver};
                        presenter.disposables.d(subscriptions);
                    } else {
                        presenter.updateEstimatedTime(null);
                    }
                    return;
                }
            case 13:
                {
                    QuoteState state = (QuoteState) value;
                    // QuoteState.EMPTY counts as no state. pricingContext then keeps its old
                    // value, but suppressWaypoints is reset to false.
                    boolean hasState = state != null && state != QuoteState.EMPTY;
                    if (hasState) {
                        presenter.pricingContext = state.details.settings.pricingContext;
                    }
                    // suppressWaypoints is true only for a real state whose display mode is
                    // HIDDEN.
                    presenter.suppressWaypoints = hasState && state.details.settings.displayMode == DisplayMode.HIDDEN;
                    presenter.renderOptions();
                    return;
                }
            case 14:
                presenter.serviceClasses = (List) value;
                // Looks for the class whose id equals selectedVehicleClass; if none matches, index
                // 0 is selected with no event. If one matches and its option set differs from the
                // selected options, that index is selected and announced: classes [A, B], selected
                // B with options {x}, B listed with {x, y}, gives selectServiceClass(1) and
                // SELECT_SERVICE_CLASS 1; equal sets change nothing.
                if (CollectionChecks.isNotEmpty(presenter.serviceClasses)) {
                    int index = 0;
                    while (true) {
                        if (index >= presenter.serviceClasses.size()) {
                            presenter.selectServiceClass(0);
                            break;
                        }
                        KeyValuePair entry = (KeyValuePair) presenter.serviceClasses.get(index);
                        if (((ServiceClass) entry.key).id.equals(presenter.selectedVehicleClass)) {
                            Collection options = (List) entry.value;
                            Collection selected = presenter.selectedOptions;
                            // static read kept for class initialisation
                            Logger logger = ServiceClasses.LOGGER;
                            // Both sides are compared as sets of ServiceClassMapper(4) keys, so
                            // order and duplicates don't matter and null counts as empty.
                            if (!(options == null ? Collections.EMPTY_SET
                                    : (Set) options.stream().map(new ServiceClassMapper(4)).collect(Collectors.toSet()))
                                    .equals(selected == null ? Collections.EMPTY_SET
                                    : (Set) selected.stream().map(new ServiceClassMapper(4)).collect(Collectors.toSet()))) {
                                presenter.selectServiceClass(index);
                                presenter.emit(OrderFormCommand.SELECT_SERVICE_CLASS, index);
                            }
                            break;
                        }
                        index++;
                    }
                }
                presenter.renderServiceClasses();
                return;
            case 15:
                {
                    List options = (List) value;
                    // Preorder is allowed exactly when the list is non-empty; a null list is not
                    // accepted.
                    presenter.preorderAllowed = !options.isEmpty();
                    return;
                }
            case 16:
                // Entries are merged into serviceClassInfo: same classes are overwritten, others
                // keep their images.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
                    presenter.serviceClassInfo.put((ServiceClass) entry.getKey(), (ImageData) entry.getValue());
                }
                presenter.renderServiceClasses();
                return;
            case 17:
                {
                    presenter.renderOptions();
                    y70.h_2 routePoints = presenter.routePoints;
                    RouteController route = presenter.orderContext.route;
                    List points;
                    if (route != null) {
                        // route.points must be an ArrayList; its size fixes how many points are
                        // read through pointAt.
                        int size = ((ArrayList) route.points).size();
                        ArrayList collected = new ArrayList<>(size);
                        int index = 0;
                        while (true) {
                            if (index >= size) {
                                points = collected;
                                break;
                            }
                            GeoPoint point = GeoConverters.toGeoPoint(route.pointAt(index).location());
                            // One point that can't be converted drops the whole route: the error
                            // is reported and an empty list is sent, never a partial route.
                            if (point == null) {
                                presenter.logger.reportError("Null point in route.");
                                points = Collections.EMPTY_LIST;
                                break;
                            }
                            collected.add(point);
                            index++;
                        }
                    } else {
                        points = Collections.EMPTY_LIST;
                    }
                    routePoints.onNext(points);
                    return;
                }
            case 18:
                {
                    presenter.renderServiceClasses();
                    return;
                }
            default:
                {
                    Long time = (Long) value;
                    // Every kind not listed above lands here and expects a Long pickup time.
                    presenter.orderContext.pickupTime.update(time);
                    return;
                }
        }
    }

    @Override
    public Object apply_2(Object value) {
        switch (kind) {
            case 1:
                {
                    WalletTripAvailabilityRequest request = (WalletTripAvailabilityRequest) value;
                    List params = request.params;
                    // Null params count as empty; an empty request returns z60.s_2.d with an
                    // IllegalArgumentException instead of calling checkTripAvailability.
                    return !(params == null ? new ArrayList<>() : params).isEmpty() ? presenter.walletApi().checkTripAvailability(request)
                            : z60.s_2.d(new IllegalArgumentException("Empty WalletTripAvailabilityParams"));
                }
            case 3:
                {
                    ui.tint.DrawableTintHelper state = presenter.selectionState;
                    Collection available = (List) state.availableOptions;
                    List options;
                    // No options received yet from kind 2 gives an empty list.
                    if (available == null) {
                        options = Collections.EMPTY_LIST;
                    } else {
                        // Options passing both throttler filters are mapped to a key by
                        // OptionMapper(10), looked up in state.optionsById, then read through
                        // ViewModelAccessor(1).
                        Stream stream = available.stream().filter(new ThrottlerFilter(27)).filter(new ThrottlerFilter(28)).map(new OptionMapper(10));
                        options = (List) stream.map(new MapLookup(state.optionsById, 4)).map(new ViewModelAccessor(1)).collect(Collectors.toList());
                    }
                    return options;
                }
            default:
                {
                    PaymentCardItem card = (PaymentCardItem) value;
                    z60.a_2 result;
                    // A pending card is rejected with an error result and leaves the order
                    // untouched; any other card updates the order's payment options.
                    if (!card.isPending()) {
                        HashSet matching = presenter.paymentSelection.optionsFor(card.displayName());
                        OrderContext orderContext = presenter.orderContext;
                        ArrayList selected = new ArrayList<>(matching);
                        // static read kept for class initialisation
                        int defaultState = PaymentOptionsConfig.DEFAULT_STATE;
                        // Existing payment options are reset only when some are already selected,
                        // before the card's matching options are stored.
                        if (CollectionChecks.hasItems((List) RxValues.currentValue(orderContext.selectedPaymentOptions))) {
                            orderContext.resetPaymentOptions();
                        }
                        orderContext.selectedPaymentOptions.update(selected);
                        // The card added is the order's card: the order is paid through its gateway.
                        orderContext.cardIds.set(Collections.singletonList(card.result.gatewayId));
                        result = u9.i_2.t(i70.k_2.a);
                    } else {
                        Throwable error = new Throwable("Added pending card, which can't be used right now");
                        result = u9.i_2.t(new i70.g_2(error, 1));
                    }
                    return result;
                }
        }
    }
}
