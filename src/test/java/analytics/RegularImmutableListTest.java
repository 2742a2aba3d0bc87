/*
 * Checks RegularImmutableList as a read-only List over the first size slots of its array.
 * Equality, hashCode, indexOf and subList agree with an ordinary list, changes throw, and indexes
 * are checked against the size.
 */
package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import org.junit.Test;

public class RegularImmutableListTest {
    /**
     * The fourth slot lies past the size 3, so get(3) must fail even though the array has that
     * slot.
     */
    private final RegularImmutableList list = new RegularImmutableList(new Object[]{"a", "b", "c", null}, 3);

    @Test
    public void readsLikeAList() {
        assertEquals(Arrays.asList("a", "b", "c"), list);
        assertEquals(Arrays.asList("b", "c"), list.subList(1, 3));
        // An empty sub-range returns the shared EMPTY instance.
        assertSame(RegularImmutableList.EMPTY, list.subList(2, 2));
        assertEquals(Arrays.asList("a", "b", "c").hashCode(), list.hashCode());
        assertEquals(2, list.indexOf("c"));
    }

    @Test(expected = UnsupportedOperationException.class)
    public void refusesChanges() {
        list.add("d");
    }

    @Test(expected = IndexOutOfBoundsException.class)
    public void checksIndexes() {
        list.get(3);
    }

    @Test(expected = IndexOutOfBoundsException.class)
    public void checksSubListRanges() {
        // A start index greater than the end index is rejected.
        list.subList(2, 1);
    }
}
