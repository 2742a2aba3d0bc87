// Stand-in for Compose's TextFieldSelectionManager: copies, cuts and pastes a text field's selection
// through the clipboard, and keeps whether the floating toolbar and the selection handles show, the
// handle being dragged and where the drag is.
package selection;

import android.content.ClipData;
import android.content.ClipboardManager;
import editing.FieldValue;
import text.TextRanges;
import textfield.LegacyTextFieldState;
import textfield.HandleState;
import ui.geometry.Offset;

public class SelectionManager {
    public LegacyTextFieldState fieldState;
    /** The field's value as last handed to it. */
    public FieldValue value;
    public ClipboardManager clipboard;
    public boolean toolbarVisible;
    public HandleState handleState = HandleState.None;
    /** How offsets in the field's value map to the text as shown. */
    public OffsetMapping offsetMapping = OffsetMapping.IDENTITY;
    /** Where a handle drag is now, or null when no handle is dragged. */
    public Offset currentDragPosition;
    /** The handle being dragged (an app.handles.SelectionHandle), or null; read as a state. */
    public final app.compose.MutableValue draggingHandle = new app.compose.MutableValue() {
        private Object handle;

        @Override
        public Object getValue() {
            return handle;
        }

        @Override
        public void setValue(Object value) {
            handle = value;
        }
    };

    public SelectionManager(LegacyTextFieldState fieldState) {
        this.fieldState = fieldState;
    }

    /** The field's value as last handed to it. */
    public FieldValue fieldValue() {
        return value;
    }

    /** Where a handle drag is now, or null. */
    public Offset dragPosition() {
        return currentDragPosition;
    }

    /** The field's text as shown, or null when the field holds no value yet. */
    public text.StyledText visibleText() {
        return value == null ? null : value.text;
    }

    public void setToolbarVisible(boolean visible) {
        toolbarVisible = visible;
    }

    public void setHandleState(HandleState state) {
        handleState = state;
    }

    /** Selection mode: the floating toolbar shows if asked for. */
    public void enterSelectionMode(boolean showFloatingToolbar) {
        toolbarVisible = showFloatingToolbar;
    }

    /** Puts the selected text on the clipboard; with cancelSelection the cursor then sits at its end. */
    public void copy(boolean cancelSelection) {
        if (value == null || collapsed()) {
            return;
        }
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(null, selectedText()));
        }
        if (cancelSelection) {
            int end = Math.max(TextRanges.start(value.selection), TextRanges.end(value.selection));
            change(value.text.text, end);
            toolbarVisible = false;
        }
    }

    /** Puts the selected text on the clipboard and takes it out of the field. */
    public void cut() {
        if (value == null || collapsed()) {
            return;
        }
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(null, selectedText()));
        }
        replaceSelection("");
        toolbarVisible = false;
    }

    /** Puts the clipboard's text in place of the selection. */
    public void paste() {
        if (value == null || clipboard == null || !clipboard.hasPrimaryClip()) {
            return;
        }
        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return;
        }
        replaceSelection(clip.getItemAt(0).getText().toString());
        toolbarVisible = false;
    }

    private boolean collapsed() {
        return TextRanges.start(value.selection) == TextRanges.end(value.selection);
    }

    private String selectedText() {
        int a = TextRanges.start(value.selection), b = TextRanges.end(value.selection);
        return value.text.text.substring(Math.min(a, b), Math.max(a, b));
    }

    private void replaceSelection(String with) {
        String text = value.text.text;
        int a = TextRanges.start(value.selection), b = TextRanges.end(value.selection);
        int from = Math.min(a, b);
        change(text.substring(0, from) + with + text.substring(Math.max(a, b)), from + with.length());
    }

    private void change(String text, int cursor) {
        value = new FieldValue(text, TextRanges.pack(cursor, cursor), 0);
        if (fieldState != null && fieldState.onValueChange != null) {
            fieldState.onValueChange.invoke(value);
        }
    }
}
