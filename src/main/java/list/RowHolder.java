package list;

/**
 * The views of one list row, as a row binder receives them.
 */
public interface RowHolder {
}
