package row;

/**
 * View of one row of a sectioned list, the view its row's model is bound to; a type only.
 */
public interface RowView extends binding.BoundView {
}
