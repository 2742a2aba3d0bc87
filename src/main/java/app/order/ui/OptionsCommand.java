/*
 * Single options command, so a switch over it has one case.
 */
package app.order.ui;

public enum OptionsCommand{
    SHOW_OPTIONS
}
