package app.ui.factory;

/**
 * The callback of a screen that the order repository opens (kind 28, the payment request): it is told the id of the opened screen and keeps it,
 * as every flow callback does.
 */
public final class ActionFactory extends app.ui.factory.FlowCallback {
    public ActionFactory(Object host, int kind) {
        super(host, kind);
    }
}
