/*
 * Robolectric tests for PathWrapper from PathFactory.createPath. setRoundRect with zero radii
 * gives bounds equal to the rect, and opPath with a null second path throws
 * UnsupportedOperationException.
 */
package app.graphics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ui.geometry.Rect2;
import ui.geometry.RoundRect;

@RunWith(RobolectricTestRunner.class)
public class PathWrapperTest {
    @Test
    public void roundRectPathHasTheRectAsBounds() {
        PathWrapper path = PathFactory.createPath();
        // Four 0L radii make this a plain rectangle spanning 10 to 110 across and 20 to 70 down.
        PathWrapper.setRoundRect(path, new RoundRect(10f, 20f, 110f, 70f, 0L, 0L, 0L, 0L));
        Rect2 bounds = path.getBounds();
        // Bounds are floats, so each edge is checked within 0.01.
        assertEquals(10f, bounds.left, 0.01f);
        assertEquals(20f, bounds.top, 0.01f);
        assertEquals(110f, bounds.right, 0.01f);
        assertEquals(70f, bounds.bottom, 0.01f);
    }

    @Test
    public void combiningWithAMissingPathFails() {
        PathWrapper path = PathFactory.createPath();
        assertThrows(UnsupportedOperationException.class, () -> path.opPath(path, null, 2));
    }
}
