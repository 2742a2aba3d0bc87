package app.order.ui;

import java.util.Collection;

/**
 * What the wallet screen shows: the user's wallets, the keys of the selected ones and whether a
 * wallet can be added. The wallet presenter sends them as a DriverInfo (the wallets, the selected
 * ones, the flag).
 */
public class WalletsInfo {
    public final Collection wallets;
    public final Collection selectedIds;
    public final boolean canAdd;

    public WalletsInfo(Collection wallets, Collection selectedIds, boolean canAdd) {
        this.wallets = wallets;
        this.selectedIds = selectedIds;
        this.canAdd = canAdd;
    }
}
