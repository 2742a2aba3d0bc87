/*
 * A two-argument function whose mode picks its job. Mode 0 narrows a stream of saved places to
 * those farther than 350 from the given location. Any other mode checks two lists pair by pair
 * with a wrapped BiFunction, which is held in the same predicate field.
 */
package app.transit;

import java.util.List;
import java.util.function.BiFunction;
import java.util.stream.Stream;

import app.model.GeoLocation;

import app.dispatch13.DispatchWrapper;

public final class ListFilterFunction implements BiFunction {
   public final int mode;
   public final Object predicate;

   public ListFilterFunction(Object predicate, int mode) {
      this.mode = mode;
      this.predicate = predicate;
   }

   @Override
   public final Object apply(Object o, Object o1) {
      switch (this.mode) {
      case 0: {
         DispatchWrapper wrapper = (DispatchWrapper) this.predicate;
         Stream stream = (Stream) o;
         GeoLocation location = (GeoLocation) o1;
         return stream.filter(new DistanceLimitFilter(wrapper, location, 2));
      }
      default: {
         // element-wise comparison of two lists with the wrapped function
         BiFunction comparer = (BiFunction) this.predicate;
         List first = (List) o;
         List second = (List) o1;
         int index = 0;
         int size;
         // A null list counts as size 0, so two nulls give TRUE, and a null list against an empty
         // list also gives TRUE.
         if (first != null) {
            size = first.size();
         } else {
            size = 0;
         }
         if (size == (second != null ? second.size() : 0)) {
            for (; index < size; index++) {
               // Returns at the first pair the comparer rejects: with [a, b] against [a, c], a
               // false from (b, c) returns FALSE at index 1.
               if (!(Boolean) comparer.apply(first.get(index), second.get(index))) {
                  return Boolean.FALSE;
               }
            }
            return Boolean.TRUE;
         }
         return Boolean.FALSE;
      }
      }
   }
}
