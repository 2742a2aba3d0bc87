/*
 * Tests CheckPredicates. checkToOptional turns a true check into Optional.of(true), a false check
 * into no value and a failing check into Optional.empty(). wrapOptional wraps its argument in an
 * Optional, and resultIdentity rejects an empty one.
 */
package device.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.Optional;

import org.junit.Test;

import z60.g_2;
import z60.s_2;

public class CheckPredicatesTest {
    /**
     * Applies checkToOptional and blocks for the value, so each assert sees either a plain result
     * or null.
     */
    private static Object check(s_2<?> single) {
        return ((g_2<?>) CheckPredicates.checkToOptional.apply_2(single)).blockingGet();
    }

    @Test
    public void checkResultBecomesOptional() {
        assertEquals(Optional.of(true), check(s_2.f(true)));
        assertNull(check(s_2.f(false)));
        assertEquals(Optional.of(DeviceKind.NO), CheckPredicates.wrapOptional.apply_2(DeviceKind.NO));
    }

    @Test
    public void failedCheckBecomesEmpty() {
        assertEquals(Optional.empty(), check(s_2.d(new IllegalStateException("no sensor"))));
        assertFalse(CheckPredicates.resultIdentity.test(Optional.empty()));
    }
}
