/*
 * Holds a straight piece between two positions, with its length computed once by GeoUtils.distance
 * at construction.
 */
package app.marker;

import app.model.AccountKey;
import app.util4.GeoUtils;

public final class Segment {
   public final AccountKey start;
   public final AccountKey end;
   public final float length;

   public Segment(AccountKey start, AccountKey end) {
      this.start = start;
      this.end = end;
      this.length = GeoUtils.distance(start, end);
   }
}
