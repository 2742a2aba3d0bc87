package app.tracking2;

import java.util.Collections;
import java.util.Map;

/** Analytics parameters carrying the position of the item picked (-1 when not found). */
public final class IndexParams {
    public final int index;
    public final int kind;

    public IndexParams(int index, int kind) {
        this.index = index;
        this.kind = kind;
    }

    public Map<String, Object> toMap() {
        return Collections.singletonMap("index", index);
    }

    @Override
    public String toString() {
        return toMap().toString();
    }
}
