package registry;

import proto.FieldRegistry;

/** The id-to-builder map that a registry starts with. */
public class IndexedMap extends FieldRegistry {
    public IndexedMap(int capacity) {
        super(capacity);
    }
}
