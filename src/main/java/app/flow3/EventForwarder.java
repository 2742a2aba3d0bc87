/*
 * Takes values on behalf of one BufferedSubscriber and acts by kind. Kind 0 takes an
 * OrderChatMessage and either queues it or stores it. Any other kind unwraps an Optional and
 * passes a present value to an ActionConsumer of code 20 bound to the same subscriber.
 */
package app.flow3;

import java.util.Optional;

import app.api.OrderChatMessage;
import app.passenger.dispatch.ActionConsumer;
import app.dispatch5.ChatMessageStore;
import app.payment7.RideKey;

public final class EventForwarder implements c70.f_2 {
   public final int kind;
   public final BufferedSubscriber target;

   public EventForwarder(BufferedSubscriber target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void accept(Object value) {
      switch (this.kind) {
         case 0:
            OrderChatMessage message = (OrderChatMessage)value;
            BufferedSubscriber subscriber = this.target;
            // Messages are queued while the subscriber is marked ready, otherwise handed to the store.
            if (subscriber.ready) {
               subscriber.pending.add(message);
            } else {
               ((ChatMessageStore)subscriber.listeners.get()).addMessage(new RideKey(message, subscriber.key));
            }
            break;
         // An empty Optional does nothing, and a value that is not an Optional throws
         // ClassCastException.
         default:
            ((Optional)value).ifPresent(new ActionConsumer(this.target, 20));
      }

   }
}
