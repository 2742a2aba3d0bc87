package confirm;

import app.booking.step.PickupConfirmController;
import app.filter2.PickupPresenter;
import app.model.GeoLocation;
import app.model.Waypoint;
import app.order.ui.OrderScreenCommand;
import app.order2.OrderCreation;

import app.estimation.CostEstimate;

import io.reactivex.rxjava3.core.Completable;

import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;

import reactive.Completion;
import reactive.EventStream;


/**
 * The pickup confirm screen's callbacks, one class whose kind picks the body. Kinds 0-1, 3, 5-14
 * and 16 consume a value, 2, 15 and 18 map it, 4 and 17 test it.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ConfirmConsumer implements Consumer, Function, Predicate {
    public final PickupConfirmController owner;
    public final int kind;

    public ConfirmConsumer(PickupConfirmController owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        PickupConfirmController owner = this.owner;
        switch (kind) {
            case 0:
                // The submit chain failed: the error is reported and the screen told.
                owner.errorReporter.report((Throwable) value);
                owner.sendCommand(OrderScreenCommand.NOTIFY_ERROR_ON_CREATE_ORDER, null);
                return;
            case 1:
                // An indexed route point: the screen shows its state.
                owner.sendCommand(OrderScreenCommand.SET_POINT_STATE, value);
                return;
            case 3:
                owner.handleAction((c70.Action) value);
                return;
            case 5:
                owner.stateNames = (Set) value;
                owner.updateConfirmAllowed();
                return;
            case 6:
                owner.sendCommand(OrderScreenCommand.SHOW_PROGRESS, value);
                return;
            case 7:
                // A changed pickup moves the map onto it.
                owner.mapController.showWaypoint((Waypoint) value);
                return;
            case 8:
                owner.dropoffValid = (Boolean) value;
                owner.updateConfirmAllowed();
                return;
            case 9:
                // A tariff change makes the shown cost stale until kind 11 has loaded the new one,
                // and the order is refreshed before it is submitted.
                owner.costValid = false;
                owner.needsRefresh = true;
                owner.updateConfirmAllowed();
                return;
            case 10:
                {
                    // The pickup screen closed: the address picked there becomes route point 0, the pickup,
                    // and the order's details are made again with it.
                    Waypoint picked = ((PickupPresenter) value).selectedAddress;
                    if (picked != null) {
                        owner.routeController.setPoint(0, owner.routeController.createPoint(picked));
                        owner.orderContext.orderDetails.set(OrderCreation.detailsOf(owner.orderContext));
                    }
                    return;
                }
            case 11:
                owner.onCostLoaded((Optional) value);
                owner.costValid = true;
                owner.updateConfirmAllowed();
                return;
            case 12:
                owner.timeValid = false;
                owner.updateConfirmAllowed();
                return;
            case 13:
                owner.timeValid = true;
                owner.updateConfirmAllowed();
                return;
            case 14:
                // While the camera moves, the pickup is being resolved again.
                owner.pickupValid = false;
                owner.loadingState.onNext(Boolean.TRUE);
                owner.updateConfirmAllowed();
                return;
            case 16:
                // The sub-option picked in the dialog is the one submitted.
                owner.selectedOption = (CostEstimate) value;
                owner.submitPickupOrder();
                return;
            default:
                return;
        }
    }

    @Override
    public final Object apply(Object value) {
        PickupConfirmController owner = this.owner;
        switch (kind) {
            case 2:
                return EventStream.just(value);
            case 15:
                {
                    // The camera's location is resolved; the pickup is valid again once it is.
                    GeoLocation location = (GeoLocation) value;
                    return Completion.completion(owner.dispatchWrapper.resolve(location).rx().ignoreElement().doOnComplete(() -> {
                        owner.pickupValid = true;
                        owner.loadingState.onNext(Boolean.FALSE);
                        owner.updateConfirmAllowed();
                    }));
                }
            case 18:
                // The ETA state is resolved; nothing more is asked of it before the confirm task.
                return Completion.completion(Completable.complete());
            default:
                return value;
        }
    }

    @Override
    public final boolean test(Object value) {
        switch (kind) {
            case 4:
                // Only a changed set of state names passes.
                return !Objects.equals(value, owner.stateNames);
            case 17:
                // A pickup state that has nothing to check (code 5: no pickup time was offered or
                // chosen, an order for now) completes the step instead of failing the chain.
                return value instanceof app.pickup3.PickupStateException && ((app.pickup3.PickupStateException) value).code == 5;
            default:
                return false;
        }
    }
}
