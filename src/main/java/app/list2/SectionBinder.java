package app.list2;

import java.util.function.Function;

/**
 * Binds a form section (its title, visibility and enabled state) to the view that lookup finds.
 */
public class SectionBinder extends BaseViewBinder {
    public SectionBinder(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }
}
