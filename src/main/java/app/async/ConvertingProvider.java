package app.async;

import java.util.function.Function;

import javax.inject.Provider;

/** Provides what its value becomes through the converter, made anew on each get. */
public final class ConvertingProvider implements Provider<Object> {
    public final Object value;
    public final Function converter;

    public ConvertingProvider(Object value, Function converter) {
        this.value = value;
        this.converter = converter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object get() {
        return converter.apply(value);
    }
}
