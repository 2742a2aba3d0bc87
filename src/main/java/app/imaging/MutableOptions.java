package app.imaging;

import java.util.LinkedHashMap;

import usecase.ReadableOptions;

/** Option values that can still be set, each under the priority it was set at. */
public final class MutableOptions extends OptionsBase implements ReadableOptions {
    private MutableOptions() {
        super(new LinkedHashMap<>(), new LinkedHashMap<>());
    }

    public static MutableOptions create() {
        return new MutableOptions();
    }

    /** A settable copy of source's options. */
    public static MutableOptions copyOf(OptionSet source) {
        MutableOptions copy = new MutableOptions();
        for (OptionKey key : source.keys()) {
            copy.insert(key, source.getType(key), source.get(key));
        }
        return copy;
    }

    public void insert(OptionKey key, Object value) {
        insert(key, OptionPriority.OPTIONAL, value);
    }

    public void insert(OptionKey key, Object priority, Object value) {
        values.put(key, value);
        types.put(key, priority);
    }

    public void insertWithPriority(OptionKey key, OptionPriority priority, Object value) {
        insert(key, priority, value);
    }

    /** The value set for key; throws IllegalArgumentException when key has none. */
    public Object retrieve(OptionKey key) {
        return checkKey(key);
    }
}
