/*
 * Drives the order cancellation card: it shows the reasons, turns a picked reason into an order
 * status, sends the cancel request and leaves for the opener what it needs. The constructor calls
 * inject first, because the use cases, route store and dialer it relies on are set there, then
 * captures the order's status and arguments, follows the order's route and route points and asks
 * the server for cancellation info. onEvent routes view actions; picking a reason, sending custom
 * text or confirming all end in cancelOrder, which reads cancellationInfo, so that field must be
 * set before it runs.
 */
package app.filter2;

import app.order.ui.OrderAction;
import core.OrderId;

import app.api.CancellationInfoRequest;
import app.api.CancellationReason;
import app.api.Company;
import app.api.DriverSession;
import app.api.OrderStatus;

public final class OrderCancelPresenter extends app.presenter.BasePresenter {
    /**
     * Holds the cancel-order use case and the cancellation info loader; getClient and cancelOrder
     * both reach the API client through its cancelOrder worker.
     */
    public cancel.OrderCancelUseCases cancelUseCases;
    /** Whether the order was cancelled, for the screen that opened this one; empty until then. */
    public java.util.Optional cancelResult = java.util.Optional.empty();
    public navigation.RouteStore routeStore;
    public usecase.UseCase reasonsUseCase;
    public usecase.UseCase preferencesUseCase;
    public usecase.UseCase settingsUseCase;
    public app.dispatch12.PhoneDialer phoneDialer;
    public settings.SettingsSource settingsSource;
    /**
     * Built by a reason pick in onEvent from a status and that reason; custom text and the
     * confirmation flag are written onto it later, and cancelOrder sends it.
     */
    public outcome.CancellationInfo cancellationInfo;
    public final orders.CardSource cardSource;
    /**
     * The status when the card opened, kept apart from cardSource.getStatus(), which cancelOrder
     * reads afresh each time.
     */
    public OrderStatus initialStatus;
    /** The cancellation last chosen; a fee the server asks to confirm is kept on it. */
    public details.CancellationDetails selectedReason;
    /** Where the screen goes back to when it closes (the trip that opened it reads it); NONE goes back as usual. */
    public checkout.NavigationAction backAction = checkout.NavigationAction.NONE;
    /** The arguments the card was opened with. */
    public Object arguments;

    public OrderCancelPresenter(app.services.ServiceProvider provider, orders.CardSource cardSource) {
        super(provider);
        // Must come before everything below: routeStore, cancelUseCases and the other injected
        // fields are null until inject sets them.
        inject(provider.injector.appComponent.screenComponent());
        this.itemFactory = this.pairFactory = new app.presenter2.PairFactory(3);
        this.cardSource = cardSource;
        this.initialStatus = cardSource.getStatus();
        this.setArguments(cardSource.getArguments());
        Boolean z = false;
        // The page title flag is true only for a pending order whose status is in
        // pageTitleStatuses; for example, an order that is not pending sends false whatever its
        // status.
        if (cardSource.isPending()) {
            final OrderStatus x = cardSource.getStatus();
            z = rules.StatusGroups.pageTitleStatuses.contains(x);
        }
        this.send(OrderAction.SET_PAGE_TITLE, z);
        // Progress is switched on before any of the requests below start.
        this.send(OrderAction.SHOW_PROGRESS, Boolean.TRUE);
        // Route and route point updates are each narrowed by an OrderFilter built on this card's
        // source, and each gets its own CancelConsumers callback.
        final z60.l routeUpdates = u9.i_2.v(new m70.d_2(((routing.OrderRouteUpdates) this.routeStore.state).observeRoute(), new filters.OrderFilter(cardSource, 3), 5));
        final h70.i_2 onLoadDispatcher = new h70.i_2(new CancelConsumers(this, 0), e70.e_2.e);
        routeUpdates.d(onLoadDispatcher);
        final z60.l routePointUpdates = u9.i_2.v(new m70.d_2(((routing.OrderRouteUpdates) this.routeStore.state).observeRoutePoints(), new filters.OrderFilter(cardSource, 3), 5));
        final h70.i_2 shouldSetRoutePointCallbackDispatcher = new h70.i_2(new CancelConsumers(this, 1), e70.e_2.e);
        routePointUpdates.d(shouldSetRoutePointCallbackDispatcher);
        final usecase.UseCase loadInfo = (usecase.UseCase) this.cancelUseCases.loadInfo;
        final OrderId orderID = cardSource.getDetails().orderId;
        cardSource.getStatus();
        final cancellation.CancellationRepository cancellationRepositoryWrapper = (cancellation.CancellationRepository) loadInfo.source;
        // The cancellation info request carries only the order id.
        final CancellationInfoRequest request = new CancellationInfoRequest();
        request.orderId = orderID;
        final z60.s_2 infoRequest = u9.i_2.w(new n70.g_2(cancellationRepositoryWrapper.api.client.getCancellationInfo(request), new CancelHandlers(this, 0), 0));
        final h70.f_2 usePredecessorDispatcher = new h70.f_2(1, new CancelConsumers(this, 2), e70.e_2.e);
        infoRequest.j(usePredecessorDispatcher);
        // All three subscriptions are kept together in disposables.
        this.disposables.d(new a70.c_2[]{onLoadDispatcher, shouldSetRoutePointCallbackDispatcher, usePredecessorDispatcher});
    }

    /**
     * Builds the card's view (close icon and title, a listener on the reasons list) and stores it
     * as stateHolder, then wires the use cases from the data and network modules; the settings use
     * case gets its own SettingsSource on a SettingsApi, separate from the settingsSource field
     * taken from the app module.
     */
    public final void inject(di.ScreenComponent component) {
        final app.wiring.AppModule appModule = component.appModule;
        final app.list2.ViewContext viewContext = this;
        u9.i_2.g(viewContext);
        final app.flow.ScreenPresenter view = new app.flow.ScreenPresenter(viewContext, 5);
        final net.valsarex.SessionScreenState binding = (net.valsarex.SessionScreenState) view.binding;
        binding.toolbar.setIcon(view.icons.get("CROSS"));
        binding.toolbar.setTitle(view.resources.localized().closeTitle());
        binding.reasonsList.setListener(new listeners.CancelViewListeners(view, 2));
        this.stateHolder = view;
        final app.wiring.AppModule dataModule = component.dataModule;
        final common.CancelOrderUseCase cancelOrder = ((data.DataModule) dataModule.data).cancelOrderUseCase();
        final api.ApiProvider apiProvider = ((app.wiring.AppModule) dataModule.network).apiProvider();
        u9.i_2.g(apiProvider);
        this.cancelUseCases = new cancel.OrderCancelUseCases(cancelOrder, new usecase.UseCase(new cancellation.CancellationRepository(apiProvider), 4));
        this.routeStore = component.routeStore();
        final reasons.ReasonsRepository reasonsRepository = (reasons.ReasonsRepository) dataModule.reasonsRepository.get();
        u9.i_2.g(reasonsRepository);
        this.reasonsUseCase = new usecase.UseCase(reasonsRepository, 17);
        this.preferencesUseCase = component.preferencesUseCase();
        final api.ApiProvider settingsApiProvider = (api.ApiProvider) ((data.DataModule) dataModule.data).apiProviderFactory.get();
        u9.i_2.g(settingsApiProvider);
        this.settingsUseCase = new usecase.UseCase(new settings.SettingsSource(new remote.SettingsApi(settingsApiProvider), 12), 28);
        final app.dispatch12.PhoneDialer dialer = appModule.phoneDialer();
        u9.i_2.g(dialer);
        this.phoneDialer = dialer;
        this.settingsSource = appModule.settingsSource();
    }

    public final void setArguments(Object arguments) {
        this.arguments = arguments;
    }

    /** Asks the screen for input: the command names what to ask for. */
    public final void request(Enum<?> command) {
        signal(command);
    }

    /** The API client that the cancel use case sends through. */
    public final api.ApiClient getClient() {
        // This is the client that cancelOrder hands to CancelOrderCall, so the client given to the
        // reasons callback in onEvent case 6 is the one the cancel call uses.
        final workers.CancelWorker worker = (workers.CancelWorker) ((common.CancelOrderUseCase) this.cancelUseCases.cancelOrder).worker;
        return ((api.ApiProvider) worker.apiProvider).client;
    }

    /** Tells the screen what to show: a command with its value. */
    public final void showState(Enum<?> command, Object value) {
        sendCommand(command, value);
    }

    public final void cancelOrder() {
        // Cancelling progress is shown before the request is built.
        this.send(OrderAction.SHOW_ORDER_CANCELLING_PROGRESS, Boolean.TRUE);
        this.selectedReason = this.cancellationInfo;
        final orders.CardSource source = this.cardSource;
        final holders.DriverState driverState = source.driverState;
        final cancel.OrderCancelUseCases useCases = this.cancelUseCases;
        final outcome.CancellationInfo cancellationInfo = this.cancellationInfo;
        // The driver stays null when there is no driver state or no session, and CancelOrderCall
        // is built with that null.
        app.api.Driver driver = null;
        if (driverState != null) {
            final DriverSession driverSession = (DriverSession) driverState.session;
            if (driverSession != null) {
                driver = driverSession.driver;
            }
        }
        final workers.CancelWorker worker = (workers.CancelWorker) ((common.CancelOrderUseCase) useCases.cancelOrder).worker;
        final api.ApiProvider apiProvider = (api.ApiProvider) worker.apiProvider;
        final OrderId orderID = source.getDetails().orderId;
        final OrderStatus orderStatus = source.getStatus();
        final formatting.ReasonFormatter reasonFormatter = (formatting.ReasonFormatter) worker.reasonFormatter;
        final z60.r_2 ioScheduler = (z60.r_2) worker.ioScheduler;
        // The call takes the worker's formatter and io scheduler together with this order's id,
        // its current status and the chosen cancellation info.
        final calls.CancelOrderCall call = new calls.CancelOrderCall(apiProvider.client, orderID, orderStatus, cancellationInfo, driver, reasonFormatter, ioScheduler);
        final z60.s_2 cancelRequest = u9.i_2.w(new n70.d_2(call, 0));
        // The request's outcome goes through CancelFunctions (given the source and info) and the
        // use cases' CancelCallbacks, then CancelHandlers and finally CancelConsumers; errors are
        // handed to ErrorCallbacks with errorReporter, and the resulting disposable is kept.
        final z60.g_2 cancelled = u9.i_2.u(new g70.e_2(cancelRequest, new cancel.CancelFunctions(4, source, cancellationInfo), 1)).e(new cancel.CancelCallbacks(useCases, 3));
        final z60.g_2 completion = u9.i_2.u(new k70.v_2(cancelled, new e70.c_2(app.payment8.FeeResult.FAILED), 3)).d(new CancelHandlers(this, 2));
        this.disposables.d(new a70.c_2[]{completion.e(new common.ErrorCallbacks(this.errorReporter, 20)).o(new CancelConsumers(this, 3), e70.e_2.e, e70.e_2.c)});
        // Only a cancel made while the order is still in SEARCH is logged, with the reason and
        // whatever comment is on the info.
        if (source.getStatus() == OrderStatus.SEARCH) {
            final details.CancellationDetails info = this.cancellationInfo;
            final CancellationReason cancellationReason = (CancellationReason) info.reason;
            final String comment = (String) info.comment;
            final int level = tracking.Tracking.level;
            events.EventLogger.log("Order_Cancel_Waiting", new app.tracking2.EventParams(3, cancellationReason, comment));
        }
    }

    @Override
    public final void onEvent(events.Event event) {
        final app.core.PayloadEvent cancelEvent = (app.events.CancelOrderEvent) event;
        final Enum action = cancelEvent.action;
        final Object payload = cancelEvent.payload;
        // Action ordinals: 0 closes, 1 picks a reason, 2 brings custom reason text, 3 confirms, 4
        // goes back to change the pickup, 5 calls the company, 6 reloads the reasons; any other
        // does nothing.
        final int ordinal = ((app.events.CancelOrderAction) action).ordinal();
        String missingPhone = null;
        OrderStatus status = null;
        final orders.CardSource source = this.cardSource;
        switch (ordinal) {
            case 0: {
                this.close();
                return;
            }
            case 1: {
                // A null reason is allowed and leaves status null; cancellationInfo is still
                // replaced and cancelOrder still runs.
                final CancellationReason cancellationReason = (CancellationReason) payload;
                if (cancellationReason != null) {
                    // Reason ordinal to status: 10 and 0, 3, 4, 6, 7 give
                    // CANCELLED_DECIDED_NOT_TO_GO; 1, 2, 5 give CANCELLED_NO_TAXI; 16 gives
                    // CANCELLED_BY_DRIVER; 17 gives CANCELLED_NO_PASSENGER; any other, such as 8,
                    // leaves status null. Reordering the CancellationReason constants changes this
                    // mapping.
                    final int reasonIndex = cancellationReason.ordinal();
                    if (reasonIndex != 10) {
                        if (reasonIndex == 16) {
                            status = OrderStatus.CANCELLED_BY_DRIVER;
                        } else if (reasonIndex == 17) {
                            status = OrderStatus.CANCELLED_NO_PASSENGER;
                        } else {
                            switch (reasonIndex) {
                                case 0:
                                case 3:
                                case 4:
                                case 6:
                                case 7:
                                    status = OrderStatus.CANCELLED_DECIDED_NOT_TO_GO;
                                    break;
                                case 1:
                                case 2:
                                case 5:
                                    status = OrderStatus.CANCELLED_NO_TAXI;
                                    break;
                                default:
                                    break;
                            }
                        }
                    } else {
                        status = OrderStatus.CANCELLED_DECIDED_NOT_TO_GO;
                    }
                }
                this.cancellationInfo = new outcome.CancellationInfo(status, cancellationReason);
                // A custom reason is not sent yet: the screen is asked for the text, and case 2
                // sends it with that comment.
                if (CancellationReason.CUSTOM_REASON.equals(cancellationReason)) {
                    this.request(OrderAction.REQUEST_CUSTOM_REASON_TEXT);
                    return;
                }
                this.cancelOrder();
                return;
            }
            case 2: {
                // Without an earlier reason pick there is nothing to attach the text to, so the
                // text is dropped and nothing is sent.
                final details.CancellationDetails info = this.cancellationInfo;
                if (info != null) {
                    info.comment = (String) payload;
                    this.cancelOrder();
                }
                break;
            }
            case 3: {
                final details.CancellationDetails info = this.cancellationInfo;
                // Marks the existing cancellation info as confirmed and sends it again; without
                // one the confirmation is ignored.
                if (info != null) {
                    info.confirmed = true;
                    this.cancelOrder();
                    return;
                }
                break;
            }
            case 4: {
                // Clears the card's pickup and sets backAction, so the opening screen goes to the
                // pickup location after this one closes.
                if (source != null) {
                    source.resetPickup();
                }
                this.backAction = checkout.NavigationAction.PICKUP_LOCATION;
                this.close();
                return;
            }
            case 5: {
                final app.dispatch12.PhoneDialer dialer = this.phoneDialer;
                final Company company = source.getCompany();
                // When the card has no company, the dialer is given null.
                dialer.dial(company != null ? company.phone : missingPhone);
                return;
            }
            case 6: {
                final api.ApiClient client = this.getClient();
                // The client and settings are read before the reasons load, so the callback gets
                // the values current when the action arrived.
                final model.ClientSettings clientSettings = this.settingsSource.current();
                this.send(OrderAction.SHOW_PROGRESS, Boolean.TRUE);
                // Shows progress, then loads the reasons; the subscription is kept in disposables.
                final z60.s_2 reasonsRequest = u9.i_2.w(new n70.g_2(this.reasonsUseCase.load(), new CancelHandlers(this, 1), 0));
                final h70.f_2 subscription = new h70.f_2(1, new actions.ActionCallbacks(this, clientSettings, client, 27), e70.e_2.e);
                reasonsRequest.j(subscription);
                this.disposables.d(new a70.c_2[]{subscription});
                return;
            }
            default:
                break;
        }
    }
}
