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

   /** The layer's map view (its fragment) came: the item is attached to it; when it goes, detached. */
   @Override
   public void onValueChanged(Object view) { onViewAttached(view); }

   @Override
   public void onValueCleared(Object view) { onViewDetached(view); }

   /** The layer's view took the item: it is shown (onShown). */
   @Override
   public void onViewAttached(Object view) {
      onShown(view);
   }

   /** The layer's view let the item go: it is hidden (onHidden). */
   @Override
   public void onViewDetached(Object view) {
      onHidden(view);
   }

   /** The item is shown on the map; an item that follows its visibility overrides it. */
   public void onShown(Object view) {
   }

   /** The item is hidden from the map; an item that follows its visibility overrides it. */
   public void onHidden(Object view) {
   }
}
