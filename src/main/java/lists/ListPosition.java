package lists;

/** A place in a sectioned list: the section's index and the row's index within it (read as row or index). */
public final class ListPosition {
    public final int section;
    public final int row;
    public final int index;

    public ListPosition(int section, int row) {
        this.section = section;
        this.row = row;
        this.index = row;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ListPosition)) {
            return false;
        }
        ListPosition other = (ListPosition) o;
        return section == other.section && row == other.row;
    }

    @Override
    public int hashCode() {
        return 31 * section + row;
    }

    @Override
    public String toString() {
        return "ListPosition(section=" + section + ", row=" + row + ")";
    }
}
