package values;

import java.util.ArrayList;

/**
 * A list of values read from a config, by index: get gives the text at an index, or null when the
 * index is out of range or the value there is not a text.
 */
public final class ConfigValueList {
    public final ArrayList items;

    public ConfigValueList(ArrayList items) {
        this.items = items;
    }

    public String get(int index) {
        if (index < 0 || index >= items.size()) {
            return null;
        }
        Object value = items.get(index);
        return value instanceof String ? (String) value : null;
    }
}
