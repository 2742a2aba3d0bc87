package app.keyed;

import androidx.fragment.app.l;

import app.connect.ClientConnectionManager;

/**
 * A keyed entry: the connection manager it belongs to, given to the superclass, which is also its
 * value.
 */
public final class KeyedItem extends l {
    public KeyedItem(ClientConnectionManager connect) {
        super(connect);
    }

    public Object getValue() {
        return a;
    }
}
