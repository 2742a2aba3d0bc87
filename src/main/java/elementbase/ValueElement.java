package elementbase;

import app.list2.ViewBinderBase;

import elements.BaseElement;

import java.util.function.Function;

/** A screen element that shows one value: a text, a number or an image. */
public class ValueElement extends BaseElement {
    public ValueElement(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }
}
