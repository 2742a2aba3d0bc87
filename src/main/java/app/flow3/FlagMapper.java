/*
 * Turns each incoming value into a task on a SortedStore, and kind picks the task. Kind 0 puts a
 * Boolean into ActionTask code 17, kind 1 puts a Collection into a ListUpdateTask with flag 1, and
 * any other kind puts an EntityId into an ItemTask with flag 0. Each task is wrapped in i70.g_2
 * with argument 2 and passed to u9.i_2.t, whose result is returned.
 */
package app.flow3;

import java.util.Collection;

import app.async.ActionTask;
import app.dispatch5.ItemTask;
import app.dispatch5.ListUpdateTask;
import app.dispatch5.SortedStore;
import app.model.EntityId;

public final class FlagMapper implements c70.i_2 {
   public final SortedStore store;
   public final int kind;

   public FlagMapper(SortedStore store, int kind) {
      this.kind = kind;
      this.store = store;
   }

   @Override
   public final Object apply_2(Object value) {
      switch(this.kind) {
         case 0:
            Boolean flag = (Boolean)value;
            SortedStore flagStore = this.store;
            ActionTask flagTask = new ActionTask(17, flagStore, flag);
            return u9.i_2.t(new i70.g_2(flagTask, 2));
         case 1:
            Collection collection = (Collection)value;
            SortedStore listStore = this.store;
            ListUpdateTask listTask = new ListUpdateTask(listStore, collection, 1);
            return u9.i_2.t(new i70.g_2(listTask, 2));
         default:
            EntityId id = (EntityId)value;
            SortedStore idStore = this.store;
            ItemTask idTask = new ItemTask(idStore, id, 0);
            return u9.i_2.t(new i70.g_2(idTask, 2));
      }
   }
}
