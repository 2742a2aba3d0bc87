package com.lanviren.taxi.design.customviews;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * Text input of the design kit: a frame around one EditText. Text, cursor and enabled state go to
 * the inner EditText.
 */
public class TextField extends FrameLayout {
    private final EditText editText;
    private String title;
    private String placeholder;

    /** The text watchers added to the field, each with the adapter it was added through. */
    public final java.util.LinkedHashMap<Object, Object> watchers = new java.util.LinkedHashMap<>();

    public TextField(Context context) {
        this(context, null);
    }

    public TextField(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        addView(editText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** The input inside the field, where the text is typed. */
    public EditText getEditText() {
        return editText;
    }

    public String getText() {
        Editable text = editText.getText();
        return text == null ? null : text.toString();
    }

    public void setText(String text) {
        editText.setText(text);
    }

    /** The field's title, shown as the text's hint while no placeholder is set. */
    public void setTitle(String title) {
        this.title = title;
        editText.setHint(placeholder != null ? placeholder : title);
    }

    /** What the empty field shows; null falls back to the title. */
    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
        editText.setHint(placeholder != null ? placeholder : title);
    }

    /** Tells the listener each time the field gains or loses focus. */
    public void setOnFieldFocusChangeListener(OnFocusChangeListener listener) {
        editText.setOnFocusChangeListener(listener);
    }

    public int getSelectionEnd() {
        return editText.getSelectionEnd();
    }

    /** Puts the cursor at pos with nothing selected; pos must lie within the text. */
    public void setCursorToPos(int pos) {
        editText.setSelection(pos);
    }

    /** Only these characters can be typed. */
    public void setDigits(String digits) {
        editText.setKeyListener(android.text.method.DigitsKeyListener.getInstance(digits));
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        editText.setEnabled(enabled);
    }
}
