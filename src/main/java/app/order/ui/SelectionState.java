package app.order.ui;

import java.util.ArrayList;

/**
 * Unlike its neighbours it is mutable; fields start false and null until assigned.
 */
public final class SelectionState {
    public boolean enabled;
    public ArrayList items;
    /** The keys of the requests left out of the selection. */
    public final java.util.LinkedHashSet excluded = new java.util.LinkedHashSet();
}
