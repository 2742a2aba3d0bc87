/*
 * Checks PaymentMethodKey equality and hashing. A plain method's key hashes to its PaymentType
 * code and equals any key of the same type. A corporate account key mixes in the account and
 * merchant ids.
 */
package app.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import app.api.CorporateAccountPaymentMethod;
import app.api.PaymentMethod2;
import app.api.PaymentType;
import app.model.EntityId;
import org.junit.Test;

public class PaymentMethodKeyTest {

    @Test
    public void plainKeysHashToTheirTypeCodeAndMatchTheSameMethod() {
        PaymentMethod2 cash = new PaymentMethod2(PaymentType.CASH);
        // A plain key's hash is exactly CASH.code.
        assertEquals(PaymentType.CASH.code, new PaymentMethodKey(cash).hashCode());
        // Two tariffs' methods of one type are one key: the payment list shows the type once.
        assertEquals(new PaymentMethodKey(cash), new PaymentMethodKey(new PaymentMethod2(PaymentType.CASH)));
        assertNotEquals(new PaymentMethodKey(cash), new PaymentMethodKey(new PaymentMethod2(PaymentType.CREDIT_CARD)));
    }

    @Test
    public void corporateKeysHashTheirAccountAndMerchant() {
        CorporateAccountPaymentMethod corporate = new CorporateAccountPaymentMethod(new PaymentMethod2(PaymentType.CORPORATE_ACCOUNT));
        corporate.corporateAccountId = new EntityId(0, 5);
        corporate.merchantId = new EntityId(0, 7);
        // Hashes combine with multiplier 31: (code * 31 + 5) * 31 + 7, which is 961 * code + 162.
        // Here 5 and 7 are the second parts of the account and merchant ids.
        assertEquals((PaymentType.CORPORATE_ACCOUNT.code * 31 + 5) * 31 + 7, new PaymentMethodKey(corporate).hashCode());
    }
}
