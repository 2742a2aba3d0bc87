/*
 * Two command kinds: set the allowed date bounds, or set a date.
 */
package app.topup.ui;

public enum DateBoundsCommand {
    SET_DATE_BOUNDS,
    SET_DATE,
}
