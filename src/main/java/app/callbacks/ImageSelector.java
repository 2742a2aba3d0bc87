package app.callbacks;

import java.util.Map;
import java.util.function.Function;

/** Picks one item's image out of the images that a repository loaded, keyed by item. */
public final class ImageSelector implements Function {
    public final Object item;
    public final int kind;

    public ImageSelector(Object item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object apply(Object images) {
        return ((Map) images).get(item);
    }
}
