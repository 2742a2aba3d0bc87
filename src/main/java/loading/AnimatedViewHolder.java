package loading;

import java.util.List;

/**
 * Items looked up by key: the ones a key's cached values already give are resolved here, the rest
 * come from the loader.
 */
public class AnimatedViewHolder {
    /** Loads the items whose keys nothing cached resolves. */
    public ItemLoader loader;

    public AnimatedViewHolder(ItemLoader loader) {
        this.loader = loader;
    }

    /** The item that a key's cached values give: the first of them; null when there are none. */
    public static Object resolveItem(List values) {
        return values == null || values.isEmpty() ? null : values.get(0);
    }
}
