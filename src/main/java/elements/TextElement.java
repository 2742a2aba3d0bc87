package elements;

import app.list2.SimpleViewBinder;
import app.list2.ViewBinderBase;

import java.util.function.Function;

/**
 * Binds a text to the view that lookup finds.
 */
public class TextElement extends SimpleViewBinder {
    public TextElement(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }
}
