package controls;

import java.util.function.Consumer;

/**
 * A text field as a presenter drives it: its value, hint, pattern, messages and errors, and its
 * focus.
 */
public interface TextFieldControl {
    void bindFocus(Consumer consumer);

    void showError(String error);

    void setHint(String hint);

    void focus();

    void setPattern(String pattern);

    void setValue(Object value);

    void setOnFocusChange(Consumer consumer);

    void showMessage(String message);
}
