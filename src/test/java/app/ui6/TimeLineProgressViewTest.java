/*
 * Tests that TimeLineProgressView finds its timeline by id in the activity, maps a fraction onto a
 * 0 to 1000 scale with clamping, and switches visibility between VISIBLE and INVISIBLE.
 */
package app.ui6;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import com.lanviren.taxi.design.customviews.TimeLine;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import sn.com.senexpat.dakar.passager.R;

@RunWith(RobolectricTestRunner.class)
public class TimeLineProgressViewTest {

    @Test
    public void fractionIsScaledToThousandthsAndClamped() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TimeLine timeLine = new TimeLine(activity);
        timeLine.setId(R.id.payment_with_code_timeline);
        activity.setContentView(timeLine);
        TimeLineProgressView progressView = new TimeLineProgressView(activity, R.id.payment_with_code_timeline);

        // 0.4237 × 1000 = 423.7, which gives 423, so the value is truncated, not rounded.
        progressView.setValue(0.4237);
        assertEquals(1000, timeLine.getMax());
        assertEquals(423, timeLine.getProgress());

        // 2.5 is clamped down to 1000, and later -1 is clamped up to 0.
        progressView.setValue(2.5f);
        assertEquals(1000, timeLine.getProgress());

        progressView.setValue(-1);
        assertEquals(0, timeLine.getProgress());

        // Hiding uses INVISIBLE, so the timeline keeps its space in the layout.
        progressView.setVisible(false);
        assertEquals(View.INVISIBLE, timeLine.getVisibility());
        progressView.setVisible(true);
        assertEquals(View.VISIBLE, timeLine.getVisibility());
    }
}
