package app.wallets;

import app.model.EntityId;

import java.util.List;

/**
 * One of the user's wallets: its id, its key (what selection is by), its title and its balances
 * (one amount per currency).
 */
public final class WalletEntry {
    public final EntityId id;
    public final Object key;
    public final String title;
    public final List balances;

    public WalletEntry(EntityId id, Object key, String title, List balances) {
        this.id = id;
        this.key = key;
        this.title = title;
        this.balances = balances;
    }
}
