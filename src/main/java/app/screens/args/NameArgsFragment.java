/*
 * Subclass of l constructed with a connection manager that also keeps a fixed name.
 */
package app.screens.args;

import androidx.fragment.app.l;

import app.connect.ClientConnectionManager;

public final class NameArgsFragment extends l {
    public final String name;
    public NameArgsFragment(ClientConnectionManager connect, String name) {
        super(connect);
        this.name = name;
    }
}
