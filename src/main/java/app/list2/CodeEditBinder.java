package app.list2;

import java.util.function.Function;

public class CodeEditBinder extends BaseViewBinder {
    public CodeEditBinder(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }
}
