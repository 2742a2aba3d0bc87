/*
 * Filters saved places by how far their waypoint lies from a target location, with 350 as the
 * threshold. Mode 1 keeps places nearer than that, and mode 0 and every other mode keep places
 * farther away.
 */
package app.transit;

import java.util.function.Predicate;

import app.dispatch13.DispatchWrapper;

import app.model.Waypoint;
import app.savedplaces.SavedPlace;

import app.model.GeoLocation;

import app.util4.GeoUtils;

public final class DistanceLimitFilter implements Predicate {
   public final int mode;
   public final DispatchWrapper source;
   public final GeoLocation target;

   public DistanceLimitFilter(DispatchWrapper source, GeoLocation target, int mode) {
      this.mode = mode;
      this.source = source;
      this.target = target;
   }

   @Override
   public final boolean test(Object o) {
      int currentMode = this.mode;
      Waypoint item = (Waypoint) ((SavedPlace) o).waypoint;
      switch (currentMode) {
      case 0: {
         GeoLocation location = this.target;
         // A null target keeps every place. A place exactly 350 away fails both the greater-than
         // and the less-than test, so every mode drops it.
         return location == null || GeoUtils.distanceMeters(location, item.location) > 350.0F;
      }
      case 1: {
         GeoLocation location = this.target;
         return location == null || GeoUtils.distanceMeters(location, item.location) < 350.0F;
      }
      default: {
         GeoLocation location = this.target;
         return location == null || GeoUtils.distanceMeters(location, item.location) > 350.0F;
      }
      }
   }
}
