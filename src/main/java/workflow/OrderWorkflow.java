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

    public Observable observeStatus() {
        return Observable.wrap(status);
    }

    public Observable observeSteps() {
        return Observable.wrap(steps);
    }
}
