package app.list2;

import java.util.function.Function;

public class NavigationState extends BaseViewBinder {
    public NavigationState(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }
}
