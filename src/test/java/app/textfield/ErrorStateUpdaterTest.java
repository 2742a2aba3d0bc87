/*
 * Tests that ErrorStateUpdater sets a text field's error state from the error text. The assistive
 * hint line is shown only when the second argument is true. The field is inflated from a layout so
 * that the hint view can be found by id.
 */
package app.textfield;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import com.lanviren.taxi.design.customviews.textfield.TextFieldLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sn.com.senexpat.dakar.passager.R;

@RunWith(RobolectricTestRunner.class)
public class ErrorStateUpdaterTest {
    @Test
    public void errorTextMarksTheFieldAndShowsTheAssistiveLine() {
        TextFieldLayout field = (TextFieldLayout) LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.text_field_type_context, null);
        View assistive = field.findViewById(R.id.text_field_assistive_hint);

        // Text with the flag true marks the field as in error and activated, and shows the hint.
        new ErrorStateUpdater("Wrong code", true).invoke(field);
        assertTrue(field.isError());
        assertTrue(field.isActivated());
        assertEquals(View.VISIBLE, assistive.getVisibility());

        // With the flag false the field stays in error, but the hint is gone.
        new ErrorStateUpdater("Wrong code", false).invoke(field);
        assertTrue(field.isError());
        assertEquals(View.GONE, assistive.getVisibility());

        // Null text clears the error and hides the hint, even with the flag true.
        new ErrorStateUpdater(null, true).invoke(field);
        assertFalse(field.isError());
        assertEquals(View.GONE, assistive.getVisibility());
    }
}
