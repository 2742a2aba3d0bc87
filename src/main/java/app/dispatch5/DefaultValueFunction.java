package app.dispatch5;

import java.util.function.Function;

/**
 * Gives a map's missing entry its default: kind 0 is the value captured at construction, whatever
 * the key.
 */
public final class DefaultValueFunction implements Function {
    public final Object value;
    public final int kind;

    public DefaultValueFunction(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object key) {
        return value;
    }
}
