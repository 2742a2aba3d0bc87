package elements;

import android.widget.TextView;

import app.list2.ViewBinderBase;

import elementbase.ValueElement;

import java.util.function.Function;

/**
 * A form field's text with its state: an error state shows the text in the theme's error colour,
 * the normal state in the field's own colour.
 */
public class FieldElement extends ValueElement {
    public FieldValidity state = FieldValidity.NORMAL;
    private TextView field;
    private android.content.res.ColorStateList normalColors;

    public FieldElement(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }

    public void setState(FieldValidity state) {
        this.state = state;
        applyState();
    }

    @Override
    protected void onViewAttached(Object view) {
        field = view instanceof TextView ? (TextView) view : null;
        if (field == null || field.getCurrentTextColor() != android.graphics.Color.RED) {
            normalColors = field != null ? field.getTextColors() : null;
        }
        applyState();
    }

    private void applyState() {
        if (field == null) {
            return;
        }
        if (state == FieldValidity.ERROR) {
            field.setTextColor(android.graphics.Color.RED);
        } else if (normalColors != null) {
            field.setTextColor(normalColors);
        }
    }
}
