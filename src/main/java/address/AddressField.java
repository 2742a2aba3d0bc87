package address;

import app.model.Waypoint;

/**
 * The address field that an address pick edits: its title, the waypoint it shows and whether the
 * passenger may change it. kind is the field's variant.
 */
public final class AddressField {
    public final String title;
    public final Waypoint waypoint;
    public final boolean readOnly;
    public final int kind;

    public AddressField(String title, Waypoint waypoint, boolean readOnly, int kind) {
        this.title = title;
        this.waypoint = waypoint;
        this.readOnly = readOnly;
        this.kind = kind;
    }
}
