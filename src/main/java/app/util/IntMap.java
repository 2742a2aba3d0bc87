package app.util;

import java.util.HashMap;

/** Maps message ids to the builders of their messages. */
public class IntMap extends HashMap<Object, Object> {
    public IntMap() {
    }

    public IntMap(int capacity) {
        super(capacity);
    }
}
