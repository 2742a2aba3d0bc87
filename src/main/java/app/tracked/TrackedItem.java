package app.tracked;

import androidx.fragment.app.l;

import app.connect.ClientConnectionManager;

/**
 * A tracked entry: the connection manager it belongs to, given to the superclass.
 */
public final class TrackedItem extends l {
    public TrackedItem(ClientConnectionManager connect) {
        super(connect);
    }
}
