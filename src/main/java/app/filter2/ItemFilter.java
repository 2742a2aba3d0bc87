/*
 * Predicate over its owner presenter's state, picked by type: type 0 matches a gateway config's
 * merchant id against the owner's selected merchant, and any other type hands the item, as a list,
 * to the owner's balance source.
 */
package app.filter2;

import java.util.List;
import java.util.function.Predicate;

import payment.route.GatewayConfig;

public final class ItemFilter implements Predicate {
    public final int type;
    public final WalletPresenter owner;

    public ItemFilter(WalletPresenter owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final boolean test(Object item) {
        switch (this.type) {
            case 0: {
                GatewayConfig gw = (GatewayConfig) item;
                return gw.merchantId.equals(this.owner.selectedMerchant);
            }

            default: {
                List details = (List) item;
                return this.owner.balanceSource.matches(details);
            }
        }
    }
}
