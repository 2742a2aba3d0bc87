package choice;

import app.api.PaymentType;
import java.util.Objects;

/**
 * How the passenger pays for a trip: a payment type with the card it uses (null for cash and
 * wallets), or a fare's payment item. {@link #method} is what is paid with and {@link #option} the
 * concrete choice; a choice lacking either is not complete.
 */
public final class PaymentChoice {
    /** No payment chosen. */
    public static final PaymentChoice EMPTY = new PaymentChoice(null, null);

    public final PaymentType type;
    public final Object card;
    public final Object method;
    public final Object option;
    /** The amount and the details of what is chosen (a fare's), when known. */
    public Object amount;
    public Object details;

    public PaymentChoice(PaymentType type, Object card) {
        this.type = type;
        this.card = card;
        this.method = type;
        this.option = card != null ? card : type;
    }

    /** The payment item of a fare: it is both the method and the option. */
    public PaymentChoice(Object fareItem) {
        this.type = null;
        this.card = null;
        this.method = fareItem;
        this.option = fareItem;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PaymentChoice)) {
            return false;
        }
        PaymentChoice that = (PaymentChoice) o;
        return type == that.type && Objects.equals(card, that.card) && Objects.equals(method, that.method)
                && Objects.equals(option, that.option);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, card, method, option);
    }
}
