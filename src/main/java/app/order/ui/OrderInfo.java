/*
 * An immutable snapshot of one order as the order screens show it: the constructor copies its 27
 * arguments into final fields with no checks, so any object argument may be null. Two fields
 * outside the constructor, byPassenger and details, are mutable.
 */
package app.order.ui;

import java.util.ArrayList;

import app.api.OrderStatus;
import app.api.OrderDetails;
import app.api.Tariff;
import app.api.OrderLog;

import app.extras.ExtraInfo;

import app.messages.ChatMessageWrapper;

import app.model.Amount;
import app.model.GeoLocation;
import app.model.Waypoint;
import app.api.Zone;

public final class OrderInfo {
    public final GeoLocation restaurant;
    public final Waypoint city;
    public final boolean isSplit;
    public final boolean isExpress;
    public final OrderStatus carInfo;
    public final long startTime;
    public final Tariff vehicle;
    public final OrderDetails route;
    public final Amount pickup;
    /**
     * eta, arrival and deadline are boxed Longs and may be null, unlike the primitive startTime
     * and duration, which always hold a number.
     */
    public final Long eta;
    public final Long arrival;
    public final Zone zone;
    /**
     * dropoff, stop, fare, fee and discount join pickup as separate Amount fields; none is derived
     * from another here.
     */
    public final Amount dropoff;
    public final Amount stop;
    /**
     * stops and orderItems keep the caller's ArrayList objects, not copies, so later changes to
     * those lists show through these fields.
     */
    public final ArrayList stops;
    public final double distance;
    public final Amount fare;
    public final ChatMessageWrapper rating;
    public final String note;
    public final String phone;
    public final long duration;
    public final Long deadline;
    public final ArrayList orderItems;
    public final Amount fee;
    public final OrderLog payment;
    public final Amount discount;
    public final ExtraInfo extraInfo;
    /** How the passenger ended the order, when they did (cancelled it themselves); null otherwise. */
    public Object byPassenger;
    /** The order's payment details: its payment token, or the state that holds it; null until set. */
    public Object details;

    /**
     * Argument order matches field order; swapping two arguments of the same type, such as the
     * Amounts or the Longs, still compiles.
     */
    public OrderInfo(GeoLocation restaurant, Waypoint city, boolean isSplit, boolean isExpress, OrderStatus carInfo, long startTime, Tariff vehicle, OrderDetails route, Amount pickup, Long eta, Long arrival, Zone zone, Amount dropoff, Amount stop, ArrayList stops, double distance, Amount fare, ChatMessageWrapper rating, String note, String phone, long duration, Long deadline, ArrayList orderItems, Amount fee, OrderLog payment, Amount discount, ExtraInfo extraInfo) {
        this.restaurant = restaurant;
        this.city = city;
        this.isSplit = isSplit;
        this.isExpress = isExpress;
        this.carInfo = carInfo;
        this.startTime = startTime;
        this.vehicle = vehicle;
        this.route = route;
        this.pickup = pickup;
        this.eta = eta;
        this.arrival = arrival;
        this.zone = zone;
        this.dropoff = dropoff;
        this.stop = stop;
        this.stops = stops;
        this.distance = distance;
        this.fare = fare;
        this.rating = rating;
        this.note = note;
        this.phone = phone;
        this.duration = duration;
        this.deadline = deadline;
        this.orderItems = orderItems;
        this.fee = fee;
        this.payment = payment;
        this.discount = discount;
        this.extraInfo = extraInfo;
    }
}
