package adapter;

/**
 * Row of a diffed list: its type, and whether another row is the same one with the same content.
 */
public interface TileRowItem extends list.RowEvent {

    Object type();

    boolean sameItem(TileRowItem other);

    boolean sameContent(TileRowItem other);
}
