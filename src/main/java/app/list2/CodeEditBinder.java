package app.list2;

import java.util.function.Function;

public class CodeEditBinder extends BaseViewBinder {
    /** How many characters the code must have before it is complete, and may have at most. */
    public final LengthProperty minLength = new LengthProperty();
    public final LengthProperty maxLength = new LengthProperty();

    public CodeEditBinder(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }

    /** The longest code the field takes: its input is cut there. */
    @Override
    protected void onViewAttached(Object view) {
        applyMaxLength(view);
    }

    private void applyMaxLength(Object view) {
        if (view instanceof android.widget.TextView && maxLength.value != null) {
            ((android.widget.TextView) view).setFilters(new android.text.InputFilter[] {
                    new android.text.InputFilter.LengthFilter(maxLength.value)});
        }
    }

    /** A length of the code, set as a whole. */
    public final class LengthProperty {
        public Integer value;

        public void set(Integer value) {
            this.value = value;
            applyMaxLength(view);
        }
    }
}
