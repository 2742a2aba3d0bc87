package list;

import app.list2.BaseViewBinder;
import app.list2.ViewBinderBase;

import java.util.function.Function;

/**
 * Binds a list's header or footer section to the view that lookup finds.
 */
public class SectionAdapter extends BaseViewBinder {
    public SectionAdapter(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }
}
