package elements;

import elementbase.ValueElement;
import app.list2.ViewBinderBase;

import java.util.function.Function;

/**
 * Binds a text to the view that lookup finds.
 */
public class TextElement extends ValueElement {
    public TextElement(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }
}
