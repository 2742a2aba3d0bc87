package list;

import app.list2.BaseViewBinder;
import app.list2.ViewBinderBase;

import java.util.function.Function;

/**
 * Binds a search field's query text to the view that lookup finds.
 */
public class SearchBinder extends BaseViewBinder {
    public SearchBinder(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }
}
