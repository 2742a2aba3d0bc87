package app.ordering;

/** A saved entry's id with the place it now takes in the user's order (1-based). */
public final class OrderedEntry {
    public final Integer id;
    public final Integer sortOrder;

    public OrderedEntry(Integer id, Integer sortOrder) {
        this.id = id;
        this.sortOrder = sortOrder;
    }
}
