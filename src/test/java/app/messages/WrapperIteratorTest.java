/*
 * Checks WrapperIterator over a HashMap of MessageWrapper values. It yields only wrappers not
 * flagged deleted, hasNext turns false once none remain, and next past the end throws
 * NoSuchElementException.
 */
package app.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;
import org.junit.Test;

public class WrapperIteratorTest {
    /**
     * Sets only timestamp and deleted, and the timestamp serves as identity in the assertions.
     */
    private static MessageWrapper wrapper(long timestamp, boolean deleted) {
        MessageWrapper wrapper = new MessageWrapper() {
        };
        wrapper.timestamp = timestamp;
        wrapper.deleted = deleted;
        return wrapper;
    }

    @Test
    public void skipsDeletedWrappers() {
        HashMap<String, MessageWrapper> map = new HashMap<>();
        map.put("a", wrapper(1L, false));
        map.put("b", wrapper(2L, true));
        map.put("c", wrapper(3L, false));
        List<Long> seen = new ArrayList<>();
        WrapperIterator iterator = new WrapperIterator(map);
        while (iterator.hasNext()) {
            seen.add(((MessageWrapper) iterator.next()).timestamp);
        }
        // HashMap gives no order, so the timestamps are sorted before comparing.
        seen.sort(null);
        assertEquals(List.of(1L, 3L), seen);
    }

    @Test(expected = NoSuchElementException.class)
    public void nextPastTheEndThrows() {
        HashMap<String, MessageWrapper> map = new HashMap<>();
        map.put("b", wrapper(2L, true));
        WrapperIterator iterator = new WrapperIterator(map);
        // With the only entry deleted, hasNext is false from the start.
        assertFalse(iterator.hasNext());
        iterator.next();
    }
}
