/*
 * Routes values from several event streams to one MainPresenter, using a case number fixed when
 * the instance is built. The accept, apply_2 and test methods each switch on that number, so the
 * same number can mean different work in each method, and any number without its own case falls to
 * that method's default branch. The accept branches mostly update presenter fields and forward a
 * HomeCommand through sendCommand. The apply_2 branches turn a payment selection, location or
 * collection into a further result. The test branches gate on the presenter's checkoutModel, which
 * case 1 of accept creates and starts.
 */
package app.filter2;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import app.ui.factory.TransitionHost;
import app.address.ControllerAction;
import app.ui.factory.ViewFactory;
import analytics.Analytics;
import app.tracking2.EventParams;
import app.api.BusinessVertical;
import app.api.CompanyServiceInfo;
import app.api.PaymentMethod;
import app.api.ProfileRestriction;
import app.dispatch13.DispatchWrapper;
import app.payment4.PaymentCardItem;
import app.common.ValuePair;
import app.session.ComponentHolder;
import app.async.EtaProvider;
import app.async.EtaSubscription;
import app.etarequest.EtaMapper;
import app.etarequest.EtaLookupTask;
import app.eta.EtaSource;
import app.wallet.WalletFilter;
import app.order.ui.HomeCommand;
import app.order.ui.RouteListInfo;
import app.order.ui.SelectionState;
import app.location.LocationServicesRequest;
import app.marker.AnimatedMarker;
import app.model.Amount;
import app.model.EntityId;
import app.model.GeoLocation;
import app.route2.RouteController;
import app.orders.OrderPredicate;
import app.route.PagerState;
import app.passenger.dispatch.EventNames;
import app.passenger.dispatch.SubjectEmitter;
import app.flow3.EntryStore;
import app.refresh.HomeRefreshEvent;
import app.ride.RideSelector;
import app.search.AddressSearchHolder;
import panel.SlidingPanel;
import app.dispatch10.ScreenDispatcher;
import app.tasks.TaskScheduler;
import app.timer.ScheduledTask;
import app.route.TripRequest;
import app.rx.OptionalHolder;
import app.time.Clock;
import app.util.CollectionHelper;
import payment.route.GatewayConfig;
import payment.route.PaymentSelection;
import app.map.route.RouteLayer;

public final class EventDispatcher implements c70.f_2, c70.i_2, c70.j_2 {
    /**
     * Chooses the branch in every method and is final, so a given instance always runs the same
     * case.
     */
    public final int caseIndex;
    /**
     * Every branch reads or changes this presenter; no branch checks it for null.
     */
    public final MainPresenter viewModel;

    public EventDispatcher(MainPresenter presenter, int index) {
        this.caseIndex = index;
        this.viewModel = presenter;
    }

    @Override
    public final void accept(Object value) {
        int index = this.caseIndex;
        // Used as-is by cases 0 and 24, which both forward a LocationServicesRequest under this
        // command.
        HomeCommand homeCommand = HomeCommand.REQUEST_LOCATION_SERVICES;
        // Starts false and is set only by cases 11 and 21, which send or apply it as their
        // computed boolean.
        boolean flag = false;
        // Stays null unless case 21 finds a recent location, so stale or null locations clear the
        // marker.
        GeoLocation recentLocation = null;
        // Stays null, so case 11 passes null to hasUsableItems when the account has no current
        // entity id.
        List emptyList = null;
        MainPresenter presenter = this.viewModel;
        switch (index) {
            case 0:
                LocationServicesRequest request = (LocationServicesRequest) value;
                // After the first request is sent, later ones are dropped; no branch here clears
                // isRefreshing again.
                if (presenter.isRefreshing) {
                    return;
                }
                presenter.sendCommand(homeCommand, request);
                presenter.isRefreshing = true;
                return;
            case 1:
                Long searchId = (Long) value;
                // Records the chosen search id, then starts a task over the live-location subject.
                presenter.addressSearchHolder.selection.update(searchId);
                y70.o_2 liveLocation = presenter.liveLocationEnabled;
                // Throws NullPointerException at once if liveLocation is missing, before any task
                // is scheduled.
                Objects.requireNonNull(liveLocation);
                ScheduledTask task = TaskScheduler.schedule(presenter, presenter, new SubjectEmitter(liveLocation, 23), presenter.componentHolder.scheduler());
                // Stored before start() so that both test branches see the new task and its
                // running flag.
                presenter.checkoutModel = task;
                task.start();
                return;
            case 6:
                Throwable topUpError = (Throwable) value;
                // The error is only logged; nothing is sent to the view.
                presenter.logger.error("Error on topUp wallet.", topUpError);
                return;
            case 9:
                // The value is a pair of pairs: first holds (company list, location) for delivery,
                // second holds (Optional ride list, EntityId).
                ValuePair pairs = (ValuePair) value;
                Object deliveryPart = pairs.first;
                Object ridePart = pairs.second;
                // Delivery wins: ride results are handled only when the delivery company list is
                // empty.
                if (!((List) ((ValuePair) deliveryPart).first).isEmpty()) {
                    ValuePair deliveryPair = (ValuePair) pairs.first;
                    DeliveryController settings = presenter.deliveryController;
                    List companies = (List) deliveryPair.first;
                    GeoLocation location = (GeoLocation) deliveryPair.second;
                    PagerState pagerState = (PagerState) ((ScreenDispatcher) settings.store).state;
                    // Pager state is reset before matching, so no earlier selection or request
                    // survives a new company list.
                    pagerState.loaded = false;
                    pagerState.selected = null;
                    pagerState.pending = null;
                    pagerState.rideRequest = new TripRequest(0);
                    pagerState.deliveryRequest = new TripRequest(0);
                    ArrayList matches = new ArrayList<>();
                    // stops at the first company with a matching vertical
                    companyLoop:
                    for (CompanyServiceInfo company : (List<CompanyServiceInfo>) companies) {
                        ArrayList verticals = company.availableBusinessVerticals;
                        if (verticals == null) {
                            continue;
                        }
                        Iterator verticalIterator = verticals.iterator();
                        // Calls addMatching on each vertical until one returns true; running out
                        // of verticals moves to the next company. For example, with company A
                        // having verticals x and y that fail and company B having z that matches,
                        // addMatching runs for x, y and z, then the outer loop ends.
                        do {
                            if (!verticalIterator.hasNext()) {
                                continue companyLoop;
                            }
                        } while (!settings.addMatching((BusinessVertical) verticalIterator.next(), location, company.companyId, null, matches));
                        break;
                    }
                    // Runs whether or not any company matched.
                    presenter.refreshDeliveryState();
                    return;
                }
                ValuePair rideResults = (ValuePair) ridePart;
                // An empty ride Optional makes this event a no-op.
                if (((Optional) rideResults.first).isPresent()) {
                    List rides = (List) ((Optional) rideResults.first).get();
                    EntityId rideEntity = (EntityId) rideResults.second;
                    presenter.processRideResults(new ValuePair(rides, rideEntity));
                    return;
                }
                return;
            case 10:
                Optional optional = (Optional) value;
                presenter.getClass();
                // An empty Optional clears any earlier restriction.
                presenter.profileRestriction = (ProfileRestriction) optional.orElse(null);
                return;
            case 11:
                PaymentCardItem cardEvent = (PaymentCardItem) value;
                // The flag can become true only when the payment session cache holds no entries;
                // otherwise false is sent.
                if (((EntryStore) presenter.paymentSession.source).cache.entries.values().isEmpty()) {
                    EntityId entityId = ((EtaSubscription) presenter.accountState.source).holder.current.entityId;
                    flag = CollectionHelper.hasUsableItems(entityId != null ? Collections.singletonList(entityId) : emptyList);
                }
                // The card event value itself is not read; only the cache and account state decide
                // the message.
                presenter.sendCommand(HomeCommand.SHOW_ADD_CARD_MESSAGE, Boolean.valueOf(flag));
                return;
            case 12:
                RouteListInfo placesInfo = (RouteListInfo) value;
                presenter.sendCommand(HomeCommand.SHOW_PLACES_INFO, placesInfo);
                return;
            case 13:
                // The pre-order flag is a Boolean; what is not one (the account's minimum payment) is no pre-order.
                presenter.isPreorder = Boolean.TRUE.equals(value);
                // The rebuilt buttons are both kept on the presenter and sent together with the
                // pre-order flag.
                ArrayList rideButtons = presenter.rideButtons = presenter.deliveryController.buildRideButtons();
                SelectionState buttonState = new SelectionState();
                buttonState.buttons = rideButtons;
                buttonState.preorder = presenter.isPreorder;
                presenter.sendCommand(HomeCommand.SETUP_RIDE_AND_DELIVERY_BUTTONS, buttonState);
                return;
            case 14:
                ValuePair walletPair = (ValuePair) value;
                presenter.getClass();
                // The pair holds an Optional balance first and a Boolean second. A present balance
                // is shown; otherwise the top-up prompt is sent with the Boolean, and a null
                // Boolean fails on unboxing.
                Optional balance = (Optional) walletPair.first;
                if (balance.isPresent()) {
                    presenter.sendCommand(HomeCommand.SHOW_WALLET_BALANCE, balance.get());
                    return;
                } else {
                    presenter.sendCommand(HomeCommand.SHOW_WALLET_TOP_UP, Boolean.valueOf(((Boolean) walletPair.second).booleanValue()));
                    return;
                }
            case 15:
                Optional gatewayOptional = (Optional) value;
                GatewayConfig gateway = (GatewayConfig) gatewayOptional.orElse(null);
                Amount debt = null;
                if (gateway != null) {
                    // Only the first negative option counts. For options 500, -120 and -30, debt
                    // is -120; with no gateway or no negative option, debt stays null and null is
                    // sent.
                    Iterator amountIterator = gateway.options.iterator();
                    while (true) {
                        if (!amountIterator.hasNext()) {
                            break;
                        }
                        Amount amount = (Amount) amountIterator.next();
                        // a negative amount is an open debt
                        if (amount.value < 0) {
                            debt = amount;
                            break;
                        }
                    }
                }
                presenter.sendCommand(HomeCommand.SHOW_WALLET_DEBT, debt);
                // CapturedValueMapper receives the same debt that was just sent. An empty gateway
                // Optional leaves pendingRideRequest null.
                presenter.pendingRideRequest = (PaymentSelection) gatewayOptional.map(new CapturedValueMapper(debt, 0)).orElse(null);
                return;
            case 16:
                Boolean badgeVisible = (Boolean) value;
                presenter.sendCommand(HomeCommand.SHOW_NOTIFICATION_BADGE, badgeVisible);
                return;
            case 17:
                Collection messages = (Collection) value;
                presenter.sendCommand(HomeCommand.SHOW_PRIORITY_MESSAGES, messages);
                return;
            case 18:
                presenter.processRideResults((ValuePair) value);
                return;
            case 19:
                HomeRefreshEvent refreshEvent = (HomeRefreshEvent) value;
                presenter.reload();
                return;
            case 20:
                OptionalHolder readyEvent = (OptionalHolder) value;
                presenter.mapReady.onNext(Boolean.TRUE);
                return;
            case 21:
                GeoLocation newDropoff = (GeoLocation) value;
                // The same location becomes the dropoff, the presenter location and the selector
                // location.
                presenter.dropoffLocation = newDropoff;
                presenter.location = newDropoff;
                RideSelector selector = presenter.rideSelector;
                selector.location = newDropoff;
                // only a location from the last 30 minutes is shown
                if (newDropoff != null && newDropoff.timestamp > ((Clock) selector.clock).now() - 1800000) {
                    recentLocation = newDropoff;
                }
                AnimatedMarker marker = selector.marker;
                marker.setLocation(recentLocation);
                if (recentLocation != null) {
                    flag = true;
                }
                // Visibility is changed only when it flips, and the route layer is updated only
                // when a panel is attached.
                if (marker.visible != flag) {
                    marker.visible = flag;
                    SlidingPanel panel = marker.renderState;
                    if (panel != null) {
                        ((RouteLayer) panel.content).setVisible(flag);
                    }
                }
                // Runs after marker and visibility are settled, whether or not the location was
                // recent.
                selector.update(true);
                return;
            case 23:
                presenter.predefinedAddresses = (List) value;
                return;
            case 24:
                // Unlike case 0, this sends the request without checking or setting isRefreshing.
                presenter.sendCommand(homeCommand, (LocationServicesRequest) value);
                return;
            case 25:
                Throwable orderError = (Throwable) value;
                // The error is only logged; no command is sent.
                presenter.logger.error("Error on create delivery order", orderError);
                return;
            case 26:
                Boolean resetFlag = (Boolean) value;
                // The map is marked not ready and the old search is stopped before the navigation
                // stack is cleared.
                presenter.mapReady.onNext(Boolean.FALSE);
                presenter.addressSearchHolder.stop();
                RouteController navigation = presenter.navigationStack;
                ArrayList entries = (ArrayList) navigation.items;
                // Removes entries from the end until the list is empty; the size is reread on each
                // pass.
                while (entries.size() > 0) {
                    navigation.removeItem(entries.size() - 1);
                }
                // A fresh holder is built on the cleared stack, then started with a null argument.
                presenter.addressSearchHolder = new AddressSearchHolder(navigation, presenter.componentHolder.scheduler);
                presenter.addressSearchHolder.start(null);
                return;
            default:
                // The value is taken as a place name for the analytics event, and the success
                // command carries no payload.
                String placeName = (String) value;
                int version = EventNames.version;
                Analytics.track("ca_main_address_carousel_add_success", new EventParams(placeName, 6));
                presenter.sendPlainCommand(HomeCommand.SHOW_ADD_PLACE_SUCCESS);
                return;
        }
    }

    @Override
    public final Object apply_2(Object value) {
        MainPresenter presenter;
        int index = this.caseIndex;
        presenter = this.viewModel;
        switch (index) {
            case 2:
                // Cases 2, 3 and 4 all pass the selection to notificationStore and differ only in
                // the mapper and filter they add.
                return presenter.notificationStore.load((PaymentSelection) value);
            case 3:
                return presenter.notificationStore.loadWithMapper((PaymentSelection) value, new WalletTopUpMapper(presenter, 1));
            case 4:
                return presenter.notificationStore.combine((PaymentSelection) value, new WalletFilter(presenter, 10), new WalletTopUpMapper(presenter, 0));
            case 5:
                PaymentSelection selection = (PaymentSelection) value;
                // A coupon payment opens with view variant 2 and action 14; any other status uses
                // variant 1 and action 12.
                if (selection.status.equals(PaymentMethod.BY_COUPON)) {
                    TransitionHost couponController = presenter.addressController;
                    Objects.requireNonNull(couponController);
                    return couponController.open(presenter, new ViewFactory(couponController, selection, 2), new ControllerAction(couponController, 14));
                }
                TransitionHost controller = presenter.addressController;
                Objects.requireNonNull(controller);
                return controller.open(presenter, new ViewFactory(controller, selection, 1), new ControllerAction(controller, 12));
            case 8:
                GeoLocation location = (GeoLocation) value;
                DispatchWrapper balance = presenter.balanceStore;
                // The ETA lookup for the location passes OrderPredicate(29), then goes through an
                // EtaLookupTask and an EtaMapper built for that same location.
                z60.g_2 etaMaybe = ((EtaProvider) (EtaSource) balance.source).service.requestEta(location, 1000L);
                OrderPredicate predicate = new OrderPredicate(29);
                z60.g_2 filtered = u9.i_2.u(new k70.v_2(etaMaybe, predicate, 1));
                EtaLookupTask request = new EtaLookupTask(balance, location, 0);
                z60.s_2 single = filtered.s(u9.i_2.w(new n70.d_2(request, 0)));
                EtaMapper mapper = new EtaMapper(location, 2);
                return u9.i_2.w(new n70.i_2(single, mapper, 1)).n();
            case 27:
                Collection collection = (Collection) value;
                presenter.getClass();
                // Only the first gateway's id is used; an empty collection fetches with a null id.
                return presenter.walletRepository.fetch(collection.isEmpty() ? null : ((GatewayConfig) collection.iterator().next()).id);
            default:
                // The value is the list handed to the launched screen; the deep-link event is
                // tracked before launch.
                List list = (List) value;
                presenter.getClass();
                int version = EventNames.version;
                Analytics.trackName("DEV_Deep_Link_Card_Add");
                return z60.l.of(presenter.addressController.launch(presenter, new app.ui.factory.TransitionFactory(presenter.addressController, list, 3), new app.navigation.OpenedScreenCallback(presenter.addressController, 3)).toObservable()).i();
        }
    }

    @Override
    public final boolean test(Object value) {
        int index = this.caseIndex;
        // Both branches cast the value but never read it, so only the presenter state decides the
        // result.
        GeoLocation location = (GeoLocation) value;
        MainPresenter presenter = this.viewModel;
        switch (index) {
            case 7:
                ScheduledTask task = presenter.checkoutModel;
                // True only when no checkout task is running and the component holder exists with
                // a non-null session.
                if (task == null || !task.running) {
                    ComponentHolder holder = presenter.componentHolder;
                    if ((holder != null ? Optional.ofNullable(holder.session) : Optional.empty()).isPresent()) {
                        return true;
                    }
                }
                return false;
            default:
                ScheduledTask currentTask = presenter.checkoutModel;
                // True whenever there is no task or the task is not running.
                return !(currentTask != null && currentTask.running);
        }
    }
}
