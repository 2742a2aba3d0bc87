package app.combine;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Combines the cart's data state with the checkout's (kind 8): the set of both states (each a
 * state name or a collection of them); null states add nothing.
 */
public final class OrderDataCombiner implements c70.c_2 {
    public final int kind;

    public OrderDataCombiner(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object first, Object second) {
        Set states = new HashSet();
        add(states, first);
        add(states, second);
        return states;
    }

    private static void add(Set states, Object state) {
        if (state instanceof Collection) {
            states.addAll((Collection) state);
        } else if (state != null) {
            states.add(state);
        }
    }
}
