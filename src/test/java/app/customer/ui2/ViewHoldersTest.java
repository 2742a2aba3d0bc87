/*
 * Checks small view bindings that each find a child by id and drive it from a value: a chevron
 * icon, visibility holders that hide with INVISIBLE or with GONE, a fading progress placeholder,
 * HTML text and an indicator on custom views in an Activity, a trip row bound lazily, and a code
 * entry field. It also checks the offsets AlignedSmoothScroller computes for start, center and end
 * alignment. parentOf wraps one child with a given id, so each holder can find it.
 */
package app.customer.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.form.HtmlTextBinding;
import app.form.ImageIndicatorView;
import com.lanviren.taxi.design.customviews.HtmlTextView;
import com.lanviren.taxi.design.customviews.ImageViewWithIndicator;
import com.lanviren.taxi.design.customviews.ProgressPlaceholder;
import sn.com.senexpat.dakar.passager.R;

@RunWith(RobolectricTestRunner.class)
public class ViewHoldersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private FrameLayout parentOf(View child, int id) {
        FrameLayout parent = new FrameLayout(context);
        child.setId(id);
        parent.addView(child);
        return parent;
    }

    @Test
    public void chevronFollowsTheExpandedFlag() {
        ImageView chevron = new ImageView(context);
        ChevronToggleHolder holder = new ChevronToggleHolder(parentOf(chevron, 7), 7);
        // TRUE shows the up chevron. null is handled like false and shows the down chevron.
        holder.setValue(Boolean.TRUE);
        assertEquals(R.drawable.ic_chevron_up, shadowOf(chevron.getDrawable()).getCreatedFromResId());
        holder.setValue(null);
        assertEquals(R.drawable.ic_chevron_down, shadowOf(chevron.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void hiddenTextKeepsItsSpace() {
        TextView text = new TextView(context);
        // This holder hides with INVISIBLE, so the text keeps its layout space, unlike the plain
        // holder in the next test.
        new TextVisibilityHolder(parentOf(text, 8), 8).setVisible(false);
        assertEquals(View.INVISIBLE, text.getVisibility());
    }

    @Test
    public void plainHolderHidesWithGone() {
        TextView text = new TextView(context);
        // This holder hides with GONE, which frees the space.
        new app.form.PaymentAccountTitleView(parentOf(text, 9), 9).setVisible(false);
        assertEquals(View.GONE, text.getVisibility());
    }

    @Test
    public void alignedScrollerPlacesTheViewAtEachAlignment() {
        AlignedSmoothScroller scroller = new AlignedSmoothScroller(context);
        int margin = scroller.edgeMargin;
        // Taking 100..300 as the view and 0..1000 as the box: START gives 0 - 100 + margin, and
        // END gives 1000 - 300 - margin = 700 - margin.
        assertEquals(-100 + margin, scroller.computeAlignedOffset(100, 300, 0, 1000, app.scroll.Alignment.START));
        // CENTER uses no margin: the box center 500 minus the view center 200 is 300.
        assertEquals(300, scroller.computeAlignedOffset(100, 300, 0, 1000, app.scroll.Alignment.CENTER));
        assertEquals(700 - margin, scroller.computeAlignedOffset(100, 300, 0, 1000, app.scroll.Alignment.END));
        // A positive margin keeps the START and END checks from passing with no margin applied.
        assertTrue(margin > 0);
    }

    @Test
    public void placeholderFadesOutBeforeItIsGone() {
        ProgressPlaceholder placeholder = new ProgressPlaceholder(context);
        ProgressPlaceholderHolder holder = new ProgressPlaceholderHolder(parentOf(placeholder, 10), 10, 0);
        // Hiding starts a fade, so the view is still VISIBLE right after the call and is GONE only
        // after a second of looper time.
        holder.setVisible(false);
        assertEquals(View.VISIBLE, placeholder.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, placeholder.getVisibility());
        // Showing sets VISIBLE at once, and after the animation time the alpha is back to 1.
        holder.setVisible(true);
        assertEquals(View.VISIBLE, placeholder.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1f, placeholder.getAlpha(), 0.001f);
    }

    @Test
    public void activityBindingsDriveTheirCustomViews() {
        // These bindings look up their views in an Activity, so the views are placed in a real
        // activity's content view.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        HtmlTextView html = new HtmlTextView(activity);
        html.setId(11);
        ImageViewWithIndicator button = new ImageViewWithIndicator(activity);
        button.setId(12);
        root.addView(html);
        root.addView(button);
        activity.setContentView(root);

        new HtmlTextBinding(activity, 11).setValue("<b>Paid</b> by card");
        // The markup is rendered, so the text read back has its tags removed.
        assertEquals("Paid by card", html.getText().toString());

        ImageIndicatorView indicator = new ImageIndicatorView(activity, 12);
        indicator.setVisible(true);
        // setVisible toggles the button's indicator, while the button itself stays VISIBLE.
        assertTrue(button.isIndicatorEnabled());
        indicator.setVisible(false);
        assertFalse(button.isIndicatorEnabled());
        assertEquals(View.VISIBLE, button.getVisibility());
    }

    @Test
    public void tripCellFindsItsWaypointRowsOnFirstUse() {
        FrameLayout row = new FrameLayout(context);
        TextView title = new TextView(context);
        title.setId(R.id.trip_info_waypoint_title);
        TextView firstLine = new TextView(context);
        firstLine.setId(R.id.trip_info_waypoint_address_first_line);
        row.addView(title);
        row.addView(firstLine);
        // The title and first address line are bound lazily, so each view is looked up when
        // lazyFirst or lazySecond is first read.
        LazyTripViewHolder holder = new LazyTripViewHolder(row);
        ((app.form.PaymentAccountTitleView) holder.lazyFirst.getValue()).setValue("Pickup");
        ((app.form.PaymentAccountTitleView) holder.lazySecond.getValue()).setValue("Rue 10");
        assertEquals("Pickup", title.getText().toString());
        assertEquals("Rue 10", firstLine.getText().toString());
    }

    @Test
    public void codeBindingWritesTheCodeAndLeavesTheCursorAfterIt() {
        com.lanviren.taxi.design.customviews.code.CodeEdit edit = new com.lanviren.taxi.design.customviews.code.CodeEdit(context);
        app.form.CodeEditBinding binding = new app.form.CodeEditBinding(edit);
        binding.setValue("4821");
        assertEquals("4821", edit.getText().toString());
        // The cursor is left at the end of the text, index 4 for a four-digit code.
        assertEquals(4, edit.getSelectionStart());
        assertTrue(binding.updating);
    }
}
