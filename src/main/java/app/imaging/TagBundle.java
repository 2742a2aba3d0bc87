package app.imaging;

import android.util.ArrayMap;

import java.util.Map;

/** The tags of a capture session that can still be added to, by name. */
public final class TagBundle extends TagSnapshot {
    public TagBundle(Map map) {
        super(map);
    }

    public static TagBundle create() {
        return new TagBundle(new ArrayMap());
    }
}
