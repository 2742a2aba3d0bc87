package app.support;

import java.util.HashMap;

/** Two values kept together: a value and what goes with it (by default an empty map to fill). */
public final class TaggedValue {
    public final Object first;
    public final Object second;

    public TaggedValue(Object first) {
        this(first, new HashMap<>());
    }

    public TaggedValue(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
