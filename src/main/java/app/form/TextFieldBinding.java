/*
 * Adapts a ContextTextField to TextFieldControl, setting its text, hint, messages, focus, length
 * limit and regex, and keeping a focus consumer and the compiled pattern in public fields.
 * setValue writes the text with updating cleared, then moves the selection to the end.
 */
package app.form;

import android.app.Activity;

import com.lanviren.taxi.design.customviews.textfield.ContextTextField;

import controls.TextFieldControl;

import java.util.function.Consumer;
import java.util.regex.Pattern;

import app.textfield.SelectionSetter;
import app.textfield.TextFieldBase;

public final class TextFieldBinding extends BaseViewHolder implements TextFieldControl {
    /**
     * Only stored here; setOnFocusChange installs its own FocusListener on the view rather than
     * reading this field.
     */
    public Consumer focusListener;
    public Pattern validationPattern;
    public boolean updating = true;

    @Override
    public final void bindFocus(Consumer consumer) {
        this.focusListener = consumer;
    }

    /**
     * Passing true marks the message as an error; showMessage makes the same call with false.
     */
    @Override
    public final void showError(String str) {
        ((ContextTextField) this.view).setMessage(str, true);
    }

    @Override
    public final void setHint(String str) {
        ((ContextTextField) this.view).setTopHintText(str);
    }

    @Override
    public final void focus() {
        ((ContextTextField) this.view).requestFocus();
    }

    /** At most this many characters can be typed; null lifts the limit. */
    public final void setMaxLength(Integer maxLength) {
        ((ContextTextField) this.view).setFilters(maxLength == null
                ? new android.text.InputFilter[0]
                : new android.text.InputFilter[]{new android.text.InputFilter.LengthFilter(maxLength)});
    }

    @Override
    public final void setPattern(String str) {
        Pattern pattern;
        if (str == null) {
            pattern = null;
        } else {
            // A malformed expression throws PatternSyntaxException here and leaves the previous
            // pattern in place; null clears it.
            pattern = Pattern.compile(str);
        }
        this.validationPattern = pattern;
    }

    @Override
    public final void setValue(Object obj) {
        String str = (String) obj;
        this.updating = false;
        ContextTextField contextTextField = (ContextTextField) this.view;
        contextTextField.setText(str);
        // The flag is cleared only during setText, then restored to its initial true.
        this.updating = true;
        String text = contextTextField.getText();
        int length = text == null ? 0 : text.length();
        TextFieldBase textFieldBase = (TextFieldBase) this.view;
        int i = TextFieldBase.DEFAULT_STYLE;
        // Both ends are the text length, so after setting abc the selection sits at 3 and 3, the
        // end of the text; null text gives 0.
        textFieldBase.editTextUpdates.u(new SelectionSetter(length, length));
    }

    @Override
    public final void setOnFocusChange(Consumer consumer) {
        ((ContextTextField) this.view).setOnFocusChangeListener(new FocusListener(consumer, 1));
    }

    @Override
    public final void showMessage(String str) {
        ((ContextTextField) this.view).setMessage(str, false);
    }

    public TextFieldBinding(Activity activity, int i) {
        super(activity, i);
    }
}
