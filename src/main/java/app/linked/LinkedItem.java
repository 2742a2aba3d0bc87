package app.linked;

import androidx.fragment.app.l;

import app.connect.ClientConnectionManager;

/**
 * A linked entry: the connection manager it belongs to, given to the superclass.
 */
public final class LinkedItem extends l {
    public LinkedItem(ClientConnectionManager connect) {
        super(connect);
    }
}
