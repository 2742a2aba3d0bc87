package ips;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import json.JsonArray;
import logging.Loggable;

/**
 * Turns an address table as remote config gives it, a JSON array of address strings, into the list
 * of addresses the network config keeps (kind 5).
 */
public final class FieldWrapperB implements Loggable, Function<Object, Object> {
    public final int kind;

    public FieldWrapperB(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        List<String> addresses = new ArrayList<>();
        for (Object item : ((JsonArray) value).values) {
            addresses.add(String.valueOf(item).trim());
        }
        return addresses;
    }
}
