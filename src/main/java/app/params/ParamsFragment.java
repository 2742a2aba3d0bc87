package app.params;

import androidx.fragment.app.l;

import app.connect.ClientConnectionManager;

/**
 * Holds the parameters part of a server payload, kept per endpoint in the config map.
 */
public final class ParamsFragment extends l {
    public final Object params;

    public ParamsFragment(ClientConnectionManager connection, Object params) {
        super(connection);
        this.params = params;
    }
}
