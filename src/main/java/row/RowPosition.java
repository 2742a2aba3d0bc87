package row;

/**
 * Where a row stands in a sectioned list: its section and its index in that section.
 */
public final class RowPosition {

    public final int section;
    public final int item;

    public RowPosition(int section, int item) {
        this.section = section;
        this.item = item;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RowPosition && ((RowPosition) other).section == section && ((RowPosition) other).item == item;
    }

    @Override
    public int hashCode() {
        return 31 * section + item;
    }

    @Override
    public String toString() {
        return "RowPosition(section=" + section + ", item=" + item + ")";
    }
}
