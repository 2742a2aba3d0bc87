package app.list2;

import java.util.function.Function;

public class ItemBinder extends BaseViewBinder {
    public ItemBinder(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }
}
