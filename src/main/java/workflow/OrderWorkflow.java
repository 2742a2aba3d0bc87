package workflow;

import reactive.Observable;
import relays.ValueRelay;

/**
 * The order flow: the container that holds its session, and the streams of its status and of its
 * steps.
 */
public class OrderWorkflow {
    public final Object container;
    public final ValueRelay status = ValueRelay.empty();
    public final ValueRelay steps = ValueRelay.empty();

    public OrderWorkflow(Object container) {
        this.container = container;
    }

    /** The order cards of the flow's session as the server's updates change them (and what the flow's status relay is told). */
    public Observable observeStatus() {
        Object session = container instanceof app.dispatch13.StateContainer ? ((app.dispatch13.StateContainer) container).session : null;
        if (session instanceof app.session.SessionProvider) {
            return Observable.wrap(io.reactivex.rxjava3.core.Observable.merge(status, ((app.session.SessionProvider) session).session.changes.driverUpdates()));
        }
        return Observable.wrap(status);
    }

    public Observable observeSteps() {
        return Observable.wrap(steps);
    }
}
