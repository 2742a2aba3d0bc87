package app.transit;

import java.util.function.Predicate;

import app.api.PaymentType;

import app.common.Values;

import app.listing.StopItem;

import app.messages.PaymentMethodKey;

import app.order2.CheckoutRouter;

import util.Strings;

/**
 * A predicate whose mode picks the test. Modes 0 and 1 keep stop items whose name contains the
 * search term, ignoring case. Any other mode rejects payment method keys of one payment type and
 * keeps all the others.
 */
public final class TextMatchFilter implements Predicate {
   public final int mode;
   public final Object source;
   public final Object field;

   public TextMatchFilter(int mode, Object source, Object field) {
      this.mode = mode;
      this.source = source;
      this.field = field;
   }

   @Override
   public final boolean test(Object o) {
      switch (this.mode) {
      case 0: {
         String term = (String) this.field;
         StopItem item = (StopItem) o;
         // A null term keeps every item. Once a term is set, an item with no name is dropped, and
         // the term "Main" keeps the name "main st".
         if (term != null) {
            String name = item.name;
            if (name == null || !name.toLowerCase().contains(term.toLowerCase())) {
               return false;
            }
         }
         return true;
      }
      case 1: {
         String term = (String) this.field;
         StopItem item = (StopItem) o;
         // Works like mode 0 but matches on the normalized term, and a null result from normalize
         // keeps every item.
         String normalized = Strings.normalize(term);
         if (normalized != null) {
            String name = item.name;
            if (name == null || !name.toLowerCase().contains(normalized.toLowerCase())) {
               return false;
            }
         }
         return true;
      }
      default: {
         CheckoutRouter state = (CheckoutRouter) this.field;
         boolean matches;
         if (((PaymentMethodKey) o).key.paymentMethodType == PaymentType.APPLE_PAY) {
            Values.unwrap(state.payment);
            matches = false;
         } else {
            matches = true;
         }
         return matches;
      }
      }
   }
}
