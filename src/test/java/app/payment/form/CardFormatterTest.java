/*
 * Checks CardFormatter. formatCardNumber trims and groups digits in fours, and formatExpiryDate
 * builds MM/YY. Blank numbers become null, and unparsable dates come back unchanged.
 */
package app.payment.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CardFormatterTest {
    @Test
    public void groupsCardNumbersAndExpiryDates() {
        assertEquals("4242 4242 4242 4242", CardFormatter.formatCardNumber(" 4242424242424242 "));
        assertEquals("12/25", CardFormatter.formatExpiryDate("1225"));
        // A lone "3" becomes month 03 followed by the slash, with no year yet.
        assertEquals("03/", CardFormatter.formatExpiryDate("3"));
    }

    @Test
    public void blankNumbersAndUnparsableDatesPassThrough() {
        assertNull(CardFormatter.formatCardNumber("   "));
        assertEquals("x", CardFormatter.formatExpiryDate("x"));
    }
}
