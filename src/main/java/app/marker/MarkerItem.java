/*
 * Keeps a map marker's state (position, visibility, label, style, scale, heading, info) and
 * mirrors it onto a SlidingPanel render state while the item is on a map view. onViewAttached
 * builds a panel from the view's route handle, and setRenderState pushes every cached property
 * into it. Each setter updates its field and forwards the new value only when a panel exists.
 * onViewDetached and detach tear the panel down, and detach also runs the removal callback. State
 * set before the marker is drawn is therefore replayed on the next attach.
 */
package app.marker;

import android.animation.ValueAnimator;

import app.core.listeners.StyledFragment;
import app.dispatch13.ActionDispatcher;
import app.map.labels.TextLabel;
import app.map.route.RouteAnimator;
import app.map.route.RouteHandle;
import app.map.route.RouteViewUpdater;
import app.model.AccountKey;
import app.model.GeoLocation;
import app.util4.GeoUtils;
import app.widget.NameKey;
import dns.key.Style;
import panel.SlidingPanel;

import java.util.Objects;

public class MarkerItem extends OverlayItem {
   /**
    * Held as latitude and longitude; setRenderState and setLocation push it to the panel.
    */
   public AccountKey position;
   /**
    * Starts true, so a newly attached marker is shown; setRenderState applies it after the other
    * properties.
    */
   public boolean visible = true;
   public final NameKey label;
   /**
    * Null until setStyle is called; setRenderState copies it to the panel even when it is null.
    */
   public Style style;
   /**
    * setScale compares against it to skip unchanged values, but setRenderState sends it
    * unconditionally on attach; setLocation fills it from the location's accuracy.
    */
   public float scale;
   public float heading;
   /**
    * Only read when a panel is attached; no method in this class assigns it, so it keeps whatever
    * was set directly.
    */
   public int zIndex;
   /**
    * Null whenever the marker is not drawn; every setter checks it before forwarding a value.
    */
   public SlidingPanel renderState;

   /**
    * The label key is built from the name once; the field is final, so it is never replaced.
    */
   public MarkerItem(String name, AccountKey position) {
      NameKey key = new NameKey(name);
      this.label = key;
      this.position = position;
   }

   /**
    * The removal callback is cleared after it runs, so a second call only clears the render state.
    */
   public void detach() {
      ActionDispatcher dispatcher = this.onRemove;
      if (dispatcher != null) {
         dispatcher.accept(this);
         this.onRemove = null;
      }

      // Passing null cancels any running animation and detaches the old panel from its route
      // animator.
      this.setRenderState((SlidingPanel) null);
   }

   /** The drawn marker (its render state), under the trip screen's name; null until drawn. */
   public final SlidingPanel getHandle() {
      return renderState;
   }

   /** The drawn marker, under the trip callbacks' name for it. */
   public final SlidingPanel getPointHandle() {
      return renderState;
   }

   /** Whether the marker shows (as visible), under the trip callbacks' name for it. */
   public final boolean getShown() {
      return visible;
   }

   /**
    * Unlike setScale, this forwards to the renderer even when the value is unchanged.
    */
   public final void setShown(boolean shown) {
      this.visible = shown;
      SlidingPanel panel = this.renderState;
      if (panel != null) {
         ((RouteAnimator) panel.animatorTarget).setVisible(shown);
      }
   }

   /** Moves the marker to a position (as setLocation). */
   public final void setPosition(GeoLocation position) {
      setLocation(position);
   }

   /** The icon the marker is drawn with (a colour icon for the driver's car); null keeps the style's. */
   public Object icon;

   /**
    * The panel gets no copy of the icon, only a refresh.
    */
   public final void setIcon(Object icon) {
      this.icon = icon;
      SlidingPanel panel = this.renderState;
      if (panel != null) {
         panel.refresh();
      }
   }

   /** Takes the marker off the map: the same as {@link #detach()}. */
   public final void remove() {
      detach();
   }

   /**
    * Equal values send nothing, so repeated setLocation calls with the same accuracy leave the
    * renderer alone.
    */
   public final void setScale(float scale) {
      if (this.scale != scale) {
         this.scale = scale;
         SlidingPanel panel = this.renderState;
         if (panel != null) {
            ((RouteAnimator) panel.animatorTarget).setScale(scale);
         }
      }

   }

   /**
    * Dropping the view drops the panel; this override replaces the base behaviour, so onHidden is
    * not called.
    */
   @Override
   public final void onViewDetached(Object view) {
      this.setRenderState((SlidingPanel) null);
   }

   /**
    * Example: a location with accuracy 12.5 and bearing 90 moves the marker and sets scale 12.5
    * and heading 90; a null location sets both to 0.
    */
   public void setLocation(GeoLocation location) {
      AccountKey latLng = GeoUtils.toLatLng(location);
      this.position = latLng;
      SlidingPanel panel = this.renderState;
      if (panel != null) {
         panel.setLatLng(latLng);
      }

      float newScale;
      if (location != null) {
         newScale = location.accuracy;
      } else {
         newScale = 0.0F;
      }

      this.setScale(newScale);
      float newHeading;
      if (location != null) {
         newHeading = location.bearing;
      } else {
         newHeading = 0.0F;
      }

      // The renderer hears of the heading only when it changes, the same rule setBearing keeps.
      if (this.heading != newHeading) {
         this.heading = newHeading;
         SlidingPanel current = this.renderState;
         if (current != null) {
            ((RouteAnimator) current.animatorTarget).setHeading((RouteHandle) current.routeHandle, newHeading);
         }
      }

   }

   /**
    * The view must be a StyledFragment, or the cast throws; the new panel gets the fragment and
    * its route handle before setRenderState fills in the rest.
    */
   @Override
   public final void onViewAttached(Object view) {
      StyledFragment fragment = (StyledFragment) view;
      RouteHandle handle = fragment.routeHandle;
      SlidingPanel panel = new SlidingPanel();
      panel.routeHandle = handle;
      panel.fragment = fragment;
      this.setRenderState(panel);
   }

   /**
    * Passing the current panel again skips teardown but still re-sends every property; passing
    * null only tears down.
    */
   public void setRenderState(SlidingPanel panel) {
      SlidingPanel previous = this.renderState;
      // The old panel's animation is stopped and its animator reference cleared before the panel
      // is detached from its route handle.
      if (previous != panel && previous != null) {
         ValueAnimator animator = (ValueAnimator) previous.valueAnimator;
         if (animator != null) {
            animator.removeAllUpdateListeners();
            ((ValueAnimator) previous.valueAnimator).cancel();
            previous.valueAnimator = null;
         }

         ((RouteAnimator) previous.animatorTarget).detach((RouteHandle) previous.routeHandle);
      }

      this.renderState = panel;
      if (panel != null) {
         NameKey key = this.label;
         // The label is written and the panel refreshed only when it differs from the key the
         // panel already holds.
         if (key != null && !key.equals(panel.nameKey)) {
            panel.nameKey = key;
            panel.refresh();
         }

         // Position, z-order, scale and heading go out unconditionally here, unlike in the
         // setters.
         panel.setLatLng(this.position);
         int zIndex = this.zIndex;
         ((RouteAnimator) panel.animatorTarget).setZIndex(zIndex);
         float scale = this.scale;
         ((RouteAnimator) panel.animatorTarget).setScale(scale);
         float heading = this.heading;
         ((RouteAnimator) panel.animatorTarget).setHeading((RouteHandle) panel.routeHandle, heading);
         RouteAnimator target = (RouteAnimator) panel.animatorTarget;
         // The animator gets an updater and a completion callback bound to this marker, replacing
         // any it had.
         target.updater = new RouteViewUpdater(this);
         target.completion = new ActionDispatcher(this, 16);
      }

      // Visibility, then style and info, are applied after the panel is stored; each block
      // re-reads renderState, so none of them runs when it is null.
      SlidingPanel current = this.renderState;
      if (current != null) {
         boolean visible = this.visible;
         ((RouteAnimator) current.animatorTarget).setVisible(visible);
      }

      SlidingPanel latest = this.renderState;
      if (latest != null) {
         latest.style = this.style;
         latest.info = this.info;
         // A single refresh at the end covers both style and info.
         latest.refresh();
      }

   }

   /** Extra text shown with the marker (a countdown, a driver's details); null shows none. */
   public Object info;

   /**
    * Objects.equals treats two nulls as equal, so setting null twice causes no refresh.
    */
   public final void setInfo(Object info) {
      if (!Objects.equals(this.info, info)) {
         this.info = info;
         SlidingPanel panel = this.renderState;
         if (panel != null) {
            panel.info = info;
            panel.refresh();
         }
      }
   }

   /** The text drawn beside the marker (a stop's number); null for none. */
   public TextLabel text;

   /**
    * Only stores the text; an attached panel is not told of it.
    */
   public final void setLabel(TextLabel text) {
      this.text = text;
   }

   /** Turns the marker to a bearing; the renderer is told only of a real change. */
   public final void setBearing(float bearing) {
      if (this.heading != bearing) {
         this.heading = bearing;
         SlidingPanel panel = this.renderState;
         if (panel != null) {
            ((RouteAnimator) panel.animatorTarget).setHeading((RouteHandle) panel.routeHandle, bearing);
         }
      }
   }

   /**
    * Equal styles, including two nulls, leave the panel untouched.
    */
   public final void setStyle(Style style) {
      if (!Objects.equals(this.style, style)) {
         this.style = style;
         SlidingPanel panel = this.renderState;
         if (panel != null) {
            panel.style = style;
            panel.refresh();
         }
      }

   }
}
