/*
 * Checks that a ControlValue built around a value is the RETURN signal wrapping that exact value,
 * that UNDEFINED wraps nothing, and that null is refused.
 */
package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ControlValueTest {
    @Test
    public void returnValueIsWrapped() {
        ControlValue ret = new ControlValue(ControlValue.BREAK);
        assertEquals("RETURN", ret.toString());
        assertSame(ControlValue.BREAK, ret.getWrappedObject());
        assertNull(ControlValue.UNDEFINED.getWrappedObject());
    }

    @Test(expected = NullPointerException.class)
    public void nullReturnValueIsRejected() {
        // The cast selects the JsValue constructor.
        new ControlValue((JsValue) null);
    }
}
