package app.list;

/**
 * Item of a diffed list: its view type, and whether another item is the same one with the same content.
 */
public interface PlaceDiffItem {

    Object viewType();

    boolean isSameItem(PlaceDiffItem item);

    boolean isSameContent(PlaceDiffItem item);
}
