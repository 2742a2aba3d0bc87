package app.imaging;

import java.util.Collections;
import java.util.Map;

/** Tags attached to a capture session, by name. */
public class TagSnapshot {
    public static final TagSnapshot EMPTY = new TagSnapshot(Collections.emptyMap());
    public final Map map;

    public TagSnapshot(Map map) {
        this.map = map;
    }
}
