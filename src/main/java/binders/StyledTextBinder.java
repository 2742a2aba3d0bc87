package binders;

import app.list2.BaseViewBinder;
import app.list2.ViewBinderBase;

import java.util.function.Function;

/**
 * Binds styled text (a CharSequence with spans) to the text view that lookup finds.
 */
public class StyledTextBinder extends BaseViewBinder {
    public StyledTextBinder(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }
}
