package app.trip;

import app.api.Car;
import app.api.User;
import app.events.OrderDetailsAction;
import app.events.OrderDetailsEvent;
import app.list2.BaseViewBinder;
import app.list2.ListDelegate;
import app.list2.ViewBinderBase;
import app.messages.ChatMessageWrapper;
import app.model.Amount;
import app.model.Waypoint;
import app.order.ui.OrderInfo;
import app.order.ui.OrderStatusAction;
import app.order.ui.ReminderEvent;
import app.passenger.dispatch.ActionConsumer;
import app.ride.session.SessionHolder;
import app.screen3.ViewFieldSelector;
import app.time.TimeConverter;
import dialogs.DialogBuilder;
import format.Formatters;
import formatting.AmountFormatter;
import io.reactivex.rxjava3.core.Observable;
import java.util.ArrayList;
import java.util.function.Consumer;
import sn.com.senexpat.dakar.passager.R;

/**
 * The trip info screen's view model: the session (for texts and the fare's time format), the
 * converter of trip times, what to run once the map is ready, and whether the trip can still be
 * cancelled or only reported. It shows what the order details presenter sends (the order's status,
 * time, service, route, driver and car, company, notes, cost and bill) in the activity's views, and
 * turns their clicks into the presenter's events.
 */
public class TripInfoScreen extends ViewBinderBase implements Consumer<Object> {
    public final SessionHolder sessionRef;
    public final TimeConverter converter;
    public Object mapReadyCallback;
    public boolean canCancel;
    public boolean canReport;
    public boolean canDelete;
    /** Binds the route's rows, and maps the action button's click to cancel or report. */
    public final CancelOrReportAction action = new CancelOrReportAction(this);
    public final BaseViewBinder status = new BaseViewBinder(this, new ViewFieldSelector(22));
    public final BaseViewBinder time = new BaseViewBinder(this, new TripInfoSelector(2));
    public final BaseViewBinder service = new BaseViewBinder(this, new TripInfoSelector(3));
    public final ListDelegate route = new ListDelegate(this, new TripInfoSelector(4));
    public final BaseViewBinder driverName = new BaseViewBinder(this, new TripInfoSelector(8));
    public final BaseViewBinder carModel = new BaseViewBinder(this, new TripInfoSelector(9));
    public final BaseViewBinder carNumber = new BaseViewBinder(this, new TripInfoSelector(10));
    public final BaseViewBinder companyName = new BaseViewBinder(this, new ViewFieldSelector(27));
    public final BaseViewBinder companyPhone = new BaseViewBinder(this, new ViewFieldSelector(21));
    public final BaseViewBinder notes = new BaseViewBinder(this, new ViewFieldSelector(23));
    public final BaseViewBinder notesTitle = new BaseViewBinder(this, new ViewFieldSelector(25));
    public final BaseViewBinder cost = new BaseViewBinder(this, new ViewFieldSelector(28));
    public final BaseViewBinder actionButton = new BaseViewBinder(this, new ViewFieldSelector(24));
    /** The trip's bill: how long it took, how far it went, and how it stands with its payment. */
    public final BaseViewBinder duration = new BaseViewBinder(this, new TripInfoSelector(5));
    public final BaseViewBinder distance = new BaseViewBinder(this, new TripInfoSelector(1));
    public final BaseViewBinder paidStatus = new BaseViewBinder(this, new TripInfoSelector(13));
    /** The cost's breakdown: the bill's lines, each its words and its money. */
    public final ListDelegate costInfo = new ListDelegate(this, new TripInfoSelector(0));
    /** Message the driver: shown where the order's report option has a way (its chat in the app, or a link). */
    public final BaseViewBinder message = new BaseViewBinder(this, new TripInfoSelector(11));
    /** The activity the views are bound to, once bound. */
    public Object host;

    public TripInfoScreen(SessionHolder sessionRef, TimeConverter converter) {
        super(null);
        this.sessionRef = sessionRef;
        this.converter = converter;
        route.setItemListener(new sections.RowBinderListener((row, view) -> action.bindData(row, (adapter.Holder) view)));
        costInfo.setItemListener(new sections.RowBinderListener((row, view) -> new app.navigation2.TaskMapper(0).bind(row, (adapter.ItemView) view)));
    }

    /** The dialogs the trip info shows (the delete's confirmation), and their buttons' results. */
    public final channels.DialogChannel dialogs = new channels.DialogChannel();

    @Override
    public void bind(Object target) {
        super.bind(target);
        host = target;
        dialogs.bind(new app.dialogs.AlertDialogHost((android.app.Activity) target, dialogs::answer));
    }

    /** A command of the presenter (a ReminderEvent): what to show. */
    @Override
    public void accept(Object event) {
        ReminderEvent command = (ReminderEvent) event;
        Object value = command.value;
        switch ((OrderStatusAction) command.kind) {
            case SHOW_ORDER_INFO:
                showOrder((OrderInfo) value);
                break;
            case SHOW_COST:
                cost.setValue(AmountFormatter.DEFAULT.format((Amount) value));
                cost.setVisible(value != null);
                break;
            case ALLOW_CANCEL_ORDER:
                canCancel = (Boolean) value;
                showAction();
                break;
            case ALLOW_REPORT_PROBLEM:
                canReport = (Boolean) value;
                showAction();
                break;
            case ALLOW_DELETE_ORDER:
                canDelete = (Boolean) value;
                showAction();
                break;
            case SHOW_REMOVE_ORDER_CONFIRMATION:
                confirmDelete();
                break;
            case SHOW_PAID_STATUS:
                showPaid((app.payments.PaidStatus) value);
                break;
            default:
                break;
        }
    }

    private void showOrder(OrderInfo info) {
        status.setValue(app.events2.EventUtils.resolveTypeName(info.carInfo, (labels.StatusLabels) sessionRef.strings));
        // A pickup time set for later is the trip's time; otherwise when it was ordered.
        long at = info.route != null && info.route.pickupTime > 0 ? info.route.pickupTime : info.startTime;
        Formatters formats = ((app.holder.SessionRef) sessionRef.value).getFare();
        time.setValue(at > 0 ? formats.dateFormat.format(converter.convert(at)) : null);
        time.setVisible(at > 0);
        String serviceName = info.vehicle != null ? info.vehicle.name : info.route != null ? info.route.customTariffName : null;
        service.setValue(serviceName);
        service.setVisible(serviceName != null);
        // The route: the pickup at the trip's time, each later point after it.
        ArrayList<TripInfoItem> points = new ArrayList<>();
        for (int i = 0; info.route != null && i < info.route.getWaypointCount(); i++) {
            Waypoint point = info.route.getWaypoint(i);
            points.add(new TripInfoItem(i == 0 ? at : -1L, i == 0 ? TripTimeMode.AT : TripTimeMode.AFTER, point.subtitle, point.displayName));
        }
        route.setItems(points);
        ChatMessageWrapper driver = info.rating;
        User profile = driver != null ? driver.profile() : null;
        Car car = driver != null && driver.driver() != null ? driver.driver().car : null;
        driverName.setValue(profile != null ? profile.fullName : null);
        carModel.setValue(car != null ? car.model : null);
        carNumber.setValue(car != null ? car.numberPlate : null);
        companyName.setValue(info.note);
        app.support.ReportOption report = (app.support.ReportOption) info.extraInfo;
        message.setVisible(report != null && (report.inApp || report.hasLink));
        // The bill's duration (in milliseconds, shown in whole minutes, rounded up) and distance (in metres).
        duration.setValue(info.eta != null ? (info.eta + 59_999L) / 60_000L + " " + ((util.Strings) sessionRef.strings).minutesSuffix() : null);
        duration.setVisible(info.eta != null);
        distance.setValue(info.arrival != null && info.arrival > 0 ? new formats.FormatKit(java.util.Locale.getDefault()).distance(info.arrival) : null);
        distance.setVisible(info.arrival != null && info.arrival > 0);
        companyPhone.setVisible(info.phone != null);
        // The bill's lines: its base fare, the tip and its total.
        ArrayList<TripKey> lines = new ArrayList<>();
        billLine(lines, R.string.Texts_FareBase, info.dropoff);
        billLine(lines, R.string.Texts_TipTitle, info.fee);
        billLine(lines, R.string.Texts_TotalTitle, info.pickup);
        costInfo.setItems(lines);
        String orderNotes = info.route != null ? info.route.notes : null;
        notes.setValue(orderNotes);
        notes.setVisible(orderNotes != null);
        notesTitle.setVisible(orderNotes != null);
        // The map shows the pickup and the last stop once it is ready.
        if (info.restaurant != null) {
            mapReadyCallback = new ActionConsumer(info, 1);
            if (host != null) {
                new TripInfoRefresher(this, 0).accept(host);
            }
        }
    }

    private static void billLine(ArrayList<TripKey> lines, int title, Amount amount) {
        if (amount != null) {
            lines.add(new TripKey(app.core.AppContext.resources().getString(title), AmountFormatter.DEFAULT.format(amount)));
        }
    }

    /** How the order stands with its payment: what is still to pay, else the last payment (by its card, else its type). */
    private void showPaid(app.payments.PaidStatus paid) {
        app.api.Payment last = paid.payments.isEmpty() ? null : (app.api.Payment) paid.payments.get(paid.payments.size() - 1);
        String method = paid.cardTitle != null ? paid.cardTitle : last == null ? null : app.trip.presentation.TripTotalViews.typeName(app.core.AppContext.resources(), last.method);
        String text = paid.statusCode == 1 ? ((util.Strings) sessionRef.strings).paymentStatus(1, paid.amountDue, null)
                : last == null ? null : ((util.Strings) sessionRef.strings).paymentStatus(0, last.money, method);
        paidStatus.setValue(text);
        paidStatus.setVisible(text != null);
    }

    /** Asks whether to delete the order: deleting removes it from the recent orders. */
    private void confirmDelete() {
        android.content.Context context = (android.content.Context) host;
        DialogBuilder builder = new DialogBuilder(0);
        builder.message = context.getString(R.string.Texts_DeleteOrderQuestion);
        builder.primaryButton(new app.dispatch2.EventSupplier(28), context.getString(R.string.Texts_DeleteOrder));
        builder.secondaryButton(new app.dispatch2.EventSupplier(19), context.getString(R.string.General_Button_Cancel));
        dialogs.show(builder.build());
    }

    /** The action button: cancel or report while the order allows it, else delete where allowed. */
    private void showAction() {
        actionButton.setVisible(canCancel || canReport || canDelete);
        actionButton.setValue(((android.content.Context) host).getString(canCancel ? R.string.Trip_CancelTrip : canReport ? R.string.Trip_ReportProblem : R.string.Texts_DeleteOrder));
    }

    /** The action button's clicks (cancel or report, else delete), the company's call button and message the driver. */
    @Override
    public Observable<?> viewEvents() {
        Observable<Object> clicks = reactive.Observable.wrap(actionButton.g()).rx().map(click -> (Object) app.rx.OptionalHolder.INSTANCE);
        return Observable.mergeArray(
                clicks.filter(action::test).map(action::apply),
                clicks.filter(click -> !action.test(click) && canDelete).map(click -> new OrderDetailsEvent(OrderDetailsAction.DELETE_ORDER, null)),
                reactive.Observable.wrap(companyPhone.g()).rx().map(click -> new OrderDetailsEvent(OrderDetailsAction.CALL_TO_COMPANY, null)),
                reactive.Observable.wrap(message.g()).rx().map(click -> new OrderDetailsEvent(OrderDetailsAction.MESSAGE_DRIVER, null)),
                dialogs.results);
    }
}
