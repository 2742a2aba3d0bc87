package app.grouped;

/**
 * Row of a grouped list: its view type, and whether another row is the same one with the same content.
 */
public interface GroupedDiffItem {

    Object getViewType();

    boolean isSameItem(GroupedDiffItem other);

    boolean hasSameContent(GroupedDiffItem other);
}
