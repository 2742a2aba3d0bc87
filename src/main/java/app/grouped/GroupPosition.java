package app.grouped;

/**
 * The place of one item in a grouped list: its group and its index within that group.
 */
public final class GroupPosition {
    public final int group;
    public final int item;

    public GroupPosition(int group, int item) {
        this.group = group;
        this.item = item;
    }
}
