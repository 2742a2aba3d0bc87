package adapter;

/**
 * Row of a diffed list: its type, and whether another row is the same one with the same content.
 * In a sectioned list its type is its kind (a header row heads a section).
 */
public interface TileRowItem extends list.RowEvent, sections.SectionInfo {

    Object type();

    @Override
    default Enum getKind() {
        return (Enum) type();
    }

    boolean sameItem(TileRowItem other);

    boolean sameContent(TileRowItem other);
}
