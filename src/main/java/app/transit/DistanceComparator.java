/*
 * Orders two places by their distance from a fixed origin, and the mode picks the element type.
 * Mode 0 sorts StopEntry values by their result's location, and any other mode sorts NearbyPlace
 * values by their location.
 */
package app.transit;

import java.util.Comparator;

import app.api.NearbyPlace;
import app.api.StopEntry;

import app.model.AccountKey;

import app.util4.GeoUtils;

public final class DistanceComparator implements Comparator {
   public final int mode;
   public final AccountKey origin;

   public DistanceComparator(AccountKey origin, int mode) {
      this.mode = mode;
      this.origin = origin;
   }

   @Override
   public final int compare(Object o, Object o1) {
      switch (this.mode) {
      case 0: {
         StopEntry first = (StopEntry) o;
         StopEntry second = (StopEntry) o1;
         AccountKey firstLocation = first.result.location;
         AccountKey from = this.origin;
         // Both distances are truncated to int before they are compared, so stops 10.2 and 10.9
         // away compare as equal (0).
         int firstDistance = (int) GeoUtils.distance(from, firstLocation);
         AccountKey secondLocation = second.result.location;
         float[] results = new float[1];
         GeoUtils.inverseDistanceInto(from, secondLocation, results);
         return Integer.compare(firstDistance, (int) results[0]);
      }
      default: {
         NearbyPlace first = (NearbyPlace) o;
         NearbyPlace second = (NearbyPlace) o1;
         AccountKey firstLocation = first.location;
         AccountKey from = this.origin;
         // Float.compare keeps the fractions here, so a place 10.2 away sorts before one 10.9
         // away.
         return Float.compare(GeoUtils.distance(firstLocation, from), GeoUtils.distance(second.location, from));
      }
      }
   }
}
