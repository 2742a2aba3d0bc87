/*
 * Tests how VisibilityCombiner picks a PointInfo. The loading flag gives state 4. The second flag
 * gives 2, or 1 when the combiner was built with its first flag true. With neither flag set, the
 * given point is returned as the same instance.
 */
package app.ui.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.order.ui.PointInfo;
import org.junit.Test;

public class VisibilityCombinerTest {
    @Test
    public void picksThePointStateFromTheFlags() {
        PointInfo timed = new PointInfo(3, 60L);
        VisibilityCombiner combiner = new VisibilityCombiner(false, false);
        assertEquals(new PointInfo(4, null), combiner.apply(true, false, timed, true));
        assertEquals(new PointInfo(2, null), combiner.apply(false, true, timed, true));
        assertSame(timed, combiner.apply(false, false, timed, true));
        assertEquals(new PointInfo(1, null), new VisibilityCombiner(true, false).apply(false, true, timed, true));
    }

    @Test(expected = NullPointerException.class)
    public void missingLoadingFlagThrows() {
        // A null first flag throws NullPointerException rather than counting as false.
        new VisibilityCombiner(false, false).apply(null, false, null, true);
    }
}
