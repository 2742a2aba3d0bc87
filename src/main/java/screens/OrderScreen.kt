package screens

/**
 * The order screen as its delayed actions see it: the action waiting to run (null for none).
 */
interface OrderScreen {
    var pendingAction: Runnable?
}
