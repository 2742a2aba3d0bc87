package app.payment3;

import app.dispatch13.DispatchWrapper;
import app.places.PlacesFeed;
import app.ride.PlacesLoader;
import app.work2.PlacesStore;
import app.wrapper.TaggedWrapper;

import s50.f_2;

/**
 * A factory over four providers: each get() asks all four, in order, and builds the kind's
 * binding from their values. Kind 2 is the recent places loader (store, repository, feed,
 * dispatch wrapper); kind 5 the order repositories' event source, whose work runs where it is
 * handed and which holds no events of its own (the graph's event handler too, which the payment
 * accounts' handler is built with).
 */
public final class CompositeFactory implements s50.c_2 {
    public final f_2 first;
    public final f_2 second;
    public final f_2 third;
    public final f_2 fourth;
    public final int kind;

    public CompositeFactory(f_2 first, f_2 second, f_2 third, f_2 fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 2:
                return new PlacesLoader((PlacesStore) this.first.get(), (TaggedWrapper) this.second.get(), (PlacesFeed) this.third.get(), (DispatchWrapper) this.fourth.get());
            case 5:
                return new Events();
            default:
                throw new IllegalStateException("No binding of kind " + this.kind);
        }
    }

    /** The graph's events: an event source with no events of its own, and a handler that gives no result. */
    static final class Events implements app.work.EventSource, app.handler.EventHandler {
        @Override
        public java.util.concurrent.Executor taskExecutor() {
            return Runnable::run;
        }

        @Override
        public void deliver() {
        }

        @Override
        public Object handle(events.Event request) {
            return null;
        }
    }
}
