/*
 * Checks that ChatMessageUtils.parseStatus maps SUCCESS, FAILURE and SENDING to 1, 2 and 3. It
 * throws NullPointerException for null and IllegalArgumentException for any other name.
 */
package app.payment7;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ChatMessageUtilsTest {

    @Test
    public void parseStatusMapsEachName() {
        assertEquals(1, ChatMessageUtils.parseStatus("SUCCESS"));
        assertEquals(2, ChatMessageUtils.parseStatus("FAILURE"));
        assertEquals(3, ChatMessageUtils.parseStatus("SENDING"));
    }

    @Test(expected = NullPointerException.class)
    public void parseStatusRejectsNull() {
        ChatMessageUtils.parseStatus(null);
    }

    @Test(expected = IllegalArgumentException.class)
    public void parseStatusRejectsOtherNames() {
        // Matching is case-sensitive, so the lowercase name fails.
        ChatMessageUtils.parseStatus("success");
    }
}
