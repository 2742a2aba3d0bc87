package ui.card;

import app.model.Amount;
import app.model.EntityId;

/**
 * A row of the wallets list: one balance of a wallet (null amount for a wallet with none), whether
 * the wallet is selected, and the vehicle and currency the amount is shown for.
 */
public final class WalletItem extends StoreEntry {
    public final EntityId id;
    public final String title;
    public final Amount amount;
    public final boolean selected;
    public final Object vehicle;
    public final String currencyCode;

    public WalletItem(EntityId id, String title, Amount amount, boolean selected, Object vehicle, String currencyCode) {
        // The row shows the wallet's title and its balance; a negative balance gets the warning
        // background, and the top-up button shows on every wallet.
        super(title, amount != null ? formatting.AmountFormatter.DEFAULT.format(amount) : null,
                amount != null && amount.value != null && amount.value < 0, true, id, amount);
        this.id = id;
        this.title = title;
        this.amount = amount;
        this.selected = selected;
        this.vehicle = vehicle;
        this.currencyCode = currencyCode;
    }
}
