/*
 * Enumerates ten account states with no explicit codes, so each constant's ordinal is its position
 * in this list.
 */
package app.api;

public enum AccountStatus {
    INVITED,
    INCOMPLETE_REGISTRATION,
    WAITING_FOR_ACTIVATION,
    REJECTED,
    ACTIVATION_ON_HOLD,
    ACTIVE,
    CLOSE_REQUESTED,
    SUSPENDED,
    CLOSED,
    MIGRATED
}
