package app.fields;

import android.widget.EditText;

/** A text field of a screen: its hint and the kind of input its keyboard offers. */
public class InputField {
    public final EditText view;

    public InputField(EditText view) {
        this.view = view;
    }

    public void setHint(CharSequence hint) {
        view.setHint(hint);
    }

    public void setInputType(int inputType) {
        view.setInputType(inputType);
    }
}
