/*
 * Runs the details screen for one order held as a CardSource. The constructor wires dependencies
 * through handleState, then posts everything the view shows as ReminderEvents: order info, cost,
 * paid status and the cancel, delete and report flags. It then subscribes to two dispatcher
 * streams from the view holder and to the order's chat stream. Each stream result goes to an
 * OrderDetailsCallback picked by kind, and all three subscriptions are kept in `disposables`.
 * handleAction turns view actions into closing, interactor runs, calls, reports or a single reload
 * tracked by requestObserver.
 */
package app.filter2;

import com.google.android.gms.internal.measurement.e4_2;

import encoding.AnimatedViewHolder;
import app.api.Company;
import app.api.Estimation;
import app.api.OrderBill;
import app.api.OrderDetails;
import app.api.OrderIdRequest;
import app.api.OrderLog;
import app.api.OrderStatus;
import app.api.Payment;
import app.api.PaymentStatus;
import app.api.PaymentType;
import app.api.StatusEntry;
import app.api.Tariff;
import app.flow3.BufferedSubscriber;
import app.dispatch5.ChatMessageStore;
import app.chatsupport.StreamFactory;
import app.di.AppComponent;
import app.core.AppContext;
import app.event.ViewEvent;
import app.core.DelegatingWrapper;
import app.di.DiServiceProvider;
import app.dispatch13.DispatchWrapper;
import app.dispatch13.DataHolder;
import app.async.ErrorConsumer;
import app.events.OrderDetailsEvent;
import app.events.OrderDetailsAction;
import app.payment.form.CardFormatter;
import app.interactors.InteractorCallback;
import app.interactors.InteractorErrorHandler;
import app.ui.factory.ScreenFactory;
import app.interactors.OrderInteractor;
import logging.Logger2;
import app.messages.ChatMessageWrapper;
import app.model.Amount;
import app.model.EntityId;
import app.model.GeoLocation;
import app.api.Zone;
import app.model.Waypoint;
import app.wiring.AppModule;
import app.order.ui.CardPayment;
import app.order.ui.OrderInfo;
import app.order.ui.OrderStatusAction;
import app.order.ui.ReminderEvent;
import app.payments.PaidStatus;
import checkout.BaseOrderPresenter;
import app.presenter.ExceptionHandler;
import app.providers.ViewTracker;
import navigation.Router;
import app.rules.BonusPolicy;
import app.screens.OrderDetailsScreen;
import app.flow3.StatusRepository;
import app.statuses.BonusRules;
import app.statuses.OrderStatuses;
import reactive.Observable;
import reactive.SingleResult;
import disposables.Subscription;
import defaults.StreamDefaults;
import observers.CallbackObserver;
import app.streams.observers.SingleCallbackObserver;
import operators.StreamOperator;
import singleops.SingleMapper;
import singleops.SingleOperator;
import subjects.ChangeListener;
import app.support.ReportOption;
import orders.CardSource;

import java.util.ArrayList;
import java.util.Optional;

public final class OrderDetailsPresenter extends BaseOrderPresenter
{
    /**
     * The order on show. It is set once and read by every view update and action.
     */
    public final CardSource cardSource;
    /**
     * Taken from the presenter's services. It places phone calls and opens report links in
     * handleAction.
     */
    public final Router router;
    public CardFormatter cardFormatter;
    public DispatchWrapper dispatchWrapper;
    public OrderInteractor orderInteractor;
    public AnimatedViewHolder viewHolder;
    /**
     * Set when action 6 starts a reload. While it is non-null, later reload actions do nothing.
     */
    public SingleCallbackObserver requestObserver;
    /** The screen's parts, built when the presenter takes its state. */
    public OrderDetailsScreen component;
    /**
     * Starts true. updateDeleteAllowed combines it with the status check.
     */
    public boolean deletable = true;
    /** The text over the order's details (its header), as the order gives it. */
    public String headerText;

    public final void setHeaderText(String headerText) {
        this.headerText = headerText;
    }
    public boolean locked;

    @Override
    public final void handleState(final AppModule module) {
        final AppComponent main = module.mainComponent;
        final AppContext context = main.appContext();
        Logger2.checkNotNull(context);
        final navigation.Router moduleRouter = main.router();
        Logger2.checkNotNull(moduleRouter);
        final ViewTracker tracker = module.tracker();
        final OrderDetailsScreen screen = new OrderDetailsScreen(context, moduleRouter, tracker);
        final StatusRepository settings = (StatusRepository) main.settingsProvider.get();
        Logger2.checkNotNull(settings);
        screen.settings = settings;
        this.component = screen;
        final AppComponent c = module.sessionComponent;
        this.cardFormatter = c.cardFormatter();
        this.dispatchWrapper = c.dispatchWrapper();
        final OrderInteractor interactor = module.orderComponent.orderInteractor();
        Logger2.checkNotNull(interactor);
        this.orderInteractor = interactor;
        this.viewHolder = module.viewHolder();
        // The screen's view model, over the session (its texts and formats) and the clock trip times are shown by.
        final app.ride.session.SessionHolder session = main.sessionHolder();
        // Every call gives the session a fresh SessionRef over its provider and the app's strings.
        session.value = new app.holder.SessionRef(session.provider, main.strings());
        this.stateHolder = new app.trip.TripInfoScreen(session, new app.time.TimeConverter(0L));
    }
    
    public OrderDetailsPresenter(final DiServiceProvider di, final CardSource cardSource) {
        super(di);
        // Must run first: showOrderInfo formats cards with cardFormatter, and the subscriptions
        // below read viewHolder and dispatchWrapper.
        handleState(context.component.module);
        this.cardSource = cardSource;
        this.router = this.services.router();
        this.setHeaderText(cardSource.headerText());
        this.showOrderInfo();
        this.post(new ReminderEvent(OrderStatusAction.SHOW_BACK_AS_CROSS, Boolean.TRUE));
        final ChangeListener primary = ((DelegatingWrapper) this.viewHolder.delegate).getPrimaryDispatcher();
        // Each dispatcher stream goes through an operator with an OrderDetailsCallback (kind 0 or
        // 2). It is then observed by the next kind (1 or 3), and errors go to the default handler.
        final Observable primaryStream = Logger2.wrapStream(new StreamOperator(primary, new OrderDetailsCallback(this, 0), 5));
        final ErrorConsumer errorHandler = StreamDefaults.errorHandler;
        final CallbackObserver primaryObserver = new CallbackObserver(new OrderDetailsCallback(this, 1), errorHandler);
        primaryStream.subscribe(primaryObserver);
        final ChangeListener secondary = ((DelegatingWrapper) this.viewHolder.delegate).getSecondaryDispatcher();
        final Observable secondaryStream = Logger2.wrapStream(new StreamOperator(secondary, new OrderDetailsCallback(this, 2), 5));
        final CallbackObserver secondaryObserver = new CallbackObserver(new OrderDetailsCallback(this, 3), errorHandler);
        secondaryStream.subscribe(secondaryObserver);
        final DispatchWrapper wrapper = this.dispatchWrapper;
        final EntityId orderId = cardSource.order().id;
        // The store keeps one chat stream per order id. StreamFactory builds one only if none
        // exists, so screens for the same order share that stream.
        final Observable chatStream = Observable.wrap(((ChatMessageStore) ((BufferedSubscriber) wrapper.subscriber).storeProvider.get()).streams.computeIfAbsent(orderId, new StreamFactory(2)));
        final CallbackObserver chatObserver = new CallbackObserver(new OrderDetailsCallback(this, 4), errorHandler);
        chatStream.subscribe(chatObserver);
        // The three observers are kept together in `disposables`.
        this.disposables.addAll(new Subscription[] { primaryObserver, secondaryObserver, chatObserver });
    }
    
    /**
     * Collects the order's display values into one OrderInfo, then posts it along with the cancel,
     * delete and report flags, the cost and the paid status.
     */
    public final void showOrderInfo() {
        final CardSource source = this.cardSource;
        final Waypoint s0 = source.startWaypoint();
        // With no start waypoint, the start location is null.
        final GeoLocation a = ((s0 == null) ? null : s0.location);
        final Waypoint q = com.bumptech.glide.f_2.q(source.order().details, source.order().log);
        final boolean g = source.isActive();
        final boolean h = source.isArchived();
        final OrderStatus x = source.status();
        final long c = source.createdAt();
        final Tariff x2 = source.order().tariff;
        final OrderDetails c2 = source.order().details;
        Amount e;
        // Each value taken from the bill, here and below, is null when the order has no bill.
        if (source.order().bill != null) {
            e = source.order().bill.totalAmount;
        }
        else {
            e = null;
        }
        Long b;
        if (source.order().bill != null) {
            b = source.order().bill.duration;
        }
        else {
            b = null;
        }
        Long b2;
        if (source.order().bill != null) {
            b2 = Long.valueOf(source.order().bill.distance);
        }
        else {
            b2 = null;
        }
        final Zone w = source.order().extra;
        Amount amount;
        if (source.order().bill != null) {
            amount = source.order().bill.baseAmount;
        }
        else {
            amount = null;
        }
        Amount amount2;
        if (source.order().bill != null) {
            amount2 = source.order().bill.bonusAmount;
        }
        else {
            amount2 = null;
        }
        final OrderBill v = source.order().bill;
        ArrayList list;
        // A missing bill or a missing line-item list gives a new empty list.
        if (v == null || (list = v.lineItems) == null) {
            list = new ArrayList<>();
        }
        final double d = source.multiplier();
        final OrderBill v2 = source.order().bill;
        Amount bonus;
        // The bonus stays null without a bill, without a tariff, or when any condition below
        // fails.
        if (v2 != null) {
            final Tariff x3 = source.order().tariff;
            final Estimation e3 = source.order().estimation;
            final double d4 = source.multiplier();
            if (x3 != null) {
                final BonusPolicy policy = BonusRules.policy;
                Amount total;
                Optional optional;
                // Bonus is the not yet bonus-paid part of the total, scaled by the multiplier.
                if (x3.bonusEnabled && !(d4 <= 0.0) && (total = v2.totalAmount) != null && (e3 == null || !e3.bonusDisabled)) {
                    final Amount paid = v2.bonusAmount;
                    final long paidValue = paid != null ? paid.value.longValue() : 0L;
                    // Takes the unpaid part, never below zero, and truncates after scaling. For
                    // example, a total of 1000 with 300 already paid and a multiplier of 0.5 gives
                    // 350. Paying 1200 against 1000 gives 0.
                    final long value = (long) (Math.max(total.value.longValue() - paidValue, 0L) * d4);
                    optional = Optional.of(new Amount(Long.valueOf(value), total.currency));
                }
                else {
                    optional = Optional.empty();
                }
                if (optional.isPresent()) {
                    bonus = (Amount) optional.get();
                }
                else {
                    bonus = null;
                }
            }
            else {
                bonus = null;
            }
        }
        else {
            bonus = null;
        }
        final ChatMessageWrapper i = source.chat;
        final Company o = source.company();
        String c3;
        if (o == null) {
            c3 = null;
        }
        else {
            c3 = o.name;
        }
        final Company o2 = source.company();
        String b3;
        if (o2 == null) {
            b3 = null;
        }
        else {
            b3 = o2.phone;
        }
        final long a2 = source.number();
        final StatusEntry w2 = source.statusEntry(OrderStatus.REVIEW_SUMMARY, false);
        Long b_3;
        if (w2 != null) {
            b_3 = w2.time;
        }
        else {
            b_3 = null;
        }
        final ArrayList list2 = new ArrayList<>();
        // Only PAID payments are listed. A card label is made only for CREDIT_CARD payments; other
        // payments get null.
        for (final Payment payment2 : source.payments()) {
            if (payment2.paymentStatus == PaymentStatus.PAID) {
                final PaymentType c4 = payment2.method;
                final Amount d5 = payment2.money;
                String h2;
                if (c4 == PaymentType.CREDIT_CARD) {
                    h2 = this.cardFormatter.format(payment2.cardId);
                }
                else {
                    h2 = null;
                }
                list2.add(new CardPayment(c4, d5, h2));
            }
        }
        Amount t0;
        if (source.order().bill != null) {
            t0 = source.order().bill.tipAmount;
        }
        else {
            t0 = null;
        }
        final OrderLog f = source.order().log;
        Amount v0;
        if (source.order().bill != null) {
            v0 = source.order().bill.tollAmount;
        }
        else {
            v0 = null;
        }
        final ReportOption p2 = source.reportOption();
        // OrderInfo takes all these values by position, so their order has to match its
        // constructor.
        final OrderInfo g3 = new OrderInfo(a, q, g, h, x, c, x2, c2, e, b, b2, w, amount, amount2, list, d, bonus, i, c3, b3, a2, b_3, list2, t0, f, v0, p2);
        this.post(new ReminderEvent(OrderStatusAction.SHOW_ORDER_INFO, g3));
        final Boolean cancellable = OrderStatuses.cancellable.contains(source.status());
        // Cancelling is allowed only when the current status is in the cancellable set.
        this.post(new ReminderEvent(OrderStatusAction.ALLOW_CANCEL_ORDER, cancellable));
        this.updateDeleteAllowed();
        // Reporting a problem is always off in this update.
        this.post(new ReminderEvent(OrderStatusAction.ALLOW_REPORT_PROBLEM, Boolean.FALSE));
        // The cost falls back in steps: final cost, then cost, then, for an active and unarchived
        // order whose status is not in withoutEstimate, the estimation's cost. If none applies,
        // null is posted. For example, no final cost, no cost and an estimate of 800 posts 800.
        Amount g2 = source.finalCost();
        if (g2 == null) {
            g2 = source.cost();
            if (g2 == null && source.isActive() && !source.isArchived()) {
                Amount e4;
                if (!OrderStatuses.withoutEstimate.contains(source.status())) {
                    final Estimation e5 = source.order().estimation;
                    if (e5 != null) {
                        e4 = e5.cost;
                    }
                    else {
                        e4 = null;
                    }
                }
                else {
                    e4 = null;
                }
                g2 = e4;
            }
        }
        this.post(new ReminderEvent(OrderStatusAction.SHOW_COST, g2));
        final int e6 = e4_2.o(source);
        final Payment t2 = source.mainPayment();
        String h3;
        if (t2 != null) {
            // With no main payment, the card label is null.
            h3 = this.cardFormatter.format(t2.cardId);
        }
        else {
            h3 = null;
        }
        final ArrayList list3 = source.payments();
        final OrderStatus x4 = source.status();
        final Amount z = source.amountDue();
        Estimation e7;
        // The estimate goes into PaidStatus only under the same active, unarchived and
        // estimate-status rule as the cost fallback.
        if (source.isActive() && !source.isArchived()) {
            if (!OrderStatuses.withoutEstimate.contains(source.status())) {
                e7 = source.order().estimation;
            }
            else {
                e7 = null;
            }
        }
        else {
            e7 = null;
        }
        final PaidStatus paidStatus = new PaidStatus(e6, list3, h3, x4, z, e7);
        this.post(new ReminderEvent(OrderStatusAction.SHOW_PAID_STATUS, paidStatus));
    }
    
    /**
     * Dispatches on the ordinal of OrderDetailsAction. Reordering that enum changes which
     * branch runs. Ordinal 3 and unknown values do nothing.
     */
    @Override
    public final void handleAction(final ViewEvent key) {
        final int n = ((OrderDetailsAction) ((OrderDetailsEvent) key).type).ordinal();
        switch (n) {
            default: {
                return;
            }
            case 0: {
                this.finish();
                return;
            }
            case 1: {
                final OrderInteractor h0 = this.orderInteractor;
                // The subscription for this interactor run is added to `disposables`.
                final Subscription[] subscriptions = { h0.run(this, new ScreenFactory(h0, this.cardSource, 2), new InteractorErrorHandler(h0, 22)).subscribe() };
                this.disposables.addAll(subscriptions);
                return;
            }
            case 2: {
                // Only asks the view to confirm the removal.
                this.post(new ReminderEvent(OrderStatusAction.SHOW_REMOVE_ORDER_CONFIRMATION, null));
                return;
            }
            case 4: {
                final Company company = this.cardSource.company();
                // A missing company passes a null phone.
                this.router.callPhone(company != null ? company.phone : null);
                return;
            }
            case 5: {
                final ReportOption option = this.cardSource.reportOption();
                // An in-app report runs an interactor flow. Otherwise a link is opened if the
                // option has one; with neither, nothing happens.
                if (option.inApp) {
                    final OrderInteractor h2 = this.orderInteractor;
                    h2.run(this, new ScreenFactory(h2, this.cardSource, 8), new InteractorCallback(h2, 10)).subscribe();
                    return;
                }
                if (option.hasLink) {
                    this.router.openLink((String) option.link);
                }
                return;
            }
            case 6: {
                if (this.requestObserver == null) {
                    final AnimatedViewHolder holder = this.viewHolder;
                    final EntityId orderId = this.cardSource.order().id;
                    final DataHolder gateway = (DataHolder) ((DelegatingWrapper) holder.delegate).target;
                    final OrderIdRequest request = new OrderIdRequest();
                    request.orderId = orderId;
                    // Loads the order by its id. The result goes through ExceptionHandler and
                    // CapturedValueMapper mappings and ends at OrderDetailsCallback kind 5.
                    final SingleResult response = gateway.client.api.load(request);
                    final reactive.Single mapped = Logger2.wrapSingle(new SingleMapper(response, new ExceptionHandler(25), 1));
                    final reactive.Single handled = Logger2.wrapSingle(new SingleOperator(mapped, new CapturedValueMapper(this, 26), 0));
                    final SingleCallbackObserver observer = new SingleCallbackObserver(1, new OrderDetailsCallback(this, 5), StreamDefaults.errorHandler);
                    handled.subscribe(observer);
                    this.requestObserver = observer;
                    // The posted progress flag is whether the observer is still undisposed right
                    // after subscribing.
                    final boolean inProgress = !observer.isDisposed();
                    this.post(new ReminderEvent(OrderStatusAction.SHOW_PROGRESS, inProgress));
                }
                return;
            }
            case 7: {
                final CardSource d0 = this.cardSource;
                if (d0 != null) {
                    // The card is acknowledged, when present, before the screen closes.
                    d0.acknowledge();
                }
                this.finish();
                return;
            }
        }
    }
    
    public final void updateDeleteAllowed() {
        final OrderStatus x = this.cardSource.status();
        // Deleting is allowed only when `deletable` is true and the status is not in the
        // undeletable set.
        final Boolean allowed = this.deletable && !OrderStatuses.undeletable.contains(x);
        this.post(new ReminderEvent(OrderStatusAction.ALLOW_DELETE_ORDER, allowed));
    }
}
