/*
 * Turns values into tasks on a ChatCache, and kind picks the task. Kind 0 puts a PaymentFragment
 * into ActionTask code 11 and kind 1 puts an EntityId into code 12. Any other kind ignores its
 * input and passes the cache's items map to TaskRunner2 with code 4. Each task is wrapped in
 * i70.g_2 with argument 2, and input of the wrong type for its kind throws ClassCastException.
 */
package app.flow3;

import java.util.HashMap;

import app.async.ActionTask;
import app.dispatch5.ChatCache;
import app.model.EntityId;
import payments.PaymentFragment;
import app.wallet.TaskRunner2;

public final class ReportMapper implements c70.i_2 {
   public final int kind;
   public final ChatCache cache;

   public ReportMapper(ChatCache cache, int kind) {
      this.kind = kind;
      this.cache = cache;
   }

   @Override
   public final Object apply_2(Object value) {
      switch(this.kind) {
         case 0:
            PaymentFragment report = (PaymentFragment)value;
            ChatCache reportCache = this.cache;
            ActionTask reportTask = new ActionTask(11, reportCache, report);
            return u9.i_2.t(new i70.g_2(reportTask, 2));
         case 1:
            EntityId id = (EntityId)value;
            ChatCache idCache = this.cache;
            ActionTask idTask = new ActionTask(12, idCache, id);
            return u9.i_2.t(new i70.g_2(idTask, 2));
         default:
            HashMap items = this.cache.items;
            TaskRunner2 itemsTask = new TaskRunner2(items, 4);
            return u9.i_2.t(new i70.g_2(itemsTask, 2));
      }
   }
}
