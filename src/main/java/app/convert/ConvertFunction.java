package app.convert;

import java.util.function.Function;

/**
 * Converts each element of a list for MappingFunction's kind 1; no caller gives that kind an
 * element type to convert to, so kind 1 passes each element on as it is.
 */
public final class ConvertFunction implements Function<Object, Object> {
    public final int kind;

    public ConvertFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object element) {
        return element;
    }
}
