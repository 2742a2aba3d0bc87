package app.list2;

import java.util.function.Function;

public class ButtonBinder extends BaseViewBinder {
    public ButtonBinder(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }
}
