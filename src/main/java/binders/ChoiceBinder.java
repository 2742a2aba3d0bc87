package binders;

import app.list2.TextViewBinder;
import app.list2.ViewBinderBase;
import java.util.function.Function;

/** A text of the screen, with its visibility, bound to the view that lookup finds. */
public class ChoiceBinder extends TextViewBinder {
    public ChoiceBinder(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }
}
