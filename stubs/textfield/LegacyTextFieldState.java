// Stand-in for Compose's LegacyTextFieldState: what a text field keeps between frames (its keyboard
// session, edit processor, value and IME callbacks, focus, keyboard, text and its layout, and the
// selection and deletion previews).
package textfield;

import editing.EditProcessor;
import editing.InputSession;
import keyboard.KeyboardController;

public class LegacyTextFieldState {
    public InputSession inputSession;
    public final EditProcessor editProcessor = new EditProcessor();
    public ValueCallback onValueChange;
    public ValueCallback onImeAction;
    public KeyboardController keyboardController;
    public long selectionPreview;
    public long deletionPreview;
    public boolean focused;
    /** The text being laid out, and its layout once there is one. */
    public TextDelegate textDelegate;
    public TextLayoutProxy layoutResult;

    public TextLayoutProxy layoutResult() {
        return layoutResult;
    }

    public boolean hasFocus() {
        return focused;
    }

    public void setSelectionPreview(long range) {
        selectionPreview = range;
    }

    public void setDeletionPreview(long range) {
        deletionPreview = range;
    }
}
