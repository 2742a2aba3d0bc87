package navargs;

/**
 * What the stop editing screen opens with: the stop's label, its waypoint, its note, and the
 * request code its result comes back under.
 */
public final class EditStopArgs {
    public final String label;
    public final Object waypoint;
    public final String note;
    public final int requestCode;

    public EditStopArgs(String label, Object waypoint, String note, int requestCode) {
        this.label = label;
        this.waypoint = waypoint;
        this.note = note;
        this.requestCode = requestCode;
    }
}
