/*
 * Narrows a stream of items by a search term and by distance from a location, and the text match
 * is applied before the distance limit.
 */
package app.transit;

import java.util.function.BiFunction;
import java.util.stream.Stream;

import app.model.GeoLocation;

import app.dispatch13.DispatchWrapper;

public final class StreamFilterFunction implements BiFunction {
   public final int mode;
   public final DispatchWrapper source;
   public final String term;

   public StreamFilterFunction(DispatchWrapper source, String term, int mode) {
      this.mode = mode;
      this.source = source;
      this.term = term;
   }

   @Override
   public final Object apply(Object o, Object o1) {
      int currentMode = this.mode;
      Stream stream = (Stream) o;
      GeoLocation location = (GeoLocation) o1;
      switch (currentMode) {
      case 0: {
         DispatchWrapper wrapper = this.source;
         // Mode 0 matches the normalized term and keeps items farther than 350. Any other mode
         // matches the raw term and keeps items nearer than 350.
         return stream.filter(new TextMatchFilter(1, wrapper, this.term)).filter(new DistanceLimitFilter(wrapper, location, 0));
      }
      default: {
         DispatchWrapper wrapper = this.source;
         return stream.filter(new TextMatchFilter(0, wrapper, this.term)).filter(new DistanceLimitFilter(wrapper, location, 1));
      }
      }
   }
}
