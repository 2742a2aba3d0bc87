/*
 * Checks OrderOptionsInfo equality. The Cost argument and the last boolean take no part, while the
 * second-argument amount and the fifth boolean do.
 */
package app.order.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import app.model.Amount;
import app.pricing.Cost;
import org.junit.Test;

public class OrderOptionsInfoTest {

    @Test
    public void equalityIgnoresCostAndAllowEdit() {
        // a and b differ only in Cost (object versus null) and in the last flag, yet they are
        // equal.
        OrderOptionsInfo a = new OrderOptionsInfo(null, new Amount(500L, null), new Amount(700L, null), new Cost(), true, true);
        OrderOptionsInfo b = new OrderOptionsInfo(null, new Amount(500L, null), new Amount(700L, null), null, true, false);
        assertEquals(a, b);
    }

    @Test
    public void differentRangeOrShowCostIsNotEqual() {
        OrderOptionsInfo a = new OrderOptionsInfo(null, new Amount(500L, null), null, null, true, false);
        // A change from 500 to 600 in the second argument alone makes them unequal, and so does
        // the fifth flag.
        assertNotEquals(a, new OrderOptionsInfo(null, new Amount(600L, null), null, null, true, false));
        assertNotEquals(a, new OrderOptionsInfo(null, new Amount(500L, null), null, null, false, false));
    }
}
