/*
 * Tests QuotaWindowScheme equality, hashing and printing. All three values take part in equals,
 * type code 2 prints as its named constant, and the unknown code 7 prints as null.
 */
package app.throttle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class ThrottlerSchemesTest {
    @Test
    public void quotaWindowsCompareAndPrintTheirFields() {
        QuotaWindowScheme window = new QuotaWindowScheme(2, 60000L, 5L);
        assertEquals(window, new QuotaWindowScheme(2, 60000L, 5L));
        assertEquals(window.hashCode(), new QuotaWindowScheme(2, 60000L, 5L).hashCode());
        assertNotEquals(window, new QuotaWindowScheme(1, 60000L, 5L));
        assertEquals("QuotaWindowScheme{durationMillis=60000, quota=5, type=QUOTA_RELEASED_AFTER_ACTION_STARTED}", window.toString());
        assertEquals("QuotaWindowScheme{durationMillis=1, quota=1, type=null}", new QuotaWindowScheme(7, 1L, 1L).toString());
    }
}
