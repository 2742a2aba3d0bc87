/*
 * Immutable holder that passes the assigned and unassigned collections and a selection flag to
 * WalletsInfo, and also keeps them in its own final fields.
 */
package app.order.ui;

import java.util.Collection;

public final class DriverInfo extends WalletsInfo {
    public final Collection assigned;
    public final Collection unassigned;
    public final boolean isSelected;

    public DriverInfo(Collection assigned, Collection unassigned, boolean isSelected) {
        super(assigned, unassigned, isSelected);
        this.assigned=assigned;
        this.unassigned=unassigned;
        this.isSelected=isSelected;
    }
}
