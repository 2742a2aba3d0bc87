/*
 * Fills one shared PaymentSelection: accept stores the given id as its source, and apply_2 returns
 * that same selection, for kind 1 after setting its gateway group and target merchant from the
 * given MerchantGateways.
 */
package app.checkout3;

import app.model.EntityId;
import payment.route.MerchantGateways;
import payment.route.PaymentSelection;

public final class ResultHolder implements c70.f_2, c70.i_2 {
   public final PaymentSelection holder;
   public final int kind;
   public ResultHolder(PaymentSelection holder, int kind) {
      this.kind = kind;
      this.holder = holder;
   }

   @Override
   public void accept(Object entityId) {
      EntityId entityId1 = (EntityId)entityId;
      this.holder.source = entityId1;
   }

   @Override
   public Object apply_2(Object gateways) {
      PaymentSelection selection;
      switch(this.kind) {
      case 1:
         MerchantGateways merchantGateways = (MerchantGateways)gateways;
         PaymentSelection holder = this.holder;
         holder.gatewayGroup = merchantGateways;
         holder.target = merchantGateways.merchant;
         selection = holder;
         break;
      default:
         selection = this.holder;
      }

      return selection;
   }
}
