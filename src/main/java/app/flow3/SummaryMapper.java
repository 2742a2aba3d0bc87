/*
 * Maps values to work on a SummaryHolder's SortedStore, and kind picks the work. Kind 0 ignores
 * its input, runs TaskRunner2 code 8 over the store, and passes a ControllerAction of code 15 on
 * the holder's lookup to h. Any other kind puts a Collection into a ListUpdateTask with flag 0 and
 * then calls e with the store's sortedSubject.
 */
package app.flow3;

import java.util.Collection;

import app.address.ControllerAction;
import app.dispatch10.PaymentController;
import app.dispatch5.ListUpdateTask;
import app.dispatch5.SortedStore;
import app.wallet.TaskRunner2;

public final class SummaryMapper implements c70.i_2 {
   public final SummaryHolder holder;
   public final int kind;

   public SummaryMapper(SummaryHolder holder, int kind) {
      this.kind = kind;
      this.holder = holder;
   }

   @Override
   public final Object apply_2(Object value) {
      switch(this.kind) {
         case 0:
            SummaryHolder summaryHolder = this.holder;
            SortedStore repository = summaryHolder.repository;
            TaskRunner2 refreshTask = new TaskRunner2(repository, 8);
            z60.a_2 refresh = u9.i_2.t(new i70.g_2(refreshTask, 2));
            PaymentController lookup = summaryHolder.lookup;
            return refresh.h(new ControllerAction(lookup, 15));
         default:
            // Input that is not a Collection throws ClassCastException here.
            Collection collection = (Collection)value;
            SortedStore store = this.holder.repository;
            ListUpdateTask updateTask = new ListUpdateTask(store, collection, 0);
            return u9.i_2.t(new i70.g_2(updateTask, 2)).e(store.sortedSubject);
      }
   }
}
