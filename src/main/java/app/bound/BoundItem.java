package app.bound;

import androidx.fragment.app.l;

import app.connect.ClientConnectionManager;

/**
 * A bound entry: the connection manager it belongs to, given to the superclass.
 */
public final class BoundItem extends l {
    public BoundItem(ClientConnectionManager connect) {
        super(connect);
    }
}
