package hosts;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import json.JsonArray;
import logging.Loggable;

/**
 * Turns a hosts (or DNS subnet) table as remote config gives it, a JSON array of names, into the
 * list of names the network config keeps (kind 5).
 */
public final class FieldWrapperA implements Loggable, Function<Object, Object> {
    public final int kind;

    public FieldWrapperA(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        List<String> names = new ArrayList<>();
        for (Object item : ((JsonArray) value).values) {
            names.add(String.valueOf(item).trim().toLowerCase(java.util.Locale.ROOT));
        }
        return names;
    }
}
