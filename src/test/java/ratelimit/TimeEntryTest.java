/*
 * TimeEntry's toString prints the class name, followed by its field in brackets.
 */
package ratelimit;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TimeEntryTest {
    @Test
    public void printsItsFieldsAfterTheClassName() {
        assertEquals("TimeEntry[a=5]", new TimeEntry(5L).toString());
    }
}
