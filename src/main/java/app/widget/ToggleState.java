/*
 * Four toggle states, with ordinals 0 to 3 in declaration order.
 */
package app.widget;

public enum ToggleState {
    OFF,
    ON,
    MULTI_ON,
    INVISIBLE
}
