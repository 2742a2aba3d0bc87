package app.wallet.merchant;

import java.util.Collection;

/**
 * The merchants the wallet screen is asked to show: either one group of them or the whole list,
 * ungrouped.
 */
public final class MerchantsRequest extends app.order.ui.OptionsInfo {
    public final Collection merchants;
    public final boolean grouped;

    public MerchantsRequest(Collection merchants, boolean grouped) {
        // The wallet screen reads them as its options: the merchants, and the extra option when grouped.
        super(merchants, grouped);
        this.merchants = merchants;
        this.grouped = grouped;
    }
}
