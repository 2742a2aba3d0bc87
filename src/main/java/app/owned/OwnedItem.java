package app.owned;

import androidx.fragment.app.l;

import app.connect.ClientConnectionManager;

/**
 * A owned entry: the connection manager it belongs to, given to the superclass.
 */
public final class OwnedItem extends l {
    public OwnedItem(ClientConnectionManager connect) {
        super(connect);
    }
}
