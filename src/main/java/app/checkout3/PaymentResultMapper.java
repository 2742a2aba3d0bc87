/*
 * Gates the fetch of a top-up's payment order on a Boolean. False yields u9.i_2.u applied to
 * k70.o_2.a, with no fetch. True fetches the order for the request's id and passes it into k70.v_2
 * with a PaymentMethodResultMapper over the same screen and method. The two branches differ only
 * in the mapper's kind: 6 for kind 0, and 5 otherwise.
 */
package app.checkout3;

import app.api.PaymentMethod;
import app.model.EntityId;
import payments.PaymentResult;

public final class PaymentResultMapper implements c70.i_2 {
   public final PaymentResult request;
   public final PaymentMethod method;
   public final WalletTopUpScreen owner;
   public final int kind;
   public PaymentResultMapper(WalletTopUpScreen owner, PaymentResult request, PaymentMethod method, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.request = request;
      this.method = method;
   }

   @Override
   public final Object apply_2(Object settings) {
      int kind = this.kind;
      // A non-Boolean input fails this cast, and a null one throws NullPointerException when
      // !accepted unboxes it.
      Boolean accepted = (Boolean)settings;
      switch(kind) {
      case 0: {
         z60.g_2 result;
         if(!accepted) {
            result = u9.i_2.u(k70.o_2.a);
         } else {
            EntityId orderId = this.request.id;
            WalletTopUpScreen walletTopUpScreen = this.owner;
            z60.g_2 order = walletTopUpScreen.fetchPaymentOrder(orderId);
            // Mapper kind 6 falls to the mapper's default branch. Like kind 5 below, it only calls
            // handlePaymentResult, so both gate kinds behave the same.
            PaymentMethodResultMapper mapper = new PaymentMethodResultMapper(walletTopUpScreen, this.method, 6);
            // getClass() throws NullPointerException here if fetchPaymentOrder returned null,
            // before anything is wrapped.
            order.getClass();
            result = u9.i_2.u(new k70.v_2(order, mapper, 0));
         }
         return result;
      }
      default: {
         z60.g_2 result;
         if(!accepted) {
            result = u9.i_2.u(k70.o_2.a);
         } else {
            EntityId orderId = this.request.id;
            WalletTopUpScreen walletTopUpScreen = this.owner;
            z60.g_2 order = walletTopUpScreen.fetchPaymentOrder(orderId);
            PaymentMethodResultMapper mapper = new PaymentMethodResultMapper(walletTopUpScreen, this.method, 5);
            order.getClass();
            result = u9.i_2.u(new k70.v_2(order, mapper, 0));
         }
         return result;
      }
      }
   }
}
