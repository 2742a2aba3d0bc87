/*
 * Checks RoundRect's toString in three cases: one value for a circular radius, x and y for an
 * elliptical one, and each corner when the corners differ. Also checks that the rect is not equal
 * to an all-zero one.
 */
package ui.geometry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

import shapes.RoundRectFactory;

public class RoundRectTest {
    /**
     * Packs x into the high 32 bits and y into the low 32, the layout RoundRect reads as a corner
     * radius.
     */
    private static long radius(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }

    @Test
    public void printsOneRadiusWhenCornersMatch() {
        assertEquals("RoundRect(rect=0.0, 0.0, 4.0, 2.0, radius=1.0)",
                RoundRectFactory.create(0f, 0f, 4f, 2f, radius(1f, 1f)).toString());
        assertEquals("RoundRect(rect=0.0, 0.0, 4.0, 2.0, x=1.0, y=2.0)",
                RoundRectFactory.create(0f, 0f, 4f, 2f, radius(1f, 2f)).toString());
    }

    @Test
    public void printsEachCornerWhenTheyDiffer() {
        // The corners go top-left, top-right, bottom-right, bottom-left, as the toString order
        // shows. 0L packs 0 for both axes.
        RoundRect rect = new RoundRect(0f, 0f, 4f, 2f, radius(1f, 1f), radius(1f, 2f), 0L, 0L);
        assertEquals("RoundRect(rect=0.0, 0.0, 4.0, 2.0, topLeft=CornerRadius.circular(1.0), "
                + "topRight=CornerRadius.elliptical(1.0, 2.0), bottomRight=CornerRadius.circular(0.0), "
                + "bottomLeft=CornerRadius.circular(0.0))", rect.toString());
        assertNotEquals(rect, RoundRectFactory.create(0f, 0f, 4f, 2f, 0L));
    }
}
