/*
 * Tests how DocumentTextFieldHolder keeps the cursor when it replaces a text field's text. The
 * cursor moves on by the number of added characters, is clamped to the end when the text shrinks,
 * and stays put when the text is unchanged. The holder finds the field by id 5 inside its parent.
 */
package app.view.binding;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.FrameLayout;

import com.lanviren.taxi.design.customviews.TextField;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DocumentTextFieldHolderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final TextField field = new TextField(context);
    private final DocumentTextFieldHolder holder;

    public DocumentTextFieldHolderTest() {
        FrameLayout parent = new FrameLayout(context);
        field.setId(5);
        parent.addView(field);
        holder = new DocumentTextFieldHolder(parent, 5);
    }

    @Test
    public void cursorMovesOnByTheAddedCharacters() {
        holder.setValue("ab");
        field.setCursorToPos(1);
        // Going from "ab" with the cursor at 1 to "abcd" adds two characters, so the cursor moves
        // to 1 + 2 = 3.
        holder.setValue("abcd");
        assertEquals("abcd", field.getText());
        assertEquals(3, field.getSelectionEnd());
    }

    @Test
    public void cursorIsClampedWhenTheTextShrinks() {
        holder.setValue("abcde");
        field.setCursorToPos(5);
        // The cursor was at 5 in "abcde". The new text "abc" has length 3, so the cursor is
        // clamped to 3.
        holder.setValue("abc");
        assertEquals("abc", field.getText());
        assertEquals(3, field.getSelectionEnd());
    }

    @Test
    public void sameTextLeavesTheCursor() {
        holder.setValue("abcd");
        field.setCursorToPos(2);
        holder.setValue("abcd");
        assertEquals(2, field.getSelectionEnd());
    }
}
