/*
 * Where a closing presenter's screen leads; OrderEventHandler maps each to a tracker state.
 */
package checkout;

public enum NavigationAction {
    NONE,
    BACK,
    EXIT,
    RECREATE_ORDER,
    PICKUP_LOCATION;

    NavigationAction() {
    }
}
