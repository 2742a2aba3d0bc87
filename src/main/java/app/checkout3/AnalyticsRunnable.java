/*
 * Runs one of three actions chosen by kind: kind 0 logs the Chat_MessageSent analytics event, kind
 * 1 does nothing, and any other kind reads a static pattern from the payment presenter.
 */
package app.checkout3;

import java.util.regex.Pattern;

import app.filter2.TripPaymentPresenter;
import analytics.Analytics;

public final class AnalyticsRunnable implements c70.a_2 {
   public final int kind;
   public AnalyticsRunnable(int kind) {
      this.kind = kind;
   }

   private void logNothing() {
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         String eventName = "Chat_MessageSent";
         Analytics.logEvent(eventName);
         break;
      case 1:
         break;
      default:
         Pattern pattern = TripPaymentPresenter.CVV_PATTERN;
      }

   }
}
