package app.rides;

/**
 * A row of the taxi options list: the option's id and title, whether it carries its flag and
 * whether it is chosen.
 */
public final class RideOptionItem {
    public final Object id;
    public final String title;
    public final boolean flagged;
    public final boolean selected;

    public RideOptionItem(Object id, String title, boolean flagged, boolean selected) {
        this.id = id;
        this.title = title;
        this.flagged = flagged;
        this.selected = selected;
    }
}
