package row;

/**
 * View of one row of a sectioned list; a type only.
 */
public interface RowView {
}
