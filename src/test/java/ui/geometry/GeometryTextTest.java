/*
 * Checks the one-decimal text of Offset and Rect2, and that equal Rect2 values give equal hash
 * codes.
 */
package ui.geometry;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GeometryTextTest {
    @Test
    public void valuesPrintWithOneDecimal() {
        // x goes in the high 32 bits and y in the low 32. The mask keeps y's sign bits from
        // overwriting x. 2.25 then prints as 2.3.
        long packed = (long) Float.floatToRawIntBits(1f) << 32 | Float.floatToRawIntBits(2.25f) & 0xFFFFFFFFL;
        assertEquals("Offset(1.0, 2.3)", new Offset(packed).toString());
        assertEquals("Rect.fromLTRB(0.0, -1.5, 10.0, 4.0)", new Rect2(0f, -1.5f, 10f, 4f).toString());
        assertEquals(new Rect2(1f, 2f, 3f, 4f).hashCode(), new Rect2(1f, 2f, 3f, 4f).hashCode());
    }
}
