package list;

/** Binds a row's event to the row it happened on. */
public interface ActionBinder {
    void bind(RowEvent event, RowHolder row);
}
