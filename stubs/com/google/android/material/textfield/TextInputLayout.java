// Stand-in for Material's TextInputLayout (c holds its end icon as i; e is its edit text): a vertical
// layout around one text field, with a hint and an error line.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextInputLayout extends LinearLayout {
    /** End icon part. */
    public static final class EndCompoundLayout {
        public final ImageButton i;

        EndCompoundLayout(Context context) {
            i = new ImageButton(context);
        }
    }

    public final EndCompoundLayout c;
    /** The text field, once added. */
    public EditText e;
    private final TextView errorView;
    private CharSequence hint;

    public TextInputLayout(Context context) {
        this(context, null);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        c = new EndCompoundLayout(context);
        errorView = new TextView(context);
        errorView.setVisibility(GONE);
        super.addView(errorView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Material throws on a second EditText; here it is added as a plain child.
        if (child instanceof EditText && e == null) {
            e = (EditText) child;
            // Material shows the hint as its own label and clears the field's hint; here the hint
            // goes on the field.
            if (hint != null) e.setHint(hint);
            super.addView(child, indexOfChild(errorView), params);
        } else {
            super.addView(child, index, params);
        }
    }

    public EditText getEditText() {
        return e;
    }

    public void setHint(CharSequence hint) {
        this.hint = hint;
        if (e != null) e.setHint(hint);
    }

    public CharSequence getHint() {
        return hint;
    }

    public void setError(CharSequence error) {
        errorView.setText(error);
        errorView.setVisibility(error == null ? GONE : VISIBLE);
    }

    public CharSequence getError() {
        return errorView.getVisibility() == VISIBLE ? errorView.getText() : null;
    }

    public void setErrorEnabled(boolean enabled) {
        if (!enabled) setError(null);
    }
}
