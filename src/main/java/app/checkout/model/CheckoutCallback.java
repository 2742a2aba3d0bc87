/*
 * Marker interface extending ActionCallback, with no members of its own.
 */
package app.checkout.model;

import callbacks.ActionCallback;

public interface CheckoutCallback extends ActionCallback {
}
