package app.core2;

import java.util.Map;
import java.util.Optional;

import app.model.Amount;
import app.model.Currency;
import app.model.EntityId;

/**
 * Picks an account's amount in a currency out of what a wallet stream gives (amounts by account,
 * each by currency, or one amount per account), as an Optional. Kind 1 reads the wallet's
 * balances, kind 2 the top-up options; source is the stream's owner.
 */
public final class OptionsMapper implements c70.i_2 {
    public final Object source;
    public final EntityId account;
    public final Currency currency;
    public final int kind;

    public OptionsMapper(Object source, EntityId account, Currency currency, int kind) {
        this.source = source;
        this.account = account;
        this.currency = currency;
        this.kind = kind;
    }

    @Override
    public Object apply_2(Object value) {
        Object forAccount = value instanceof Map ? ((Map) value).get(account) : null;
        Object amount = forAccount instanceof Map ? ((Map) forAccount).get(currency) : forAccount;
        return Optional.ofNullable(amount instanceof Amount ? (Amount) amount : null);
    }
}
