// Stand-in for Compose's EditProcessor: keeps a field's value and applies the keyboard's edit
// commands to it, in order, over an editing buffer.
package editing;

import com.google.android.material.datepicker.o_2;
import java.util.List;
import text.TextRanges;

public final class EditProcessor {
    private FieldValue value = new FieldValue("", TextRanges.pack(0, 0), 0);

    /** Applies the commands to the value kept here and answers (and keeps) the result. */
    public FieldValue applyCommands(List<? extends EditCommand> commands) {
        o_2 buffer = new o_2();
        buffer.text.append(value.text.text);
        buffer.cursor = TextRanges.end(value.selection);
        for (EditCommand command : commands) {
            command.applyTo(buffer);
        }
        value = new FieldValue(buffer.text.toString(), TextRanges.pack(buffer.cursor, buffer.cursor), 0);
        return value;
    }

    /** Starts over from the given value, as when the field is handed a new one. */
    public void reset(FieldValue value) {
        this.value = value;
    }
}
