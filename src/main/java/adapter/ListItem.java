package adapter;

/**
 * Row of a diffed list: its type, and whether another row is the same one with the same content.
 */
public interface ListItem extends list.RowEvent {

    Object type();

    boolean sameItem(ListItem other);

    boolean sameContent(ListItem other);
}
