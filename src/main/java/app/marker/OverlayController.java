/*
 * Coordinates a MapLayer with its overlay items: it listens to five change streams of the layer,
 * registers items with the layer, and frames the map around item positions and circular areas. A
 * subclass supplies the item callback through createLayer, the toggle icon for each mode through
 * iconFor, and the reset behaviour through onReset. In mode 1, refresh only updates the
 * single-entry flag. In any other mode, refresh also fits the map to the items, and the
 * single-entry flag can turn on. setListener links the controller to a map view by handing it a
 * new MapStateConsumer; clearing it reports any pending fragment as cleared to the style.
 */
package app.marker;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import app.calendar.CalendarItemStyle;
import app.core.listeners.StyledFragment;
import app.dispatch13.ActionDispatcher;
import app.map.LocationTypeMapper;
import app.model.AccountKey;
import app.model.CircleArea;
import app.model.Span;
import app.model.Square;
import app.util4.GeoUtils;
import app.widget.ToggleState;
import functions.LogConfig;
import layers.LayerConfig;
import logging.Logger2;
import maplayer.MapLayer;
import observers.Subscriber;
import regions.RegionPadder;
import subscription.Subscriptions;

public abstract class OverlayController implements OverlayContainer {
   public boolean singleEntryVisible;
   public final MapLayer layer;
   public final LocationFilterConfig style;
   /**
    * With 1, refresh does no framing and the single-entry flag stays off; any other value turns
    * both on.
    */
   public int mode;
   /**
    * Outside mode 1 it turns off animation in showRegion and zoomToBounds; setMode clears it
    * whenever it enters a mode other than 1.
    */
   public boolean locked;
   public boolean showIcon;
   public boolean singleEntry;
   public final AnimatedMarker myLocation;
   public final Consumer callback;
   /**
    * When non-null it decides the single-entry flag outright, and the item count is not used.
    */
   public Boolean override;
   public MapStateConsumer listener;
   /**
    * Handed to style.dispatchValueCleared when the listener is removed, then dropped.
    */
   public StyledFragment pending;
   public boolean started;
   public final Subscriptions subscriptions;

   /**
    * Order matters: style must exist before the layer that takes it, mode and showIcon before the
    * first toggle state, and callback before addItem(myLocation), so the marker passes through it
    * if it is a MarkerItem.
    */
   public OverlayController() {
      this.subscriptions = new Subscriptions(0);
      Logger2.forClass(getClass());
      this.myLocation = new AnimatedMarker(0, "MY_LOCATION", null);
      this.style = new LocationFilterConfig(6, false);
      this.mode = 1;
      this.showIcon = true;
      this.layer = new MapLayer(this.style, new LayerConfig(9));
      // Runs before any subclass field initializers, so iconFor, like createLayer below, must not
      // depend on them.
      ToggleState toggle = this.showIcon ? this.iconFor(this.mode) : ToggleState.INVISIBLE;
      this.layer.toggleState.set(toggle);

      // Forward the layer's change streams to this controller
      CalendarItemStyle onError = LogConfig.defaultStyle;
      // Each dispatcher is tagged with the index of the stream it is subscribed to, 0 to 4 in
      // order.
      Subscriber subscriber1 = new Subscriber(new MapEventDispatcher(this, 0), onError);
      this.layer.changes1.subscribe(subscriber1);
      Subscriber subscriber2 = new Subscriber(new MapEventDispatcher(this, 1), onError);
      this.layer.changes2.subscribe(subscriber2);
      Subscriber subscriber3 = new Subscriber(new MapEventDispatcher(this, 2), onError);
      this.layer.changes3.subscribe(subscriber3);
      Subscriber subscriber4 = new Subscriber(new MapEventDispatcher(this, 3), onError);
      this.layer.changes4.subscribe(subscriber4);
      Subscriber subscriber5 = new Subscriber(new MapEventDispatcher(this, 4), onError);
      this.layer.changes5.subscribe(subscriber5);
      // Kept together so destroy can clear them with one call.
      this.subscriptions.add(subscriber1, subscriber2, subscriber3, subscriber4, subscriber5);

      this.callback = this.createLayer();
      this.addItem(this.myLocation);
      // The layer starts with its visibility state set to false.
      Boolean hidden = false;
      this.layer.visibilityState.set(hidden);
   }

   public void bind(Object source) {
      this.setListener((Attachable) source);
   }

   public abstract LocationTypeMapper createLayer();

   /**
    * Only MarkerItems reach the subclass callback. Every item is added to the layer and gets a
    * removal dispatcher built on the layer, replacing any onRemove it had.
    */
   public final void addItem(OverlayItem item) {
      Consumer callback = this.callback;
      if (callback != null && item instanceof MarkerItem) {
         callback.accept((MarkerItem) item);
      }

      MapLayer layer = this.layer;
      layer.addListener(item);
      item.onRemove = new ActionDispatcher(layer, 15);
   }

   /**
    * Example: in mode 2, with my location known and no children, 1 + 0 = 1, so single is true; in
    * mode 1 it is false unless overridden.
    */
   public final void updateSingle() {
      boolean single;
      if (this.override != null) {
         single = this.override;
      } else {
         int locationCount = this.getLocationItems().size();
         int childCount = this.getChildren().size();
         single = this.mode != 1 && locationCount + childCount == 1;
      }

      // The layer is written to only when the flag changes.
      if (this.singleEntry != single) {
         this.singleEntry = single;
         Boolean singleValue = single;
         this.layer.singleEntryState.set(singleValue);
      }
   }

   public abstract ToggleState iconFor(int mode);

   public List getChildren() {
      return Collections.emptyList();
   }

   /**
    * Holds at most one entry, the location marker's position, and is empty until that marker has a
    * position.
    */
   public Collection getLocationItems() {
      AccountKey position = this.myLocation.position;
      if (position == null) {
         return Collections.emptyList();
      }

      return Collections.singleton(position);
   }

   public void onLayerReady() {
   }

   public abstract void onReset();

   /**
    * Framing animates unless locked and uses no focus point.
    */
   public void refresh(boolean exact) {
      this.updateSingle();
      if (this.mode != 1) {
         this.zoomToBounds(!this.locked, null, this.getLocationItems(), this.getChildren(), exact);
      }
   }

   public void onVisibilityChanged(boolean visible) {
   }

   /** The layer asks for a fresh framing of what it shows. */
   public void refreshState() {
      this.refresh(false);
   }

   /** The layer asks to go back to its starting state. */
   public void resetState() {
      this.onReset();
   }

   /** Ends the overlay: its layer subscriptions stop and it lets go of its listener. */
   public void destroy() {
      this.subscriptions.clear();
      this.setListener(null);
   }

   public void start() {
      this.started = true;
      this.subscriptions.clear();
   }

   /** Puts the overlays on a map view (as setListener); null takes them off. */
   public final void setMapView(Attachable view) {
      setListener(view);
   }

   /**
    * Any previous consumer has its enabled flag set to true before the new source is handled.
    */
   public final void setListener(Attachable source) {
      MapStateConsumer previous = this.listener;
      if (previous != null) {
         previous.enabled = true;
      }

      // A null source detaches the controller: the pending fragment, if any, is reported as
      // cleared to the style and then forgotten.
      if (source == null) {
         this.listener = null;
         StyledFragment pending = this.pending;
         if (pending != null && pending != null) {
            this.style.dispatchValueCleared(pending);
         }

         this.pending = null;
      } else {
         // Each attach creates a fresh consumer, so a source never receives the one handed to an
         // earlier source.
         MapStateConsumer consumer = new MapStateConsumer(this);
         this.listener = consumer;
         source.onAttach(consumer);
      }
   }

   /**
    * The same mode does nothing; otherwise the toggle is re-read from iconFor (INVISIBLE when
    * showIcon is false) and the single-entry flag is recomputed.
    */
   public final void setMode(int newMode) {
      if (this.mode != newMode) {
         this.mode = newMode;
         if (newMode != 1) {
            this.locked = false;
         }

         ToggleState toggle = this.showIcon ? this.iconFor(newMode) : ToggleState.INVISIBLE;
         this.layer.toggleState.set(toggle);
         this.updateSingle();
      }
   }

   /**
    * Builds one box from the item positions and the circle areas, optionally widened to take in a
    * region placed from the focus point, and hands it to showRegion without instant framing.
    */
   public final void zoomToBounds(boolean animate, AccountKey focus, Collection positions, Collection areas, boolean exact) {
      areas.isEmpty();
      Square positionBounds = GeoUtils.boundsOf(positions);
      boolean first = true;
      double maxLatitude = 0.0D;
      double minLatitude = 0.0D;
      double maxLongitude = 0.0D;
      double minLongitude = 0.0D;

      // Each element is cast to CircleArea; null entries are skipped, and first stays true until a
      // non-null area is seen.
      for (CircleArea area : (Collection<CircleArea>) areas) {
         if (area != null) {
            AccountKey center = new AccountKey(area.latitude, area.longitude);
            double radius = area.radius.floatValue();
            // Each circle is expanded by its radius on both axes, and the two corners read by
            // centerOf and bottomLeft feed the running maxima and minima.
            Square circleBounds = GeoUtils.expand(center, radius, radius);
            AccountKey upper = GeoUtils.centerOf(circleBounds);
            AccountKey lower = GeoUtils.bottomLeft(circleBounds);
            if (first) {
               minLatitude = lower.latitude;
               minLongitude = lower.longitude;
               maxLatitude = upper.latitude;
               maxLongitude = upper.longitude;
               first = false;
            } else {
               minLatitude = Math.min(minLatitude, lower.latitude.doubleValue());
               minLongitude = Math.min(minLongitude, lower.longitude.doubleValue());
               maxLatitude = Math.max(maxLatitude, upper.latitude.doubleValue());
               maxLongitude = Math.max(maxLongitude, upper.longitude.doubleValue());
            }
         }
      }

      Square target = null;
      Square areaBounds;
      if (first) {
         areaBounds = null;
      } else {
         // Example: latitudes 10 to 12 and longitudes 20 to 24 give a span of 2 by 4, and
         // destination is called from (10, 20) with half-spans 1 and 2 to find the middle.
         double longitudeSpan = maxLongitude - minLongitude;
         double latitudeSpan = maxLatitude - minLatitude;
         Span span = new Span(Double.valueOf(latitudeSpan), Double.valueOf(longitudeSpan));
         AccountKey middle = GeoUtils.destination(minLatitude, minLongitude, latitudeSpan / 2.0D, longitudeSpan / 2.0D);
         areaBounds = new Square(middle, span);
      }

      // With no areas, only the position bounds count; if the union is null, target stays null and
      // nothing is shown.
      Square combined = GeoUtils.unionBounds(areaBounds, positionBounds);
      if (combined != null) {
         if (focus == null) {
            target = combined;
         } else {
            // Combine the bounds with a region of the same size placed relative to the focus point
            Square[] regions = new Square[2];
            float[] results = new float[2];
            GeoUtils.inverseDistanceInto(combined.point, focus, results);
            AccountKey shifted = GeoUtils.offset(focus, results[1], results[0]);
            // The half-height and half-width are measured as distances from the box's center to
            // points offset by half of each span, so the added region has the same extent as the
            // box.
            AccountKey latitudeEdge = GeoUtils.offsetBy(combined.point, combined.span.latitude / 2.0D, 0.0D);
            float halfLatitude = GeoUtils.distance(combined.point, latitudeEdge);
            AccountKey longitudeEdge = GeoUtils.offsetBy(combined.point, 0.0D, combined.span.longitude / 2.0D);
            regions[0] = GeoUtils.expand(shifted, halfLatitude, GeoUtils.distance(combined.point, longitudeEdge));
            regions[1] = combined;
            target = GeoUtils.unionBounds(regions);
         }
      }

      this.showRegion(target, exact, false, animate);
   }

   /**
    * Outside mode 1 a locked controller never animates; a null region is ignored.
    */
   public final void showRegion(Square region, boolean exact, boolean instant, boolean animate) {
      if (this.mode != 1 && this.locked) {
         animate = false;
      }

      boolean smooth = !instant;
      MapLayer layer = this.layer;
      if (region != null) {
         // When exact is false, the region keeps its center but takes the span that
         // RegionPadder.pad returns.
         layer.showRegion(!exact ? new Square(region.point, RegionPadder.pad(region)) : region, smooth, animate);
      }
   }
}
