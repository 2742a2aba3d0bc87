package app.grouped;

/**
 * Row of a grouped list: its view type, and whether another row is the same one with the same content.
 */
public interface DiffItem {

    Object getViewType();

    boolean isSameItem(DiffItem other);

    boolean hasSameContent(DiffItem other);
}
