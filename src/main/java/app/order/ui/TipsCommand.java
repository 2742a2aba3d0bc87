/*
 * Single tips command, so a switch over it has one case.
 */
package app.order.ui;

public enum TipsCommand{
    SHOW_TIPS_INFO
}
