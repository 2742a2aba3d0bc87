/*
 * Lets a map view receive the consumer that an overlay controller creates for it.
 */
package app.marker;

public interface Attachable {
   void onAttach(MapStateConsumer listener);
}
