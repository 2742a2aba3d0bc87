package util;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import json.JsonArray;

/** Lists made from JSON arrays. */
public final class JsonLists {
    private JsonLists() {
    }

    /** Each value of the array, in order, through the function. */
    public static List map(JsonArray array, Function function) {
        ArrayList<Object> list = new ArrayList<>(array.values.size());
        for (Object value : array.values) {
            list.add(function.apply(value));
        }
        return list;
    }
}
