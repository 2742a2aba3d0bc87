/*
 * Checks that OrderStatus.fromCode maps each status's code back to the same constant, and returns
 * null for code 65, which no status has.
 */
package app.api;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class OrderStatusTest {
    @Test
    public void everyStatusComesBackFromItsServerCode() {
        for (OrderStatus status : OrderStatus.values()) {
            assertSame(status, OrderStatus.fromCode(status.code));
        }
    }

    @Test
    public void unknownServerCodeGivesNoStatus() {
        assertNull(OrderStatus.fromCode(65));
    }
}
