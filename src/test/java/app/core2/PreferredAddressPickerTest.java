/*
 * Checks how PreferredAddressPicker chooses between two Amounts given a wanted currency, by
 * tracing four pairs.
 */
package app.core2;

import static org.junit.Assert.assertSame;

import java.util.Optional;

import org.junit.Test;

import app.model.Amount;
import app.model.Currency;

public class PreferredAddressPickerTest {
    private final Currency xof = Currency.of("XOF");
    private final Currency eur = Currency.of("EUR");

    @Test
    public void keepsTheAmountInTheWantedCurrencyWithTheLowestDebt() {
        PreferredAddressPicker picker = new PreferredAddressPicker(Optional.of(xof));
        Amount euros = new Amount(5L, eur);
        Amount five = new Amount(5L, xof);
        Amount debt = new Amount(-3L, xof);
        Amount three = new Amount(3L, xof);
        // 5 EUR against 5 XOF gives the XOF amount.
        assertSame(five, picker.apply(euros, five));
        // 5 XOF against -3 XOF gives the debt of -3, but 5 against 3 keeps the 5.
        assertSame(debt, picker.apply(five, debt));
        assertSame(five, picker.apply(five, three));
        // With no wanted currency, the first amount is returned.
        assertSame(euros, new PreferredAddressPicker(Optional.empty()).apply(euros, five));
    }
}
