/*
 * A StateMapper, built by passing 7 to the base constructor, that carries a payload chosen by
 * kind. Kind 1 wraps the lazy value's inner value in a ViewLazyWrapper; every other kind keeps the
 * argument itself.
 */
package wrapping;

import app.events2.StateMapper;

import lazyviews.ViewLazyWrapper;

import views.LazyViewValue;

public final class ValueWrapper extends StateMapper {
    public final Object payload;
    /** The value last put in: as the network switcher's holder, the network in use. */
    public volatile Object current;

    public ValueWrapper(LazyViewValue wrappedLazy, int kind) {
        super(7);
        switch (kind) {
            case 1:
                LazyViewValue extendedLazyValue = wrappedLazy;
                ViewLazyWrapper extendedLazyValue2 = null;
                // A null argument or a null inner value leaves the payload null instead of
                // wrapping nothing.
                if (extendedLazyValue != null && extendedLazyValue.value != null) {
                    extendedLazyValue2 = new ViewLazyWrapper(extendedLazyValue.value);
                }
                this.payload = extendedLazyValue2;
                return;
            default:
                this.payload = wrappedLazy;
                return;
        }
    }
}
