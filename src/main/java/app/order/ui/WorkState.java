/*
 * Two work states that callers compare by identity, as in state == WORKING.
 */
package app.order.ui;

public enum WorkState{
    IDLE, WORKING
}
