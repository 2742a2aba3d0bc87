/*
 * Enumerates order error reasons, each tied to a fixed int code, with fromCode turning a decoded
 * int back into a constant. There are 26 constants, with codes 0 through 19 and 21 through 26.
 */
package app.api;

public enum OrderErrorCode2 {
    UNKNOWN_ERROR(0),
    CORPORATE_ACCOUNT_IS_NOT_AVAILABLE(1),
    CANCELLATION_FEE_NOT_CONFIRMED(2),
    DOES_NOT_SATISFY_CANCELLATION_POLICY(3),
    CANT_ASSIGN_MANUAL_DRIVER(4),
    DRIVER_WAS_NOT_PROPOSED_ON_PRE_OFFER(5),
    PAYMENT_METHOD_TYPES_WAS_NOT_SPECIFIED(6),
    PAYMENT_METHOD_TYPES_NOT_ALLOWED_BY_OPERATOR(7),
    VEHICLE_TYPES_NOT_ALLOWED_BY_OPERATOR(8),
    SPECIAL_PRICE_OR_DISCOUNT_CAN_NOT_BE_SET_BY_PARTNER_OPERATOR(9),
    SPECIAL_TARIFF_CAN_NOT_BE_SET_BY_PARTNER_OPERATOR(10),
    SPECIAL_PRICE_CAN_NOT_BE_USED_WITH_PREPARED_TARIFF(11),
    NO_DESTINATION_POINT_FOR_PREPAID_ORDER(12),
    NOT_VALID_COMPANY_ID(13),
    TOO_MANY_WAYPOINTS(14),
    AUTHOR_PROFILE_HAS_NO_ACCESS(15),
    AUTHOR_PROFILE_IS_RESTRICTED(16),
    BRAND_NOT_FOUND(17),
    TARIFF_NOT_FOUND(18),
    MORE_THAN_ONE_CORPORATE_ACCOUNT_PAYMENT_METHODS(19),
    /**
     * Code 20 is not assigned to any constant, so fromCode(20) falls to the default and returns
     * null.
     */
    NO_VALID_PREPARED_ORDER_DATA(21),
    CUSTOMER_WALLET_HAS_DEBT(22),
    PRE_AUTH_FAILED_INSUFFICIENT_FUNDS(23),
    PRE_AUTH_FAILED_WITHDRAWAL_LIMIT_EXCEEDED(24),
    PRE_AUTH_FAILED_COMMON(25),
    PRE_AUTH_FAILED_3DS_REQUIRED(26);
    
    /**
     * Set by the constructor from the number in each constant's declaration. This value, not
     * ordinal(), matches the numbers fromCode accepts; the two differ from
     * NO_VALID_PREPARED_ORDER_DATA onward, whose ordinal is 20 but whose code is 21.
     */
    public final int code;

    /** Returns the constant for a wire code, or null if the code is unknown. */
    public static OrderErrorCode2 fromCode(int value) {
        // The cases are written out one by one and do not read the code field, so a newly added
        // constant needs its own case here, or fromCode returns null for its code. Negative codes
        // and codes above 26 also reach the default.
        switch (value) {
            case 0:
                return UNKNOWN_ERROR;
            case 1:
                return CORPORATE_ACCOUNT_IS_NOT_AVAILABLE;
            case 2:
                return CANCELLATION_FEE_NOT_CONFIRMED;
            case 3:
                return DOES_NOT_SATISFY_CANCELLATION_POLICY;
            case 4:
                return CANT_ASSIGN_MANUAL_DRIVER;
            case 5:
                return DRIVER_WAS_NOT_PROPOSED_ON_PRE_OFFER;
            case 6:
                return PAYMENT_METHOD_TYPES_WAS_NOT_SPECIFIED;
            case 7:
                return PAYMENT_METHOD_TYPES_NOT_ALLOWED_BY_OPERATOR;
            case 8:
                return VEHICLE_TYPES_NOT_ALLOWED_BY_OPERATOR;
            case 9:
                return SPECIAL_PRICE_OR_DISCOUNT_CAN_NOT_BE_SET_BY_PARTNER_OPERATOR;
            case 10:
                return SPECIAL_TARIFF_CAN_NOT_BE_SET_BY_PARTNER_OPERATOR;
            case 11:
                return SPECIAL_PRICE_CAN_NOT_BE_USED_WITH_PREPARED_TARIFF;
            case 12:
                return NO_DESTINATION_POINT_FOR_PREPAID_ORDER;
            case 13:
                return NOT_VALID_COMPANY_ID;
            case 14:
                return TOO_MANY_WAYPOINTS;
            case 15:
                return AUTHOR_PROFILE_HAS_NO_ACCESS;
            case 16:
                return AUTHOR_PROFILE_IS_RESTRICTED;
            case 17:
                return BRAND_NOT_FOUND;
            case 18:
                return TARIFF_NOT_FOUND;
            case 19:
                return MORE_THAN_ONE_CORPORATE_ACCOUNT_PAYMENT_METHODS;
            case 21:
                return NO_VALID_PREPARED_ORDER_DATA;
            case 22:
                return CUSTOMER_WALLET_HAS_DEBT;
            case 23:
                return PRE_AUTH_FAILED_INSUFFICIENT_FUNDS;
            case 24:
                return PRE_AUTH_FAILED_WITHDRAWAL_LIMIT_EXCEEDED;
            case 25:
                return PRE_AUTH_FAILED_COMMON;
            case 26:
                return PRE_AUTH_FAILED_3DS_REQUIRED;
            default:
                return null;
        }
    }

    /**
     * Each constant passes its declared number here, and it is stored once in the final code
     * field.
     */
    private OrderErrorCode2(int code) {
        this.code = code;
    }
}
