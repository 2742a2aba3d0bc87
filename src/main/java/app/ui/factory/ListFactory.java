package app.ui.factory;

/**
 * The callback of a screen that the order repository opens (kind 13, the list of choices): it is told the id of the opened screen and keeps it,
 * as every flow callback does.
 */
public final class ListFactory extends app.ui.factory.FlowCallback {
    public ListFactory(Object host, int kind) {
        super(host, kind);
    }
}
