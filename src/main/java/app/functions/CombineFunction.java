package app.functions;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Combines the latest values of two pickup streams, by kind: 8 two sets of states into their
 * union; 10 the set of states before a node with the node's own state (empty text is no state);
 * 15 a checkout value with the latest value of the node before, which is the one passed on.
 */
public final class CombineFunction implements c70.c_2 {
    public final int kind;

    public CombineFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object first, Object second) {
        switch (kind) {
            case 8: {
                Set states = new HashSet((Collection) first);
                states.addAll((Collection) second);
                return states;
            }
            case 10: {
                Set states = new HashSet((Collection) first);
                if (!((String) second).isEmpty()) {
                    states.add(second);
                }
                return states;
            }
            default:
                return second;
        }
    }
}
