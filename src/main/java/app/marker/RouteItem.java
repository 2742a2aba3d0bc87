package app.marker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.core.listeners.StyledFragment;
import app.map.route.RouteDrawer;
import app.model.AccountKey;
import app.protobuf.exception.Dot;
import app.protobuf.exception.Pattern;
import app.protobuf.exception.Stroke;

/**
 * A polyline route. setPoints keeps points, segments and totalLength consistent with each other.
 */
public final class RouteItem extends OverlayItem {
   public RouteDrawer shape;
   public boolean enabled = true;
   public boolean animate;
   public final String kind;
   public ArrayList points;
   public ArrayList segments;
   public float totalLength;

   /** The lines drawn for the route. */
   public final ArrayList lines = new ArrayList();
   /** The markers drawn along the route. */
   public final ArrayList markers = new ArrayList();
   /** The map the route is drawn on; null while it is off the map. */
   public Object map;
   /** The notices shown with the route's row; none at first. */
   public java.util.List notices = java.util.Collections.EMPTY_LIST;
   /** Whether the route's row is shown. */
   public boolean visible = true;

   public final void setNotices(java.util.List notices) {
      this.notices = notices == null ? java.util.Collections.EMPTY_LIST : notices;
   }

   /** Puts the route on a map; null takes it off, erasing what its drawer drew. */
   public final void attach(Object map) {
      this.map = map;
      if (map == null) {
         setShape(null);
      }
   }

   public RouteItem(String kind) {
      this.points = new ArrayList();
      this.segments = new ArrayList();
      this.kind = kind;
   }

   /** The route the server gave, for a route item made from one; null otherwise. */
   public app.model.Route route;

   /** An item for a route the server gave, of kind "ROUTE". */
   public RouteItem(app.model.Route route) {
      this("ROUTE");
      this.route = route;
   }

   // Interpolates the point at the given distance along a segment that begins at segmentStart
   public static AccountKey pointAt(float distance, float segmentStart, Segment segment) {
      AccountKey start = segment.start;
      AccountKey end = segment.end;
      AccountKey result;
      // Exact endpoints return the stored keys. Other distances interpolate linearly in latitude
      // and longitude, e.g. distance 15 on a segment starting at 10 with length 10 gives fraction
      // 0.5, the midpoint.
      if (distance == segmentStart) {
         result = start;
      } else {
         float length = segment.length;
         if (distance == segmentStart + length) {
            result = end;
         } else {
            double startLatitude = start.latitude;
            double fraction = (distance - segmentStart) / length;
            double latitude = (end.latitude - start.latitude) * fraction + startLatitude;
            double startLongitude = start.longitude;
            double longitude = (end.longitude - start.longitude) * fraction + startLongitude;
            result = new AccountKey(Double.valueOf(latitude), Double.valueOf(longitude));
         }
      }

      return result;
   }

   public final void setShape(RouteDrawer shape) {
      RouteDrawer previous = this.shape;
      // The old drawer is erased only when a different one replaces it.
      if (previous != shape && previous != null) {
         previous.erase();
      }

      this.shape = shape;
      if (shape != null) {
         String kind = this.kind;
         // Connective routes get a dot and a stroke pattern, arrive routes get a single dot, and
         // all other kinds get none.
         if (!kind.equals("CONNECTIVE_ROUTE")) {
            if (!kind.equals("ARRIVE_ROUTE")) {
               shape.points = null;
            } else {
               shape.points = Collections.singletonList(new Dot());
            }
         } else {
            shape.points = Arrays.asList(new Pattern[]{new Dot(), new Stroke(shape.widthCopy)});
         }

         shape.routeData = this;
         boolean enabled = this.enabled;
         boolean animate = this.animate;
         // The drawer is drawn or erased only when its visibility changes. Drawing animates if
         // animate is set.
         if (shape.visible != enabled) {
            shape.visible = enabled;
            if (enabled) {
               shape.draw(animate);
               return;
            }

            shape.erase();
         }
      }

   }

   @Override
   public final void onViewDetached(Object view) {
      this.setShape((RouteDrawer) null);
   }

   /** Set once the route has had points to show. */
   public boolean hasRoute;

   /** Shows or hides the route (and its row): its drawer is drawn or erased when its visibility changes. */
   public final void setVisible(boolean visible) {
      this.visible = visible;
      this.enabled = visible;
      RouteDrawer shape = this.shape;
      if (shape != null && shape.visible != visible) {
         shape.visible = visible;
         if (visible) {
            shape.draw(this.animate);
         } else {
            shape.erase();
         }
      }
   }

   public final void setPoints(List list) {
      // The lists are rebuilt on every call. Null or empty input leaves no points, no segments and
      // a length of 0.
      this.points = new ArrayList();
      this.segments = new ArrayList();
      this.totalLength = 0.0F;
      if (list != null && !list.isEmpty()) {
         this.points = new ArrayList(list);
         int size = this.points.size();

         // n points make n - 1 segments, and totalLength is their sum. A single point gives no
         // segments.
         for (int index = 0; index < size - 1; ++index) {
            AccountKey from = (AccountKey) this.points.get(index);
            AccountKey to = (AccountKey) this.points.get(index + 1);
            Segment segment = new Segment(from, to);
            this.totalLength += segment.length;
            this.segments.add(segment);
         }
      }

      RouteDrawer shape = this.shape;
      // A visible drawer is redrawn without animation.
      if (shape != null && shape.visible) {
         shape.draw(false);
      }

   }

   @Override
   public final void onViewAttached(Object view) {
      StyledFragment fragment = (StyledFragment) view;
      this.setShape(new RouteDrawer(fragment.getRoute(), fragment.routeWidth));
   }

   public final void setEnabled(boolean enabled) {
      if (this.enabled != enabled) {
         this.enabled = enabled;
         RouteDrawer shape = this.shape;
         if (shape != null) {
            boolean animate = this.animate;
            if (shape.visible != enabled) {
               shape.visible = enabled;
               if (enabled) {
                  shape.draw(animate);
                  return;
               }

               shape.erase();
            }
         }
      }

   }
}
