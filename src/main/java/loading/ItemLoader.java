package loading;

import java.util.List;

/**
 * Loads the items of the given keys; the stream emits them as they arrive.
 */
public interface ItemLoader {
    z60.l load(List keys);
}
