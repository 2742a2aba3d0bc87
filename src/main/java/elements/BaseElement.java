package elements;

import app.list2.SimpleViewBinder;
import app.list2.ViewBinderBase;

import java.util.function.Function;

/**
 * A screen element: binds what it shows, its visibility and its enabled state to the view that
 * lookup finds in its owner's bound target.
 */
public class BaseElement extends SimpleViewBinder {
    public BaseElement(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }

    /** Shows the value in the element's view (the same as setValue). */
    public void bind(Object value) {
        setValue(value);
    }
}
