/*
 * Hands a payment's info to the wallet top-up screen's handlePaymentResult, together with the
 * method this mapper was built with, and returns what that call gives back. Kind 0 first stores
 * the info's settings, as a string, under PAYMENT_ORDER_ID in the screen's captcha config holder,
 * and every other kind does only the handling. PaymentResultMapper builds kinds 5 and 6 once a
 * payment order has been fetched.
 */
package app.checkout3;

import app.api.PaymentMethod;
import app.captcha2.CaptchaConfigHolder;
import app.payment4.PaymentInfo;

public final class PaymentMethodResultMapper implements c70.i_2 {
   public final PaymentMethod method;
   public final WalletTopUpScreen owner;
   public final int kind;
   public PaymentMethodResultMapper(WalletTopUpScreen owner, PaymentMethod method, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.method = method;
   }

   @Override
   public final Object apply_2(Object obj) {
      Object handleResult;
      switch(this.kind) {
      case 0:
         PaymentInfo info = (PaymentInfo)obj;
         WalletTopUpScreen walletTopUpScreen = this.owner;
         CaptchaConfigHolder walletHelper = walletTopUpScreen.captchaConfigHolder;
         // toString() on null settings throws NullPointerException, so kind 0 needs settings to be
         // set, and the value is stored before handlePaymentResult runs.
         String val = info.settings.toString();
         walletHelper.config.putString("PAYMENT_ORDER_ID", val);
         handleResult = walletTopUpScreen.handlePaymentResult(info, this.method);
         break;
      case 1:
         PaymentMethod method2 = this.method;
         PaymentInfo info2 = (PaymentInfo)obj;
         handleResult = this.owner.handlePaymentResult(info2, method2);
         break;
      case 2:
         PaymentMethod method3 = this.method;
         PaymentInfo info3 = (PaymentInfo)obj;
         handleResult = this.owner.handlePaymentResult(info3, method3);
         break;
      case 3:
         PaymentMethod method4 = this.method;
         PaymentInfo info4 = (PaymentInfo)obj;
         handleResult = this.owner.handlePaymentResult(info4, method4);
         break;
      case 4:
         PaymentMethod method5 = this.method;
         PaymentInfo info5 = (PaymentInfo)obj;
         handleResult = this.owner.handlePaymentResult(info5, method5);
         break;
      case 5:
         PaymentMethod method6 = this.method;
         PaymentInfo info6 = (PaymentInfo)obj;
         handleResult = this.owner.handlePaymentResult(info6, method6);
         break;
      // Reached by kind 6 and by any kind outside 0 to 5.
      default:
         PaymentMethod method7 = this.method;
         PaymentInfo info7 = (PaymentInfo)obj;
         handleResult = this.owner.handlePaymentResult(info7, method7);
      }

      return handleResult;
   }
}
