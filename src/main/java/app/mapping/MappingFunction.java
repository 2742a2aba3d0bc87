package app.mapping;

import app.dispatch5.SwitchFunction;

import app.api.UpdateWallet;

import app.model.EntityId;

import logging.Logger2;

import app.convert.ConvertFunction;

import app.util4.CollectionUtils;

import app.wallet.WalletDefaults;
import app.wallet.WalletInfo;

import payment.route.GatewayRoute;

import java.util.ArrayList;
import java.util.Collection;
import java.util.function.Function;

/**
 * With kind 0, apply turns an UpdateWallet into a WalletInfo; kind 27 gives a gateway route's
 * gateway id; kind 29 passes an entry on as it is.
 * Any other kind maps a Collection element by element through delegate.
 */
public final class MappingFunction implements Function {
    public final int kind;
    public final Object delegate;

    public MappingFunction(int kind) {
        this.kind = kind;
        // Only kind 1 gets a ConvertFunction delegate; other kinds hold a Logger2 value, so
        // apply's default branch throws ClassCastException unless kind is 1.
        switch (kind) {
            case 1:
                this.delegate = new ConvertFunction(1);
                return;
            default:
                this.delegate = Logger2.forClass(MappingFunction.class);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 27:
                // a gateway route's gateway id
                return ((GatewayRoute) obj).gateway;
            case 29:
                // the entry as it is: the helper's filter drops the absent ones
                return obj;
            case 0:
                {
                    UpdateWallet w = (UpdateWallet) obj;
                    EntityId walletId = w.walletId;
                    ArrayList transactions = CollectionUtils.mapToList(
                        w.authorizationTransactions,
                        new SwitchFunction(this, 5));
                    int stable = WalletDefaults.stable;
                    return new WalletInfo(walletId, transactions);
                }
            default:
                return CollectionUtils.mapToList((Collection) obj, (ConvertFunction) this.delegate);
        }
    }
}
