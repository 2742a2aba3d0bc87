package app.marker;

import app.dispatch13.ActionDispatcher;
import app.list2.ViewLifecycle;

/**
 * Base for entries held by an overlay layer. OverlayController.addItem sets onRemove.
 */
public abstract class OverlayItem implements ViewLifecycle {
   public ActionDispatcher onRemove;

   /** The callback run when the item is removed: onRemove. */
   public final ActionDispatcher getRemoveCallback() {
      return onRemove;
   }

   public final void setRemoveCallback(ActionDispatcher callback) {
      onRemove = callback;
   }
}
