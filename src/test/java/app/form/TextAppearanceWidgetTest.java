/*
 * Uses Robolectric to check that TextAppearanceWidget, built from a parent view and a child
 * TextView id, routes a TextStyle by mode. Mode 0 calls bindStyle, mode 1 asks getTextAppearance
 * for a style resource, and a null style calls neither.
 */
package app.form;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.widgets.TextStyle;
import sn.com.senexpat.dakar.passager.R;

@RunWith(RobolectricTestRunner.class)
public class TextAppearanceWidgetTest {
    private final List<String> calls = new ArrayList<>();

    /**
     * Records each hook call in the shared calls list. getTextAppearance returns a real style
     * resource so that applying it to the TextView can succeed.
     */
    private final class Recording extends TextAppearanceWidget {
        Recording(View parent, int viewId, int mode) {
            super(parent, viewId, mode);
        }

        @Override
        protected int getTextAppearance(TextStyle style) {
            calls.add("appearance " + style);
            return R.style.card_expiration;
        }

        @Override
        protected void bindStyle(TextStyle style) {
            calls.add("bind " + style);
        }
    }

    /**
     * Gives each widget a FrameLayout holding a TextView with id 5, the id passed below.
     */
    private View parentWithText() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        TextView text = new TextView(RuntimeEnvironment.getApplication());
        text.setId(5);
        parent.addView(text);
        return parent;
    }

    @Test
    public void styleIsBoundOrAppliedAsAnAppearanceByMode() {
        new Recording(parentWithText(), 5, 0).applyTextAppearance(TextStyle.ERROR);
        new Recording(parentWithText(), 5, 1).applyTextAppearance(TextStyle.NORMAL);
        // A null style adds no entry at all.
        new Recording(parentWithText(), 5, 1).applyTextAppearance(null);
        // Exactly two calls are expected, one for each non-null style.
        assertEquals(List.of("bind ERROR", "appearance NORMAL"), calls);
    }
}
