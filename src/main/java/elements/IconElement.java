package elements;

import app.list2.ViewBinderBase;

import java.util.function.Function;

/** An image element: shows the icon it is given (a drawable or a drawable resource id). */
public class IconElement extends BaseElement {
    public IconElement(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }

    public void setIcon(Object icon) {
        setValue(icon);
    }
}
