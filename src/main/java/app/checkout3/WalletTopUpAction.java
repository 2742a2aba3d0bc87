/*
 * Runs one of two actions on a WalletTopUpScreen, chosen by kind: kind 0 closes the screen unless
 * the top-up pays by an Apple Pay method; any other kind ends the progress state by clearing
 * formIncomplete, hiding progress and re-enabling confirm.
 */
package app.checkout3;

import app.api.PaymentMethod;
import app.topup.ui.WalletAction;

public final class WalletTopUpAction implements c70.a_2 {
   public final WalletTopUpScreen owner;
   public final int kind;
   public WalletTopUpAction(WalletTopUpScreen owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         PaymentMethod paymentMethod = this.owner.topUpRequest.paymentMethod;
         // A null payment method matches neither Apple Pay value, so it also closes the screen.
         if(paymentMethod != PaymentMethod.BY_NATIVE_APPLE_PAY && paymentMethod != PaymentMethod.BY_STRIPE_APPLE_PAY) {
            this.owner.close();
         }
         break;
      default:
         WalletTopUpScreen walletTopUpScreen = this.owner;
         walletTopUpScreen.formIncomplete = false;
         // Undoes what WalletTopUpCallback kind 3 sets up: progress shown and confirm off.
         walletTopUpScreen.updateView(WalletAction.SHOW_PROGRESS, Boolean.FALSE);
         // formIncomplete was cleared just above, so this always passes TRUE.
         Boolean confirmEnabled = Boolean.valueOf(!walletTopUpScreen.formIncomplete);
         walletTopUpScreen.updateView(WalletAction.ENABLE_CONFIRM, confirmEnabled);
      }

   }
}
