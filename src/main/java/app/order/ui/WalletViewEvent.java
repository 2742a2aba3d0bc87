/*
 * Final wallet view event that forwards its command and argument to ViewEvent.
 */
package app.order.ui;

public final class WalletViewEvent extends app.event.ViewEvent{
    public WalletViewEvent(Enum what, Object arg) {
        super(what, arg);
    }
}
