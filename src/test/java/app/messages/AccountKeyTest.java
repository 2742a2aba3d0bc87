package app.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import app.api.CorporateAccountPaymentMethod;
import app.api.PaymentMethod2;
import app.api.PaymentType;
import app.model.EntityId;
import org.junit.Test;

public class AccountKeyTest {

    @Test
    public void plainKeysHashToTheirTypeCodeAndMatchTheSameMethod() {
        PaymentMethod2 cash = new PaymentMethod2(PaymentType.CASH);
        assertEquals(PaymentType.CASH.code, new AccountKey(cash).hashCode());
        assertEquals(new AccountKey(cash), new AccountKey(cash));
        assertNotEquals(new AccountKey(cash), new AccountKey(new PaymentMethod2(PaymentType.CASH)));
    }

    @Test
    public void corporateKeysHashTheirAccountAndMerchant() {
        CorporateAccountPaymentMethod corporate = new CorporateAccountPaymentMethod(new PaymentMethod2(PaymentType.CORPORATE_ACCOUNT));
        corporate.corporateAccountId = new EntityId(0, 5);
        corporate.merchantId = new EntityId(0, 7);
        assertEquals((PaymentType.CORPORATE_ACCOUNT.code * 31 + 5) * 31 + 7, new AccountKey(corporate).hashCode());
    }
}
