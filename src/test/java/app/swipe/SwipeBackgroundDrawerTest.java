/*
 * Tests two things about swiping. The background stays fully opaque until the swipe passes half
 * the item's width and then fades. Raising a view for a swipe bumps its elevation, and clearing
 * the view restores it.
 */
package app.swipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import sn.com.senexpat.dakar.passager.R;

@RunWith(RobolectricTestRunner.class)
public class SwipeBackgroundDrawerTest {
    private final GradientDrawable background = new GradientDrawable();
    private final SwipeBackgroundDrawer drawer = new SwipeBackgroundDrawer(background);
    private final View item = new View(RuntimeEnvironment.getApplication());

    @Test
    public void backgroundFadesPastHalfTheWidth() {
        item.layout(0, 0, 400, 100);
        // The item is 400 wide. An offset of -100 is under half, so alpha stays 255. An offset of
        // -300 is past half, so alpha drops to 127 and the background's left edge sits at -300.
        drawer.drawUnderSwipe(new Canvas(), item, -100f);
        assertEquals(255, background.getAlpha());
        drawer.drawUnderSwipe(new Canvas(), item, -300f);
        assertEquals(127, background.getAlpha());
        assertEquals(-300, background.getBounds().left);
    }

    @Test
    public void raisedViewGetsItsElevationBack() {
        item.setElevation(2f);
        // When the view is raised, elevation goes from 2 to 3. clearView restores 2 and removes
        // the tag that held the previous elevation.
        drawer.setTranslation(item, 10f, 0f, true);
        assertEquals(3f, item.getElevation(), 0f);
        drawer.clearView(item);
        assertEquals(2f, item.getElevation(), 0f);
        assertNull(item.getTag(R.id.item_touch_helper_previous_elevation));
    }
}
