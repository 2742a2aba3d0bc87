package keys;

import app.route2.RouteController;

import java.util.function.Function;

/**
 * Kind 29, the only kind built: the key two route controllers are compared by, their items.
 */
public final class KeySelector implements Function<Object, Object> {
    public final int kind;

    public KeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object controller) {
        return ((RouteController) controller).items;
    }
}
