/*
 * Single-constant enum, so a holder is either this value or null.
 */
package app.order.ui;

public enum DestinationError{
    UNRECOGNIZED_DESTINATION
}
