package app.pickup4;

import app.order.ui.FocusState;
import app.order.ui.PickupAction;

/**
 * The address picker's panel of two steps, pickup and destination: the picker fills both steps and
 * the one that has the input (activePresenter); the panel answers as a FlowStep through them, the
 * pickup stream and state from the pickup step, the destination's from the destination step, the
 * rest from the active one.
 */
public final class AddressStepPanel implements FlowStep {
    public Object pickupPresenter;
    public Object servicePresenter;
    public Object activePresenter;
    public Object disposables;
    public Object dispatchTask;
    public Object consumer;
    public Object flowArgs;

    @Override
    public z60.l pickupSource(z60.l observable) {
        return ((FlowStep) pickupPresenter).pickupSource(observable);
    }

    @Override
    public z60.l destinationSource(z60.l observable) {
        return ((FlowStep) servicePresenter).destinationSource(observable);
    }

    @Override
    public FocusState pickupState() {
        return ((FlowStep) pickupPresenter).pickupState();
    }

    @Override
    public FocusState destinationState() {
        return ((FlowStep) servicePresenter).destinationState();
    }

    @Override
    public int getIndex() {
        return ((FlowStep) activePresenter).getIndex();
    }

    @Override
    public void refresh() {
        ((FlowStep) activePresenter).refresh();
    }

    @Override
    public PickupAction targetAction() {
        return ((FlowStep) activePresenter).targetAction();
    }

    /** Ends the panel's subscriptions and releases both steps. */
    @Override
    public void release() {
        if (disposables instanceof a70.c_2) {
            ((a70.c_2) disposables).dispose();
        }
        ((FlowStep) pickupPresenter).release();
        ((FlowStep) servicePresenter).release();
    }

    @Override
    public void prepare() {
        ((FlowStep) pickupPresenter).prepare();
        ((FlowStep) servicePresenter).prepare();
    }
}
