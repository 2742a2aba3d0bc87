/*
 * Tests Map.Entry objects whose value type depends on kind. Kinds 0 to 4 and the default cast the
 * value to a different item type, and they match when its connection's log id equals target. Kind
 * 5 instead treats the value as a nested map and changes it.
 */
package app.dispatch5;

import java.util.Map;
import java.util.function.Predicate;

import app.bound.BoundItem;
import app.connect.ClientConnectionManager;
import app.keyed.KeyedItem;
import app.model.EntityId;
import payments.PaymentFragment;
import app.screens.args.NameArgsFragment;
import app.owned.OwnedItem;
import app.tracked.TrackedItem;

public final class EntryMatcher implements Predicate {

    /**
     * The id compared against in most kinds, and the id removed in kind 5.
     */
    public final EntityId target;

    public EntryMatcher(EntityId ref, int purpose) {
        this.kind = purpose;
        this.target = ref;
    }

    public final boolean test(Object output) {
        switch (kind) {
            case 0:
                return ((EntityId) ((ClientConnectionManager) ((BoundItem) ((Map.Entry) output).getValue()).a).log).equals(target);
            case 1:
                return ((EntityId) ((ClientConnectionManager) ((TrackedItem) ((Map.Entry) output).getValue()).a).log).equals(target);
            case 2:
                return ((EntityId) ((ClientConnectionManager) ((PaymentFragment) ((Map.Entry) output).getValue()).a).log).equals(target);
            case 3:
                return ((EntityId) ((ClientConnectionManager) ((OwnedItem) ((Map.Entry) output).getValue()).a).log).equals(target);
            case 4:
                return ((EntityId) ((ClientConnectionManager) ((KeyedItem) ((Map.Entry) output).getValue()).a).log).equals(target);
            case 5:
                // drops the id from the nested map and reports whether it is now empty
                Map map = (Map) ((Map.Entry) output).getValue();
                // Each call removes target whether or not the map then turns out empty, so testing
                // the same entry again is not free of effects.
                map.remove(target);
                return map.isEmpty();
            default:
                // Every kind outside 0 to 5 lands here and reads a NameArgsFragment.
                return ((EntityId) ((ClientConnectionManager) ((NameArgsFragment) ((Map.Entry) output).getValue()).a).log).equals(target);
        }
    }

    /**
     * Selects the branch in test; fixed when the matcher is built.
     */
    public final int kind;
}
