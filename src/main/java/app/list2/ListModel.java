package app.list2;

import java.util.function.Function;

public class ListModel extends BaseViewBinder {
    public ListModel(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }
}
