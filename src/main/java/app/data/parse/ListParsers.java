package app.data.parse;

import app.conditions.model.ElementParser;
import json.JsonArray;

import java.util.ArrayList;
import java.util.List;

/** Reads a list operand element by element. */
public final class ListParsers {
    private ListParsers() {
    }

    /** Each element read by the parser; no array gives an empty list. */
    public static List<Object> parseList(JsonArray array, ElementParser parser) {
        List<Object> list = new ArrayList<>();
        if (array == null) {
            return list;
        }
        for (Object element : array.items) {
            list.add(parser.parse(element));
        }
        return list;
    }
}
