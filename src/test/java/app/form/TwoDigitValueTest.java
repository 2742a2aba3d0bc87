/*
 * Checks that TwoDigitValue pads one digit with a leading zero and leaves longer numbers whole, so
 * 123 stays 123.
 */
package app.form;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TwoDigitValueTest {
    @Test
    public void padsToTwoDigits() {
        assertEquals("07", new TwoDigitValue(7).toString());
        assertEquals("123", new TwoDigitValue(123).toString());
    }
}
