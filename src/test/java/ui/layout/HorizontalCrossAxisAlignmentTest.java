/*
 * Checks that HorizontalCrossAxisAlignment maps biases -1, 0 and 1 to 0, 50 and 100 in a 100-pixel
 * space laid out left to right. It also mirrors right to left, so bias 1 lands at 0.
 */
package ui.layout;

import static org.junit.Assert.assertEquals;

import app.layout.LayoutDirection;
import org.junit.Test;
import predicates.Horizontal;

public class HorizontalCrossAxisAlignmentTest {
    @Test
    public void placesByBiasAndMirrorsRightToLeft() {
        assertEquals(0, new HorizontalCrossAxisAlignment(new Horizontal(-1f)).align(100, LayoutDirection.Ltr));
        assertEquals(50, new HorizontalCrossAxisAlignment(new Horizontal(0f)).align(100, LayoutDirection.Ltr));
        assertEquals(100, new HorizontalCrossAxisAlignment(new Horizontal(1f)).align(100, LayoutDirection.Ltr));
        assertEquals(0, new HorizontalCrossAxisAlignment(new Horizontal(1f)).align(100, LayoutDirection.Rtl));
    }
}
