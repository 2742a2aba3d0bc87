package app.flow3;

import java.util.HashMap;

import app.async.ActionTask;
import app.dispatch5.ConfigMap;
import app.model.EntityId;
import app.params.ParamsFragment;
import app.wallet.TaskRunner2;

/**
 * kind 0 takes a ParamsFragment and kind 1 an EntityId; any other kind ignores the input and passes the
 * params map to TaskRunner2. Other input types throw ClassCastException.
 */
public final class ProfileMapper implements c70.i_2 {
   public final int kind;
   public final ConfigMap configMap;

   public ProfileMapper(ConfigMap configMap, int kind) {
      this.kind = kind;
      this.configMap = configMap;
   }

   @Override
   public final Object apply_2(Object value) {
      switch(this.kind) {
         case 0:
            ParamsFragment profile = (ParamsFragment)value;
            ActionTask profileTask = new ActionTask(16, this.configMap, profile);
            return u9.i_2.t(new i70.g_2(profileTask, 2));
         case 1:
            EntityId id = (EntityId)value;
            ActionTask idTask = new ActionTask(15, this.configMap, id);
            return u9.i_2.t(new i70.g_2(idTask, 2));
         default:
            HashMap params = this.configMap.params;
            TaskRunner2 paramsTask = new TaskRunner2(params, 4);
            return u9.i_2.t(new i70.g_2(paramsTask, 2));
      }
   }
}
