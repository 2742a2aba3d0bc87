package proto;

import app.util.IntMap;

/** The id-to-builder map of a message registry. */
public class FieldRegistry extends IntMap {
    public FieldRegistry(int capacity) {
        super(capacity);
    }
}
