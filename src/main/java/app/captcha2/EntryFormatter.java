/*
 * Turns a map entry into text as key, equals sign, value: key "a" with value 1 gives "a=1", and a
 * null key or value prints as "null".
 */
package app.captcha2;

import java.util.Map;
import java.util.function.Function;

/**
 * Writes a map entry as "key=value" (kind 0).
 */
public final class EntryFormatter implements Function<Object, CharSequence> {
    public final int kind;

    public EntryFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence apply(Object value) {
        Map.Entry entry = (Map.Entry) value;
        return entry.getKey() + "=" + entry.getValue();
    }
}
