/*
 * Lists unassign reasons as bare constants with no attached codes.
 */
package app.api;

public enum OrderUnassignReason {
    ORDER_MODIFIED,
    UNASSIGNED_BY_DISPATCHER
}
