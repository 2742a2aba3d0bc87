package styleable;

import sn.com.senexpat.dakar.passager.R;

/**
 * The attribute sets that the app's custom views read.
 */
public final class StyleableAttrs {
    /** Max lines, single line, max length, digits, input type. */
    public static final int[] textField = R.styleable.TextField;

    private StyleableAttrs() {
    }
}
