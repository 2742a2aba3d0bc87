package app.interactors;

/**
 * The callback of a screen that the order interactor opens (kind 10, the in-app report): it is told the id of the opened screen and keeps it,
 * as every flow callback does.
 */
public final class InteractorCallback extends app.ui.factory.FlowCallback {
    public InteractorCallback(Object host, int kind) {
        super(host, kind);
    }
}
