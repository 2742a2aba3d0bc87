/*
 * Acts for the place picker presenter as both a Consumer and a Function, and the kind field
 * decides what accept does. apply makes sure a waypoint has an address, looking one up from its
 * coordinates when it is missing.
 */
package app.filter2;

import app.flow2.TaskRunner2;
import app.model.Waypoint;
import app.order.ui.WaypointCommand;
import app.order.ui.WorkState;
import app.util4.GeoUtils;
import singleops.FlatMapOperator;
import chains.ResumeOperator;
import io.reactivex.rxjava3.disposables.Disposable;
import c70.Consumer;
import functions.Function;
import com.google.android.gms.location.LocationResult;
import logging.Logger2;
import reactive.Single;

public final class PlacePickerConsumer implements Consumer, Function {

    public final PlacePickerPresenter owner;
    public final int kind;

    public PlacePickerConsumer(PlacePickerPresenter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void accept(Object locationResult) {
        // Kind 1 receives the subscription itself and only enables confirming. Kinds other than 0,
        // 1, 2 and 4 treat the value as a Boolean busy flag, where true sends WORKING and false
        // sends IDLE.
        switch (kind) {
            case 0:
                LocationResult result = (LocationResult) locationResult;
                owner.send(WaypointCommand.REQUEST_LOCATION_SERVICES, result);
                break;
            case 1:
                Disposable disposable = (Disposable) locationResult;
                owner.canConfirm.onNext(true);
                break;
            case 2:
                Waypoint waypoint = (Waypoint) locationResult;
                owner.setWaypoint(waypoint);
                break;
            case 4:
                owner.showDescription = true;
                break;
            default:
                boolean state = (boolean) locationResult;
                owner.send(WaypointCommand.SET_POINT_STATE, (state) ? WorkState.WORKING : WorkState.IDLE);
                break;
        }
    }

    @Override
    public Object apply(Object o) {
        Waypoint waypoint = (Waypoint) o;
        // A waypoint that already has an address passes through unchanged, with no lookup.
        if (waypoint.address != null) {
            return Single.just(waypoint);
        } else {
            // The server answers on its connection's thread; the screen is shown on the main one.
            Single observable = Single.wrap(owner.mapController.lookup(GeoUtils.toLatLngOf(waypoint)))
                    .observeOn(((app.services.ServiceProvider) owner.serviceProvider).getMainScheduler())
                    .doOnSubscribe(new PlacePickerConsumer(owner, 1));
            observable = observable.doOnSubscribe(new DispatchFunction(22));
            // The lookup result goes through TaskRunner2 kind 22, and the chain ends in a
            // ResumeOperator that holds a SourceBinder of the original waypoint.
            observable = Logger2.assembleSingle(new FlatMapOperator(observable, new TaskRunner2(owner, 22), 2));
            return Logger2.assembleSingle(new ResumeOperator(observable, new SourceBinder(waypoint, 0), 1));
        }
    }
}
