package core;

import app.core2.WalletStatusSource;

/**
 * The order screen's store of the order under way: what the module's order repository is, the
 * wallet status (source) that the order's screens watch.
 */
public class OrderStatusStore extends WalletStatusSource {
}
