package app.factory;

import java.util.function.Supplier;

import app.ui.factory.AnimatorFactory;
import app.ui.factory.ScreenProviderHost;

/**
 * Builds the screen a menu item opens only when the navigator asks for it, as the animator factory
 * of the same kind does (kind 1: the trips). The argument is what the screen is opened with; the
 * menu passes none.
 */
public final class DeferredScreenFactory implements Supplier {
    public final ScreenProviderHost host;
    public final Object argument;
    public final int kind;

    public DeferredScreenFactory(ScreenProviderHost host, Object argument, int kind) {
        this.host = host;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new AnimatorFactory(host, kind).get();
    }
}
