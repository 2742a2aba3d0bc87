/*
 * Binds an item's view; after the base attach, a bound Android view sends each click on it to
 * clicks as the clicked view.
 */
package app.list2;

import java.util.function.Function;

public class ItemModel extends BaseViewBinder {
    /** Each tap on the item. */
    public final y70.h_2 clicks = new y70.h_2();

    public ItemModel(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }

    @Override
    void attach(Object target) {
        super.attach(target);
        if (view instanceof android.view.View) {
            ((android.view.View) view).setOnClickListener(v -> clicks.onNext(v));
        }
    }
}
