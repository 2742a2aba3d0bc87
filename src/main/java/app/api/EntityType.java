/*
 * Entity kinds, each with a fixed integer in value; no constant holds 5, so values do not follow
 * ordinal order.
 */
package app.api;

public enum EntityType {
    OFFER(1),
    ORDER(2),
    DRIVER(3),
    DISPATCHER(4),
    PAYMENT_ACCOUNT(6),
    PROPOSAL(7),
    REFERRAL(8),
    COUPON(9),
    RADAR_DRIVER(10),
    MERCHANT(11),
    NOTIFICATION(12);

    public final int value;

    EntityType(int value) {
        this.value = value;
    }
}
