package pending;

/**
 * Something the session holds that the user still has to act on, such as an order waiting for its
 * payment; the order status tracker follows each one and the main screen shows it.
 */
public interface PendingItem {
}
