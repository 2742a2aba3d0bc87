/*
 * Writes an Address2 into a fixed Waypoint, either as a consumer or as a mapping that returns that
 * same waypoint.
 */
package app.filter2;

import app.model.Address2;
import app.model.Waypoint;

public final class SourceBinder implements c70.i_2, c70.f_2 {

    public final int kind;
    public final Waypoint target;

    public SourceBinder(Waypoint waypoint, int i) {
        this.kind = i;
        this.target = waypoint;
    }

    @Override // c70.f_2
    public void accept(Object obj) {
        this.target.address = (Address2) obj;
    }

    @Override // c70.i_2
    public Object apply_2(Object obj) {
        int i = this.kind;
        // The cast comes before the switch, so every kind throws ClassCastException for a value
        // that is not an Address2. Only kind 0 stores the address, and other kinds return the
        // waypoint unchanged.
        Address2 address2 = (Address2) obj;
        switch (i) {
            case 0:
                this.target.address = address2;
                return this.target;
            default:
                return this.target;
        }
    }
}
