/*
 * Checks LogMasking's three modes for values. Mode 1 returns the value unchanged, mode 2 a hash
 * that is stable for equal input and differs otherwise, and mode 3 a fixed placeholder.
 */
package app.logging2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class LogMaskingTest {
    private static final int SHOW = 1;
    private static final int HASH = 2;
    private static final int HIDE = 3;

    @Test
    public void valuesAreShownHashedOrHidden() {
        assertEquals("+221 77 000", LogMasking.maskValue(SHOW, "+221 77 000"));
        Object hashed = LogMasking.maskValue(HASH, "+221 77 000");
        assertEquals(hashed, LogMasking.maskValue(HASH, "+221 77 000"));
        assertNotEquals(hashed, LogMasking.maskValue(HASH, "+221 77 001"));
        assertEquals("{value hidden}", LogMasking.maskValue(HIDE, "+221 77 000"));
        // maskText passes null through as null, even in hash mode.
        assertNull(LogMasking.maskText(HASH, null));
    }

    @Test(expected = IncompatibleClassChangeError.class)
    public void recordsCannotBeHidden() {
        // Mode 3 is not supported for records, and maskRecord fails with
        // IncompatibleClassChangeError.
        LogMasking.maskRecord(new app.model.EntityId(), HIDE);
    }
}
