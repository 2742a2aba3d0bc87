package app.common;

import net.valsarex.SessionEventFactory;

import java.util.function.Supplier;

/**
 * A dialog's cancel result, by kind: the kinds are SessionEventFactory's (19 gives an empty
 * result), and the value comes from there.
 */
public final class DialogActions implements Supplier {
    public final Supplier factory;

    public DialogActions(int kind) {
        this.factory = new SessionEventFactory(kind);
    }

    @Override
    public final Object get() {
        return factory.get();
    }
}
