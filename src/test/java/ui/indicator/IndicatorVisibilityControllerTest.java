/*
 * Checks that IndicatorVisibilityController drives the view's indicator through an IndicatorPanel.
 * A Robolectric application serves as the view's context.
 */
package ui.indicator;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanviren.taxi.design.customviews.ImageViewWithIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IndicatorVisibilityControllerTest {
    @Test
    public void visibilityDrivesTheIndicator() {
        ImageViewWithIndicator view = new ImageViewWithIndicator(RuntimeEnvironment.getApplication());
        IndicatorVisibilityController controller = new IndicatorVisibilityController(new IndicatorPanel(view));
        controller.setVisible(true);
        // Turning enabled off while visible does not clear the indicator; only hiding it does, as
        // the next asserts show.
        controller.setEnabled(false);
        assertTrue(view.isIndicatorEnabled());
        controller.setVisible(false);
        assertFalse(view.isIndicatorEnabled());
    }
}
