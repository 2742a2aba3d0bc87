/*
 * Keyed by one id, it serves as a predicate that matches top-up payment order updates whose
 * payment order id equals the key, and as a function that looks up that id's payment method
 * details.
 */
package app.checkout3;

import app.api.ApiUpdateTopUpPaymentOrderMessage;
import app.api.PaymentMethodDetails;
import app.model.EntityId;
import app.payment7.PaymentOptions;

public final class OrderItemFilter implements c70.j_2, c70.i_2 {
   public final EntityId key;
   public OrderItemFilter(EntityId key) {
      this.key = key;
   }

   @Override
   public boolean test(Object obj) {
      boolean matches = ((ApiUpdateTopUpPaymentOrderMessage)obj).paymentOrder.paymentOrderId.equals(this.key);
      return matches;
   }

   @Override
   public Object apply_2(Object obj) {
      return (PaymentMethodDetails)((PaymentOptions)obj).methodsById.get(this.key);
   }
}
