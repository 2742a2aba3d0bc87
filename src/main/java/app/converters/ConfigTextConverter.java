package app.converters;

import java.util.function.Function;

/** Converts one text item of a config list; kind 13 reads a number, decimal or 0x hex (a cipher suite id). */
public final class ConfigTextConverter implements Function<String, Object> {
    public final int kind;

    public ConfigTextConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(String text) {
        switch (kind) {
            case 13:
                return Integer.decode(text);
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
