/*
 * Ties one ride's chat messages to a shared store or to a local pending list, depending on the
 * ready flag. The constructor pairs owner.subject with an EventForwarder of kind 0, the ride
 * component's events with an EventForwarder of kind 1, and the provider's object with a
 * MultiHandler over listeners. It passes all three results to one a70.b_2. Each forwarder reads
 * key, ready, pending and listeners back from this object.
 */
package app.flow3;

import java.util.concurrent.CopyOnWriteArrayList;

import app.chat.ChatMessageHub;
import app.common.DefaultCallback;
import app.components.RideComponent;
import booking.MultiHandler;
import javax.inject.Provider;
import app.model.EntityId;
import app.calendar.CalendarItemStyle;

public final class BufferedSubscriber {
   /**
    * The constructor does not set this, so it is null until assigned. Each message handed to the
    * store is paired with whatever it holds when that message arrives.
    */
   public EntityId key;
   public final CopyOnWriteArrayList pending;
   /**
    * Starts false, so messages go straight to the store until something sets it.
    */
   public boolean ready;
   public final ChatMessageHub owner;
   public final dagger.Lazy listeners;
   /** The same lazy chat store, under the name the order screens read it by. */
   public final dagger.Lazy storeProvider;

   public BufferedSubscriber(ChatMessageHub owner, dagger.Lazy listeners, Provider provider, RideComponent rideComponent) {
      a70.b_2 disposables = new a70.b_2(0);
      this.pending = new CopyOnWriteArrayList<>();
      this.ready = false;
      this.owner = owner;
      this.listeners = listeners;
      this.storeProvider = listeners;
      y70.h_2 ownerSubject = (y70.h_2)owner.subject;
      EventForwarder messageForwarder = new EventForwarder(this, 0);
      DefaultCallback errorCallback = e70.e_2.d;
      e70.b_2 completeCallback = e70.e_2.c;
      a70.c_2 messageSubscription = u9.i_2.v(new m70.w_2(ownerSubject, messageForwarder, errorCallback, completeCallback)).D();
      z60.l events = rideComponent.host.host.host.events;
      EventForwarder optionalForwarder = new EventForwarder(this, 1);
      uh.b_2 errorHandler = e70.e_2.e;
      h70.i_2 eventObserver = new h70.i_2(optionalForwarder, errorHandler);
      events.d(eventObserver);
      y70.h_2 providerSubject = (y70.h_2)provider.get();
      MultiHandler handler = new MultiHandler(listeners, 16);
      disposables.d(messageSubscription, eventObserver, u9.i_2.t(new m70.j0_2(providerSubject, handler)).k());
   }
}
