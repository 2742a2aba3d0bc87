// Stand-in for Compose's CommitTextCommand: inserts text at the cursor; newCursorPosition 1 or more
// puts the cursor after the text (at its end plus newCursorPosition - 1), 0 or less before it.
package editing;

import com.google.android.material.datepicker.o_2;

public final class CommitCommand implements EditCommand {
    public final String text;
    public final int newCursorPosition;

    public CommitCommand(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public void applyTo(o_2 state) {
        int at = state.cursor;
        state.text.insert(at, text);
        int cursor = newCursorPosition > 0 ? at + text.length() + newCursorPosition - 1 : at + newCursorPosition;
        state.cursor = Math.max(0, Math.min(cursor, state.text.length()));
    }
}
