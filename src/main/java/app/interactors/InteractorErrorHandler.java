package app.interactors;

/**
 * The callback of a screen that the order interactor opens (kind 22, the cancellation): it is told the id of the opened screen and keeps it,
 * as every flow callback does.
 */
public final class InteractorErrorHandler extends app.ui.factory.FlowCallback {
    public InteractorErrorHandler(Object host, int kind) {
        super(host, kind);
    }
}
