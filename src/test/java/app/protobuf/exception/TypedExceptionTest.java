/*
 * Tests how each TypedException constructor builds its message and error code: a tracker name with
 * code 26, a format string with extra arguments, and code 10 with fixed text.
 */
package app.protobuf.exception;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TypedExceptionTest {
    @Test
    public void messagesFollowTheCode() {
        assertEquals("Connection tracker \"api\" has exceeded it's limits.", new TypedException("api", 26, (byte) 0).getMessage());
        // The two placeholders take 3 and "x". The unused third argument is appended in square
        // brackets.
        assertEquals("expected 3 but got x [extra]", new TypedException("expected %s but got %s", 3, "x", "extra").getMessage());
        assertEquals(21, new TypedException("a %s", "b").getErrorCode());
        assertEquals("Chain of Causes for CompositeException In Order Received =>", new TypedException(10, "ignored", null).getMessage());
    }

    @Test(expected = NullPointerException.class)
    public void otherCodesNeedATrackerName() {
        new TypedException(null, 5, (byte) 0);
    }
}
