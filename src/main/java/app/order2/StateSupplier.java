/*
 * Supplies order-related values chosen by mode. Mode 0 subscribes a TaggedCallback to the owner
 * session's events and wraps the result. Any other mode returns the catalog index keys.
 */
package app.order2;

import app.callbacks.OrderSession;
import app.catalog.CatalogSource;
import app.dispatch8.TaggedCallback;

import java.util.HashSet;
import java.util.function.Supplier;

import u9.i_2;

public final class StateSupplier implements Supplier {
    public final OrderSettings owner;
    public final int mode;
    public StateSupplier(OrderSettings owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }
    @Override
    public final Object get() {
        switch (mode) {
            case 0:
                {
                    OrderSettings settings = owner;
                    OrderSession session = settings.session;
                    t70.a_2 first = session.events.F(new TaggedCallback(15, session, settings)).z();
                    return i_2.v(new m70.b_2(first));
                }
            // The keys are copied into a new HashSet, so changing the returned set leaves the
            // index untouched.
            default: return new HashSet<>(((CatalogSource) owner.catalog.source).index.entries.keySet());
        }
    }
}
