package app.order.ui;

import java.util.ArrayList;

/**
 * Unlike its neighbours it is mutable; fields start false and null until assigned.
 */
public class SelectionState {
    public boolean enabled;
    public ArrayList items;
    /** For the main screen's ride and delivery buttons: the buttons and whether a preorder is on. */
    public ArrayList buttons;
    public boolean preorder;
    /** The keys of the requests left out of the selection. */
    public final java.util.LinkedHashSet excluded = new java.util.LinkedHashSet();
}
