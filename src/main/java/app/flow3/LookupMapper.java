/*
 * Turns values into tasks on a TagCache, and kind picks the task. Kind 0 puts an AppDialogFragment
 * into ActionTask code 8 and kind 1 puts an EntityId into code 7. Any other kind ignores its input
 * and passes the cache's items map to TaskRunner2 with code 4. Each task is wrapped in i70.g_2
 * with argument 2, and input of the wrong type for its kind throws ClassCastException.
 */
package app.flow3;

import java.util.HashMap;

import app.async.ActionTask;
import app.dispatch5.TagCache;
import app.model.EntityId;
import app.ui.fragment.AppDialogFragment;
import app.wallet.TaskRunner2;

public final class LookupMapper implements c70.i_2 {
   public final int kind;
   public final TagCache cache;

   public LookupMapper(TagCache cache, int kind) {
      this.kind = kind;
      this.cache = cache;
   }

   @Override
   public final Object apply_2(Object value) {
      switch(this.kind) {
         case 0:
            AppDialogFragment fragment = (AppDialogFragment)value;
            TagCache fragmentCache = this.cache;
            ActionTask fragmentTask = new ActionTask(8, fragmentCache, fragment);
            return u9.i_2.t(new i70.g_2(fragmentTask, 2));
         case 1:
            EntityId id = (EntityId)value;
            TagCache idCache = this.cache;
            ActionTask idTask = new ActionTask(7, idCache, id);
            return u9.i_2.t(new i70.g_2(idTask, 2));
         default:
            HashMap items = this.cache.items;
            TaskRunner2 itemsTask = new TaskRunner2(items, 4);
            return u9.i_2.t(new i70.g_2(itemsTask, 2));
      }
   }
}
