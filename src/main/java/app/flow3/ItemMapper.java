package app.flow3;

import java.util.HashMap;

import app.async.ActionTask;
import app.dispatch5.AddressCache;
import app.items.RepositoryItem;
import app.model.EntityId;
import app.wallet.TaskRunner2;

/**
 * kind 0 takes a RepositoryItem and kind 1 an EntityId; kind 14 (made with no cache, the main screen's)
 * tells whether a list of rides holds any; any other kind ignores the input and passes the items
 * map to TaskRunner2. Other input types throw ClassCastException.
 */
public final class ItemMapper implements c70.i_2 {
   public final int kind;
   public final AddressCache cache;

   public ItemMapper(AddressCache cache, int kind) {
      this.kind = kind;
      this.cache = cache;
   }

   public ItemMapper(int kind) {
      this(null, kind);
   }

   @Override
   public final Object apply_2(Object value) {
      switch(this.kind) {
         case 14:
            return !((java.util.Collection) value).isEmpty();
         case 0:
            RepositoryItem item = (RepositoryItem)value;
            AddressCache itemCache = this.cache;
            ActionTask itemTask = new ActionTask(9, itemCache, item);
            return u9.i_2.t(new i70.g_2(itemTask, 2));
         case 1:
            EntityId id = (EntityId)value;
            AddressCache idCache = this.cache;
            ActionTask idTask = new ActionTask(10, idCache, id);
            return u9.i_2.t(new i70.g_2(idTask, 2));
         default:
            HashMap items = this.cache.items;
            TaskRunner2 itemsTask = new TaskRunner2(items, 4);
            return u9.i_2.t(new i70.g_2(itemsTask, 2));
      }
   }
}
