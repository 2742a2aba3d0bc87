package app.list2;

import java.util.function.Function;

public class TextBinder extends BaseViewBinder {
    public TextBinder(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }
}
