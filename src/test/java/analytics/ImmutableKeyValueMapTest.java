/*
 * Tests ImmutableKeyValueMap, an entry view over a flat table of alternating keys and values,
 * paired with a lookup function. In sixEntries both are built from the same six pairs. The table
 * gives the iteration order and the copies, while the lookup answers contains. EntryListView reads
 * entries by index from the same table.
 */
package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.junit.Test;

public class ImmutableKeyValueMapTest {
    private static ImmutableKeyValueMap sixEntries() {
        // Twelve slots hold six pairs: key "k"+i sits at slot 2*i and value i at slot 2*i+1, so k3
        // is at slot 6 and 3 is at slot 7.
        Object[] table = new Object[12];
        Map<Object, Object> lookup = new HashMap<>();
        for (int i = 0; i < 6; i++) {
            table[2 * i] = "k" + i;
            table[2 * i + 1] = i;
            lookup.put("k" + i, i);
        }
        // lookup::get returns the value for a key, or null for a key it does not have.
        return new ImmutableKeyValueMap(lookup::get, table);
    }

    @Test
    public void entriesComeFromTheTableAndContainsAsksTheLookup() {
        ImmutableKeyValueMap map = sixEntries();
        Iterator it = map.iterator();
        assertEquals(new AbstractMap.SimpleImmutableEntry<>("k0", 0), it.next());
        // Key and value must both match. k5 maps to 5, so (k5,5) is found and (k5,4) is not. A
        // bare key is not an entry, so it is not found either.
        assertTrue(map.contains(new AbstractMap.SimpleImmutableEntry<>("k5", 5)));
        assertFalse(map.contains(new AbstractMap.SimpleImmutableEntry<>("k5", 4)));
        assertFalse(map.contains("k5"));
        Object[] copy = new Object[6];
        // copyIntoArray returns the number of entries written, here 6. Entries keep table order,
        // so slot 3 holds (k3,3).
        assertEquals(6, map.copyIntoArray(copy));
        assertEquals(new AbstractMap.SimpleImmutableEntry<>("k3", 3), copy[3]);
    }

    @Test
    public void tablesOfOtherSizesGiveAllTheirEntries() {
        // The lookup always answers null here, yet copying still gives both pairs, because it
        // reads the table alone.
        ImmutableKeyValueMap two = new ImmutableKeyValueMap(key -> null, new Object[] {"a", 1, "b", 2});
        Object[] copy = new Object[2];
        assertEquals(2, two.copyIntoArray(copy));
        assertEquals(new AbstractMap.SimpleImmutableEntry<>("b", 2), copy[1]);
        // Eight pairs in sixteen slots: iteration must still visit every pair.
        Object[] table = new Object[16];
        for (int i = 0; i < 8; i++) {
            table[2 * i] = "k" + i;
            table[2 * i + 1] = i;
        }
        ImmutableKeyValueMap eight = new ImmutableKeyValueMap(key -> null, table);
        int count = 0;
        for (Iterator it = eight.iterator(); it.hasNext(); it.next()) {
            count++;
        }
        assertEquals(8, count);
    }

    @Test(expected = IndexOutOfBoundsException.class)
    public void entryIndexPastSizeThrows() {
        // Index 6 is one past the last of six entries.
        new EntryListView(sixEntries()).get(6);
    }

    @Test(expected = NullPointerException.class)
    public void missingKeyInTableThrows() {
        // With no keys set, the first entry's key is null, and reading that entry throws
        // NullPointerException.
        new EntryListView(new ImmutableKeyValueMap(key -> null, new Object[12])).get(0);
    }
}
