package app.imaging;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** A fixed set of option values, each with the priority it was set at. */
public class OptionsBase implements OptionSet {
    public final Map<OptionKey, Object> values;
    public final Map<OptionKey, Object> types;

    protected OptionsBase(Map<OptionKey, Object> values, Map<OptionKey, Object> types) {
        this.values = values;
        this.types = types;
    }

    /** A copy of source's options. */
    public static OptionsBase from(OptionSet source) {
        Map<OptionKey, Object> values = new LinkedHashMap<>();
        Map<OptionKey, Object> types = new LinkedHashMap<>();
        for (OptionKey key : source.keys()) {
            values.put(key, source.get(key));
            types.put(key, source.getType(key));
        }
        return new OptionsBase(values, types);
    }

    /** The value set for key; throws IllegalArgumentException when key has none. */
    public Object checkKey(OptionKey key) {
        if (!values.containsKey(key)) {
            throw new IllegalArgumentException("Option does not exist: " + key);
        }
        return values.get(key);
    }

    @Override
    public Set<OptionKey> keys() {
        return values.keySet();
    }

    @Override
    public Object get(OptionKey key) {
        return values.get(key);
    }

    @Override
    public Object getType(OptionKey key) {
        return types.get(key);
    }
}
