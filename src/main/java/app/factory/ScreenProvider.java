package app.factory;

import java.util.function.Supplier;

import app.ui.factory.AnimatorFactory;
import app.ui.factory.ScreenProviderHost;

/**
 * Builds the screen a menu item opens, when the navigator asks for it, as the animator factory of
 * the same kind does (kind 1: the trips).
 */
public final class ScreenProvider implements Supplier {
    public final ScreenProviderHost host;
    public final int kind;

    public ScreenProvider(ScreenProviderHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new AnimatorFactory(host, kind).get();
    }
}
