package orders;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

import app.api.Company;
import app.api.Driver;
import app.api.Estimation;
import app.api.LinkedOrder;
import app.api.Order;
import app.api.OrderBill;
import app.api.OrderDetails;
import app.api.OrderLog;
import app.api.OrderStatus;
import app.api.Payment;
import app.api.PaymentType;
import app.api.StatusEntry;
import app.api.Tariff;
import app.api.UpdateOrderPassengerMessage;
import app.order.ui.OrderInfo;
import app.messages.ChatMessageWrapper;
import app.model.Amount;
import app.model.EntityId;
import app.api.Zone;
import app.model.OrderWaypoint;
import app.model.Waypoint;
import app.support.ReportOption;
import core.OrderId;
import holders.DriverState;
import status.OrderStatusGroups;
import subjects.ValueSubject;

/**
 * One order as the passenger's screens follow it: the server's last update of it (payload), its
 * record (ids, details, tariff, bill, log), status and the times each status was reached, the
 * company and driver, the costs and payments, the route, and the streams its changes come on.
 */
public class CardSource implements pending.PendingItem {
    /** The server's last update of the order; the details screens read it as details and lastMessage. */
    public Object payload;
    public Object details;
    public Object lastMessage;
    /** What the order screens show of it. */
    public Object data;

    public final OrderRecord record = new OrderRecord();
    public OrderStatus status;
    public final EnumMap<OrderStatus, StatusEntry> statusLog = new EnumMap<>(OrderStatus.class);
    public Company company;
    public Driver driver;
    public DriverState driverState;
    public ChatMessageWrapper chat;

    public Amount cost;
    public Amount price;
    public Amount actualPrice;
    public Amount finalCost;
    public Amount amountDue;
    public Amount tipsAmount;
    public Amount paidAmount;
    public Payment currentPayment;
    public Payment mainPayment;
    public final ArrayList<Payment> payments = new ArrayList<>();
    public final List<Object> cards = new ArrayList<>();
    public String cardToken;

    public boolean active;
    public boolean archived;
    public boolean pending;
    /** Whether the passenger is done with the order (its rating sent or left): the main screen's order tracker lets it go. */
    public boolean closed;
    public long createdAt;
    public long number;
    public double multiplier = 1.0;
    public Long arrivalTime;
    public ReportOption reportOption;
    public String headerText;
    public String address;
    public String cancelReason;
    public final CancelInfo cancelInfo = new CancelInfo();

    public Waypoint startWaypoint;
    public Waypoint targetWaypoint;
    public OrderWaypoint pickup;
    public final ArrayList<Object> waypoints = new ArrayList<>();
    /** The records kept for the order (the chat's references). */
    public final app.carddata.CardRecords repository = new app.carddata.CardRecords();
    public Bundle arguments;

    /** The order's route updates (un.RouteUpdate), as they come: none until something gives one. */
    public z60.l<Object> updates = new y70.h_2<>();
    public ValueSubject<Object> stateSubject;

    public CardSource() {
    }

    /** The order as the server's update gives it. */
    public CardSource(UpdateOrderPassengerMessage message) {
        update(message);
    }

    /** Takes the order's state from the server's newer update of it; gives this source. */
    public CardSource update(UpdateOrderPassengerMessage message) {
        this.payload = message;
        this.details = message;
        this.lastMessage = message;
        this.company = message.company;
        // The ids of the payment gateways the order can be paid through.
        this.cards.clear();
        if (message.acceptedPaymentGatewayIds != null) {
            this.cards.addAll(message.acceptedPaymentGatewayIds);
        }
        Order order = message.order;
        if (order != null) {
            this.status = order.orderStatus;
            // It runs until it ends (paid, finished or cancelled).
            this.active = OrderStatusGroups.activeStatuses.contains(order.orderStatus);
            this.archived = order.archived;
            this.multiplier = order.priceMultiplier;
            record.id = order.orderId;
            // The same id, as the order's screens read it.
            record.orderId = order.orderId == null ? null : new OrderId(order.orderId.mostSigBits, order.orderId.leastSigBits);
            record.details = order.orderDetails;
            record.tariff = order.tariff;
            record.estimation = order.estimation;
            record.log = order.orderLog;
            record.linkedOrder = order.linkedOrder;
            // Whether the order has a chat with its driver: the trip's message button, and trip info's report option (in the app).
            record.chatEnabled = order.orderChatEnabled;
            this.reportOption = new ReportOption(order.orderChatEnabled, null);
            // Who its chat goes to: its driver, the latest that took it.
            final app.carddata.CardRecord latest = repository.latest();
            if (message.driverSession != null && message.driverSession.driver != null && (latest == null || !latest.reference.equals(message.driverSession.driver.driverId))) {
                repository.add(new app.carddata.CardRecord(message.driverSession.driver.driverId));
            }
            // Where it starts, when it was made, who drives it and what it cost, as the details screen shows them.
            this.startWaypoint = order.orderDetails == null || order.orderDetails.getWaypointCount() == 0 ? null : order.orderDetails.getWaypoint(0);
            // The pickup is where it starts; the trip map marks it and, once under way, each later point of the route.
            this.pickup = this.startWaypoint;
            this.waypoints.clear();
            for (int i = 0; order.orderDetails != null && i < order.orderDetails.getWaypointCount(); i++) {
                this.waypoints.add(order.orderDetails.getWaypoint(i).getPosition());
            }
            this.createdAt = order.orderLog == null ? 0L : order.orderLog.createdAt;
            this.chat = message.driverSession == null ? null : new ChatMessageWrapper(message.driverSession);
            this.finalCost = order.tripSummary == null ? null : order.tripSummary.finalCost;
            // Its payments as its log keeps them, the last made the current (and main) one.
            this.payments.clear();
            if (order.orderLog != null && order.orderLog.payments != null) {
                this.payments.addAll(order.orderLog.payments);
            }
            this.currentPayment = this.mainPayment = this.payments.isEmpty() ? null : this.payments.get(this.payments.size() - 1);
            // What the order screens show of it: its status, tariff, details and log, and for whom it is.
            OrderInfo info = new OrderInfo(null, null, false, false, order.orderStatus, 0L, order.tariff, order.orderDetails, null, null, null, null, null, null,
                    null, 0.0, null, null, null, null, 0L, null, null, null, order.orderLog, null, null);
            info.byPassenger = message.byPassenger;
            this.data = info;
            // What the trip cost once it is over, as its summary gives it: the total, and its final cost to pay; its bill.
            if (order.tripSummary != null) {
                this.cost = order.tripSummary.totalCost;
                this.price = this.amountDue = order.tripSummary.finalCost;
                record.bill = new OrderBill();
                record.bill.totalAmount = order.tripSummary.totalCost;
                record.bill.baseAmount = order.tripSummary.tripCost;
                record.bill.bonusAmount = order.tripSummary.bonusAmount;
                record.bill.tipAmount = order.tripSummary.tips;
                record.bill.duration = order.tripSummary.time;
                record.bill.distance = order.tripSummary.distance;
            }
        }
        return this;
    }

    /** The order's record: ids, details, tariff, bill, extras, log, estimation and options. */
    public static final class OrderRecord {
        public EntityId id;
        public OrderId orderId;
        public OrderDetails details;
        public Tariff tariff;
        public OrderBill bill;
        public Zone extra;
        public OrderLog log;
        public Estimation estimation;
        public OrderOptions options;
        /** Whether the order has a chat with the driver. */
        public boolean chatEnabled;
        public LinkedOrder linkedOrder;
    }

    /** Why the order was cancelled: a title and its details. */
    public static final class CancelInfo {
        public String title;
        public String details;
    }

    /** What the trip cost: the amount and its currency. */
    public static final class Fare {
        public final Object amount;
        public final Object currency;

        public Fare(Object amount, Object currency) {
            this.amount = amount;
            this.currency = currency;
        }
    }

    public OrderRecord order() {
        return record;
    }

    public OrderRecord getOrder() {
        return record;
    }

    public OrderRecord current() {
        return record;
    }

    public OrderRecord state() {
        return record;
    }

    public OrderRecord selection() {
        return record;
    }

    public OrderRecord details() {
        return record;
    }

    public OrderRecord getDetails() {
        return record;
    }

    public OrderId getOrderId() {
        return record.orderId;
    }

    public EntityId getEntityId() {
        return record.id;
    }

    public EntityId orderKey() {
        return record.id;
    }

    public OrderStatus status() {
        return status;
    }

    public OrderStatus getStatus() {
        return status;
    }

    /** The time the order reached that status; with current, only while it still is in it. */
    public StatusEntry findStatus(OrderStatus wanted, boolean current) {
        if (current && status != wanted) {
            return null;
        }
        return statusLog.get(wanted);
    }

    public StatusEntry statusEntry(OrderStatus wanted, boolean current) {
        return findStatus(wanted, current);
    }

    public Company company() {
        return company;
    }

    public Company getCompany() {
        return company;
    }

    public Company contractor() {
        return company;
    }

    public boolean hasDriver() {
        return driver != null;
    }

    public Amount cost() {
        return cost;
    }

    public Amount price() {
        return price;
    }

    public Amount actualPrice() {
        return actualPrice;
    }

    public Amount finalCost() {
        return finalCost;
    }

    public Amount amountDue() {
        return amountDue;
    }

    /** The tips the order carries, in percent of the fare (its details' tips); 0 without details. */
    public double tipsAmount() {
        return record.details != null ? record.details.tips : 0.0;
    }

    public Amount paidAmount() {
        return paidAmount;
    }

    public Fare fare() {
        Amount amount = finalCost != null ? finalCost : cost;
        return new Fare(amount, amount != null ? amount.currency : null);
    }

    public Payment currentPayment() {
        return currentPayment;
    }

    public Payment mainPayment() {
        return mainPayment;
    }

    public Payment getPayment() {
        return currentPayment;
    }

    public PaymentType getPaymentType() {
        return currentPayment != null ? currentPayment.method : null;
    }

    public Amount getPaymentAmount() {
        return currentPayment != null ? currentPayment.money : null;
    }

    public Object getPaymentCurrency() {
        Amount money = getPaymentAmount();
        return money != null ? money.currency : null;
    }

    public ArrayList<Payment> payments() {
        return payments;
    }

    /** The order's cards: the passenger's saved cards (the app's payment store) on the gateways it was placed through (its details'). */
    public ArrayList paymentCards() {
        app.core2.MultiTypeHolder saved = com.lanviren.taxi.customer.application.PassengerApp.from(app.core.AppContext.application()).appModule.coreComponent.paymentHolder();
        ArrayList accepted = new ArrayList();
        if (record.details == null) {
            return accepted;
        }
        for (Object owner : ((app.flow3.EntryStore) saved.second).allEntries()) {
            Object card = saved.findAccepted(((app.payment4.PaymentCardItem) ((java.util.Collection) owner).iterator().next()).displayName(), record.details.paymentGatewayIds);
            if (card != null && !accepted.contains(card)) {
                accepted.add(card);
            }
        }
        return accepted;
    }

    public ArrayList getCards() {
        return (ArrayList) cards;
    }

    public String cardToken() {
        return cardToken;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isArchived() {
        return archived;
    }

    public boolean isPending() {
        return pending;
    }

    public boolean isClosed() {
        return closed;
    }

    public long createdAt() {
        return createdAt;
    }

    public long number() {
        return number;
    }

    public double multiplier() {
        return multiplier;
    }

    public Long arrivalTime() {
        return arrivalTime;
    }

    public ReportOption reportOption() {
        return reportOption;
    }

    public String headerText() {
        return headerText;
    }

    public String header() {
        return headerText;
    }

    public String address() {
        return address;
    }

    public CancelInfo cancelInfo() {
        return cancelInfo;
    }

    public String cancelReason() {
        return cancelReason;
    }

    public Waypoint startWaypoint() {
        return startWaypoint;
    }

    public Waypoint getTargetWaypoint() {
        return targetWaypoint;
    }

    public OrderWaypoint pickup() {
        return pickup;
    }

    public List waypoints() {
        return waypoints;
    }

    public List getWaypoints() {
        return waypoints;
    }

    public Bundle getArguments() {
        return arguments;
    }

    /** The pickup is set again from the start. */
    public void resetPickup() {
        pickup = null;
    }

    /** Drops the pickup before another one is chosen (as resetPickup). */
    public void clearPickup() {
        resetPickup();
    }

    /** The id of the company that serves the order; null while there is none. */
    public EntityId companyId() {
        return company == null ? null : company.companyId;
    }

    /** The time the entry's status was reached, in ms; 0 when there is no entry. */
    public long durationOf(StatusEntry entry) {
        return entry == null ? 0L : entry.time;
    }

    /** How the order is paid (as getPaymentType). */
    public PaymentType paymentMethod() {
        return getPaymentType();
    }

    /** Stops following the order: its updates and state are let go. */
    public void detach() {
        updates = null;
        stateSubject = null;
    }

    /** The order's news has been seen: it no longer waits. */
    public void acknowledge() {
        pending = false;
    }

    /** Why the order was cancelled, as the cancellation event reports it; null when it was not. */
    public String cancellationFlag() {
        return cancelReason;
    }
}
