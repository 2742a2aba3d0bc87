package money;

import app.api.ApiMoney;
import app.model.Amount;
import app.model.Currency;

/** Turns the app's amounts into the server's money messages and back; currencies go by their code. */
public final class MoneyMapper {
    private MoneyMapper() {
    }

    public static ApiMoney toApi(Amount amount) {
        ApiMoney money = new ApiMoney();
        money.amount = amount.value;
        money.currency = amount.currency == null ? null : Currency.fromCode(amount.currency.code);
        return money;
    }

    public static Amount fromApi(ApiMoney money) {
        Currency currency = money.currency == null ? null : Currency.fromCode(money.currency.code);
        return new Amount(money.amount, currency);
    }
}
