/*
 * Checks CreditCardPaymentMethod as a list item with type CREDIT_CARD. isSameItem compares only
 * the source id, while isSameContent compares the shown fields and ignores the id.
 */
package app.payment.method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.topup.ui.CreditCardSource;

import org.junit.Test;

public class CreditCardPaymentMethodTest {
    /**
     * Every card is saved and has the same description, so only id, label and expired flag vary.
     */
    private static CreditCardPaymentMethod card(String id, String label, boolean expired) {
        CreditCardSource source = new CreditCardSource();
        source.id = id;
        source.label = label;
        source.description = "**** 4242";
        source.isSavedFlag = true;
        source.isExpiredFlag = expired;
        return new CreditCardPaymentMethod(source);
    }

    @Test
    public void sameItemByIdSameContentByShownFields() {
        CreditCardPaymentMethod a = card("c1", "Visa", false);
        assertEquals(PaymentMethodType.CREDIT_CARD, a.getType());
        assertTrue(a.isSameItem(card("c1", "Other", true)));
        assertFalse(a.isSameItem(card("c2", "Visa", false)));
        // A different id with the same label and expired flag still counts as the same content.
        assertTrue(a.isSameContent(card("c2", "Visa", false)));
        // The expired flag alone changes content, and null is never the same content.
        assertFalse(a.isSameContent(card("c1", "Visa", true)));
        assertFalse(a.isSameContent(null));
    }
}
