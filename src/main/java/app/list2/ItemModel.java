package app.list2;

import java.util.function.Function;

public class ItemModel extends BaseViewBinder {
    public ItemModel(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }
}
