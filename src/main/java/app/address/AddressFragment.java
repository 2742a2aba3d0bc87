package app.address;

import androidx.fragment.app.l;

import app.connect.ClientConnectionManager;

/**
 * Holds the address part of a server payload, kept per endpoint in the address cache.
 */
public final class AddressFragment extends l implements app.items.RepositoryItem {
    public final Object address;

    public AddressFragment(ClientConnectionManager connection, Object address) {
        super(connection);
        this.address = address;
    }
}
