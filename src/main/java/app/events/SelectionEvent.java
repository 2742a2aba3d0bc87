package app.events;

import app.base.TypedEvent;

/**
 * The type may be any Enum, and it is forwarded unchanged.
 */
public final class SelectionEvent extends TypedEvent {

    public SelectionEvent(Enum type, Object payload) {
        super(type, payload);
    }

    /**
     * An entry chosen from a list: the kind of entry, and as payload the field index it was chosen
     * for, its position in the list and the list's size.
     */
    public SelectionEvent(int index, Enum kind, int position, int total) {
        super(kind, selection(index, position, total));
    }

    private static java.util.Map<String, Integer> selection(int index, int position, int total) {
        java.util.Map<String, Integer> values = new java.util.LinkedHashMap<>();
        values.put("index", index);
        values.put("position", position);
        values.put("total", total);
        return values;
    }
}
