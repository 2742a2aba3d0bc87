/*
 * Maps the integer codes of order states to enum constants in both directions. Each of the 30
 * constants stores its code in the constructor. fromCode maps a code back through an explicit
 * switch and returns null for any code without a constant. Because no two constants share a code,
 * fromCode(c.code) returns c for every constant c.
 */
package app.api;

/**
 * Codes -1 to -13 belong to constants named CANCELLED or OBSOLETE_CANCELLED, and 0 is DISPOSED.
 * The positive codes are spaced in tens, with sub-codes such as 21 and 22 or 61 and 62 beside a
 * base value.
 */
public enum OrderStatus {
    CANCELLED_BY_DISPATCHER(-1),
    CANCELLED_BY_DRIVER(-2),
    CANCELLED_NO_PASSENGER(-3),
    OBSOLETE_CANCELLED_PASSENGER_OUT_OF_CONDITION(-4),
    CANCELLED_DECIDED_NOT_TO_GO(-5),
    CANCELLED_NO_TAXI(-6),
    OBSOLETE_CANCELLED_ORDER_KILLED(-7),
    CANCELLED_DRIVER_OFFLINE(-8),
    CANCELLED_SEARCH_EXCEEDED(-9),
    OBSOLETE_CANCELLED_NO_RADIO_CAR(-10),
    OBSOLETE_CANCELLED_NO_CONFIRM(-11),
    CANCELLED_EXPIRED(-12),
    CANCELLED_BY_SYSTEM(-13),
    DISPOSED(0),
    OBSOLETE_OPEN(10),
    SEARCH(20),
    OBSOLETE_SEARCH_BROADCAST(21),
    OBSOLETE_SEARCH_MANUAL(22),
    ASSIGNED(30),
    OBSOLETE_CONFIRM(40),
    STARTED(50),
    ARRIVED(60),
    OBSOLETE_NO_CONTACT_BY_DRIVER(61),
    OBSOLETE_NO_CONTACT_BY_PASSENGER(62),
    TRANSFERRING(70),
    REVIEW_SUMMARY(80),
    PAYMENT(90),
    FINISHED_PAID(100),
    FINISHED_UNPAID(101),
    OBSOLETE_NEW(110);
    
    /**
     * This integer is what fromCode accepts. Adding a constant needs a new unused value here and a
     * matching case in fromCode, otherwise that code decodes to null.
     */
    public final int code;
    
    private OrderStatus(final int code) {
        this.code = code;
    }
    
    /**
     * For example, fromCode(61) returns OBSOLETE_NO_CONTACT_BY_DRIVER, while fromCode(55) or
     * fromCode(-14) fall through to null, so callers must handle null.
     */
    public static OrderStatus fromCode(final int n) {
        switch (n) {
            case -13: {
                return OrderStatus.CANCELLED_BY_SYSTEM;
            }
            case -12: {
                return OrderStatus.CANCELLED_EXPIRED;
            }
            case -11: {
                return OrderStatus.OBSOLETE_CANCELLED_NO_CONFIRM;
            }
            case -10: {
                return OrderStatus.OBSOLETE_CANCELLED_NO_RADIO_CAR;
            }
            case -9: {
                return OrderStatus.CANCELLED_SEARCH_EXCEEDED;
            }
            case -8: {
                return OrderStatus.CANCELLED_DRIVER_OFFLINE;
            }
            case -7: {
                return OrderStatus.OBSOLETE_CANCELLED_ORDER_KILLED;
            }
            case -6: {
                return OrderStatus.CANCELLED_NO_TAXI;
            }
            case -5: {
                return OrderStatus.CANCELLED_DECIDED_NOT_TO_GO;
            }
            case -4: {
                return OrderStatus.OBSOLETE_CANCELLED_PASSENGER_OUT_OF_CONDITION;
            }
            case -3: {
                return OrderStatus.CANCELLED_NO_PASSENGER;
            }
            case -2: {
                return OrderStatus.CANCELLED_BY_DRIVER;
            }
            case -1: {
                return OrderStatus.CANCELLED_BY_DISPATCHER;
            }
            case 0: {
                return OrderStatus.DISPOSED;
            }
            case 10: {
                return OrderStatus.OBSOLETE_OPEN;
            }
            case 20: {
                return OrderStatus.SEARCH;
            }
            case 21: {
                return OrderStatus.OBSOLETE_SEARCH_BROADCAST;
            }
            case 22: {
                return OrderStatus.OBSOLETE_SEARCH_MANUAL;
            }
            case 30: {
                return OrderStatus.ASSIGNED;
            }
            case 40: {
                return OrderStatus.OBSOLETE_CONFIRM;
            }
            case 50: {
                return OrderStatus.STARTED;
            }
            case 60: {
                return OrderStatus.ARRIVED;
            }
            case 61: {
                return OrderStatus.OBSOLETE_NO_CONTACT_BY_DRIVER;
            }
            case 62: {
                return OrderStatus.OBSOLETE_NO_CONTACT_BY_PASSENGER;
            }
            case 70: {
                return OrderStatus.TRANSFERRING;
            }
            case 80: {
                return OrderStatus.REVIEW_SUMMARY;
            }
            case 90: {
                return OrderStatus.PAYMENT;
            }
            // 110 is listed before 100 and 101, but case order in a switch does not affect the
            // result.
            case 110: {
                return OrderStatus.OBSOLETE_NEW;
            }
            case 100: {
                return OrderStatus.FINISHED_PAID;
            }
            case 101: {
                return OrderStatus.FINISHED_UNPAID;
            }
            // Any code without a constant, including values between the spaced codes, yields null
            // rather than an exception.
            default: {
                return null;
            }
        }
    }
}
