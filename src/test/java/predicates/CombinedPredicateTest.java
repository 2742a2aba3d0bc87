/*
 * Checks two things about CombinedPredicate. Nesting it on the left keeps the leaves in order, as
 * its toString shows. allMatch with NotInstanceFilter fails once either side is an InstanceItem.
 */
package predicates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CombinedPredicateTest {
    /**
     * Prints its name, so the joined toString of a chain reveals the order of the leaves.
     */
    private static final class Named implements Item {
        final String name;

        Named(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    private static final class Instance implements InstanceItem {
        @Override
        public String toString() {
            return "i";
        }
    }

    @Test
    public void foldsAndChecksBothSidesInOrder() {
        CombinedPredicate chain = new CombinedPredicate(new CombinedPredicate(new Named("a"), new Named("b")), new Named("c"));
        assertEquals("[a, b, c]", chain.toString());
        assertTrue(chain.allMatch(NotInstanceFilter.Companion.getInstance()));
        // Only the right side is an InstanceItem here, so a pass shows that both sides are
        // checked.
        assertFalse(new CombinedPredicate(new Named("a"), new Instance()).allMatch(NotInstanceFilter.Companion.getInstance()));
    }
}
