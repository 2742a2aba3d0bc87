/*
 * Immutable result of PaymentMethodMapper kind 0: the offered choices, the chosen default, and
 * whether that default is usable.
 */
package app.payment2;

import app.api.Tariff;

import choice.PaymentChoice;

import java.util.List;
import java.util.Objects;

public final class PaymentOptions {

    public static final PaymentOptions EMPTY = new PaymentOptions(null, null, null);

    public final List items;
    public final boolean valid;
    public final PaymentChoice option;

    public PaymentOptions(List items, Tariff tariff, PaymentChoice option) {
        this.items = items;
        // valid needs a tariff and a choice that is not EMPTY and has both method and option set;
        // the tariff itself is not stored, and EMPTY is therefore never valid.
        valid = tariff != null && option != null && option != PaymentChoice.EMPTY && option.method != null && option.option != null;
        this.option = option;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || PaymentOptions.class != o.getClass()) {
            return false;
        }

        final PaymentOptions that = (PaymentOptions) o;
        // Equality and hashCode use items, valid and option, so options built from different
        // tariffs compare equal when these three match.
        return valid == that.valid
                && Objects.equals(items, that.items)
                && Objects.equals(option, that.option);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(items, valid, option);
    }
}
