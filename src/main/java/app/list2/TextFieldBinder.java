package app.list2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import java.util.Optional;
import java.util.function.Function;

/**
 * Binds the text of an input field and the error it shows. textChanges gives each text that the
 * user enters (an Optional, empty for no text), focusChanges each gain (true) or loss (false) of
 * focus, and textProperty holds the text last entered or set.
 */
public class TextFieldBinder extends BaseViewBinder {
    public final y70.h_2 textChanges = new y70.h_2();

    public final y70.h_2 focusChanges = new y70.h_2();

    public final TextValue textProperty = new TextValue();

    /** What a valid text of the field looks like. */
    public final PatternValidator validator = new PatternValidator();

    /** Tells whether a text matches the field's pattern; any text is valid until a pattern is set. */
    public static final class PatternValidator {
        private java.util.regex.Pattern pattern;

        public void setPattern(String regex) {
            pattern = java.util.regex.Pattern.compile(regex);
        }

        public boolean isValid(CharSequence text) {
            return pattern == null || pattern.matcher(text == null ? "" : text).matches();
        }
    }

    private boolean setting;

    private final TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String text = s.length() == 0 ? null : s.toString();
            textProperty.value = text;
            if (!setting) {
                textChanges.onNext(Optional.ofNullable(text));
            }
        }
    };

    /** The field's hint and input type, applied to its text view now and whenever one is bound. */
    public CharSequence hint;
    public Integer inputType;
    /** The field's text input as a property (the characters it takes, for one). */
    public final ObservableProperty editText;

    public TextFieldBinder(ViewBinderBase owner, Function lookup) {
        super(owner, textView(lookup));
        this.editText = new ObservableProperty(owner, null, textView(lookup));
    }

    /** The field's text view: the one the lookup finds, or the one the holder it finds holds. */
    private static Function textView(Function lookup) {
        return target -> {
            Object found = lookup.apply(target);
            return found instanceof app.form.BaseViewHolder ? ((app.form.BaseViewHolder) found).view : found;
        };
    }

    /** What the field offers to pick from, shown once apply runs. */
    public java.util.List<?> items;

    public void setItems(java.util.List<?> items) {
        this.items = items;
    }

    /** Shows the offered items in the field's drop-down, when its view has one. */
    public void apply() {
        if (view instanceof android.widget.AutoCompleteTextView && items != null) {
            android.widget.AutoCompleteTextView field = (android.widget.AutoCompleteTextView) view;
            field.setAdapter(new android.widget.ArrayAdapter<Object>(field.getContext(), android.R.layout.simple_dropdown_item_1line, new java.util.ArrayList<Object>(items)));
        }
    }

    public void setHint(CharSequence hint) {
        this.hint = hint;
        applyInput();
    }

    public void setInputType(Integer inputType) {
        this.inputType = inputType;
        applyInput();
    }

    void applyInput() {
        TextView text = inputView();
        if (text != null) {
            if (hint != null) {
                text.setHint(hint);
            }
            if (inputType != null) {
                text.setInputType(inputType);
            }
        }
    }

    @Override
    void attach(Object target) {
        super.attach(target);
        TextView input = inputView();
        if (input != null) {
            input.addTextChangedListener(watcher);
        }
        applyInput();
        if (view instanceof View) {
            ((View) view).setOnFocusChangeListener((v, hasFocus) -> focusChanges.onNext(hasFocus));
            if (focusOnAttach) {
                focusOnAttach = false;
                ((View) view).requestFocus();
            }
        }
    }

    @Override
    void detach() {
        TextView input = inputView();
        if (input != null) {
            input.removeTextChangedListener(watcher);
        }
        if (view instanceof View) {
            ((View) view).setOnFocusChangeListener(null);
        }
        super.detach();
    }

    /**
     * The view the field's text is typed in: the bound view, the view of the screen's holder that
     * was bound, or the input inside a design-kit text field; null for none.
     */
    private TextView inputView() {
        Object bound = view instanceof app.form.BaseViewHolder ? ((app.form.BaseViewHolder) view).view : view;
        if (bound instanceof com.lanviren.taxi.design.customviews.TextField) {
            bound = ((com.lanviren.taxi.design.customviews.TextField) bound).getEditText();
        }
        return bound instanceof TextView ? (TextView) bound : null;
    }

    /** Moves the input focus to the field, now or, while no view is bound, once it is bound. */
    public void requestFocus() {
        if (view instanceof View) {
            ((View) view).requestFocus();
        } else {
            focusOnAttach = true;
        }
    }

    private boolean focusOnAttach;

    /** A text the presenter shows (in the input of a design-kit text field) is not reported as entered. */
    @Override
    protected void applyValue(Object view, Object value) {
        boolean was = setting;
        setting = true;
        try {
            super.applyValue(view instanceof com.lanviren.taxi.design.customviews.TextField ? inputView() : view, value);
        } finally {
            setting = was;
        }
    }

    /** Sets the text without reporting it as entered. */
    public void set(Object text) {
        textProperty.value = text;
        setting = true;
        try {
            setValue(text);
        } finally {
            setting = false;
        }
    }

    /** Shows an error under the field; null clears it. */
    public void update(CharSequence error) {
        showError(error);
    }

    /** Sends value to the bound field, as a trigger does. */
    public void emit(Object value) {
        setValue(value);
    }

    /** A null error clears the shown error. */
    public void showError(CharSequence error) {
        // On the input the field's text is typed in (a design-kit field's own input).
        TextView input = inputView();
        if (input != null) {
            input.setError(error);
        }
    }

    /** The field's current text. */
    public static final class TextValue {
        public Object value;
    }
}
