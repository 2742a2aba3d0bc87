package list;

/**
 * The data of one list row, as a row binder receives it.
 */
public interface RowEvent {
}
