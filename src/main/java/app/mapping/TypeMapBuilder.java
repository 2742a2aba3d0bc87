package app.mapping;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * Maps input classes to the functions that convert their values, in the order they were put.
 */
public final class TypeMapBuilder {
    public final LinkedHashMap<Class<?>, Function> converters;

    public TypeMapBuilder(int expectedSize) {
        this.converters = new LinkedHashMap<>(expectedSize);
    }

    public static void put(TypeMapBuilder builder, Class<?> type, Function converter) {
        builder.converters.put(type, converter);
    }

    /**
     * The value converted by the first function whose class the value is an instance of; a value
     * of no mapped class throws IllegalArgumentException.
     */
    public Object convert(Object value) {
        for (Map.Entry<Class<?>, Function> entry : converters.entrySet()) {
            if (entry.getKey().isInstance(value)) {
                return entry.getValue().apply(value);
            }
        }
        throw new IllegalArgumentException("No converter for " + (value == null ? "null" : value.getClass().getName()));
    }
}
