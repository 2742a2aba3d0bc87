/*
 * Carries the pickup presenter's address-search steps as one callback type whose kind picks the
 * step. It serves both as a mapper (apply) and as a consumer (accept). As a mapper it turns typed
 * text into a place search, a row event into its hint, a hint into a looked-up place, or a
 * waypoint into a map-picker flow, with each server result moved to the main scheduler before
 * mapping. As a consumer it updates the presenter: it toggles the progress indicator, stores
 * suggestions, shows hints or an unrecognized-place error, or stores a chosen waypoint and calls
 * proceed. Kind 7 creates a kind 4 instance so that lookup failures land in accept's error branch.
 */
package app.filter2;

import flowcontrol.FlowController;
import functions.ItemCallback;
import functions.Mapper;
import booking.MultiHandler;
import java.util.List;
import maybes.SingleToMaybe;
import app.model.Waypoint;
import places.PlaceHint;
import reactive.OptionalTask;
import reactive.SingleTask;
import app.ui.factory.ItemFactory;
import app.ui.factory.MixedCallbacks;
import routing.RouterCallback;
import routing.ScreenRouter;
import app.order.ui.AddressAction;
import app.order.ui.PlaceAction;
import singleops.SingleMap;
import singles.SinglePeek;
import logging.Logger2;

public final class PickupCallbacks implements ItemCallback, Mapper {
    /**
     * Selects the branch in apply and accept, and kinds without their own case fall to each
     * method's default. So one number can mean different things in the two methods: kind 0 is a
     * place search in apply but shows progress in accept.
     */
    public final int kind;
    public final PickupPresenter target;

    public PickupCallbacks(PickupPresenter pickupPresenter, int i) {
        this.kind = i;
        this.target = pickupPresenter;
    }

    /**
     * Casts the presenter's serviceProvider to ServiceProvider, so any other type fails here with
     * a ClassCastException.
     */
    private io.reactivex.rxjava3.core.Scheduler mainScheduler() {
        return ((app.services.ServiceProvider) this.target.serviceProvider).getMainScheduler();
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // The query text; any input that is not a String fails this cast.
                String str = (String) obj;
                // The server answers on its connection's thread; the screen is shown on the main one.
                io.reactivex.rxjava3.core.Single search = io.reactivex.rxjava3.core.Single.wrap(this.target.couponSource.searchPlaces(1, str)).observeOn(mainScheduler());
                return Logger2.assembleSingle(new SingleMap(search, new DispatchFunction(17), 1)).toStream();
            case 6:
                // The hint clicked, as its row holds it.
                return (PlaceHint) ((app.base.TypedEvent) obj).payload;
            case 7:
                // Needs a PlaceHint, such as the one kind 6 takes out of a row event.
                PlaceHint hint = (PlaceHint) obj;
                PickupPresenter presenter = this.target;
                io.reactivex.rxjava3.core.Single details = io.reactivex.rxjava3.core.Single.wrap(presenter.couponSource.getPlaceDetails(hint.placeId)).observeOn(mainScheduler());
                reactive.Single mapped = Logger2.assembleSingle(new SingleMap(details, new MultiHandler(presenter, hint), 1));
                // failures are reported through callback kind 4
                SingleTask reported = Logger2.assembleSingle(new SinglePeek(mapped, new PickupCallbacks(presenter, 4), 1));
                return Logger2.assembleMaybe(new SingleToMaybe(reported, 1));
            default:
                // Any kind other than 0, 6 and 7 arrives here and must pass a Waypoint.
                Waypoint waypoint = (Waypoint) obj;
                PickupPresenter owner = this.target;
                ScreenRouter router = owner.addressSource;
                // The flow gives the map screen once it has closed, its waypoint the place confirmed there.
                z60.g_2 flow = ((FlowController) router.flowController).open(owner, new ItemFactory(router, waypoint, 1), new RouterCallback(router, 9));
                return Logger2.assembleMaybe(flow.flatMap(picker -> (io.reactivex.rxjava3.core.Maybe<Object>) new MixedCallbacks(6).apply(picker)));
        }
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 1:
                this.target.render(AddressAction.SHOW_PROGRESS, Boolean.FALSE);
                return;
            case 2:
                this.target.suggestions = (List) obj;
                return;
            case 3:
                List hints = (List) obj;
                this.target.render(AddressAction.SHOW_HINTS, hints);
                return;
            case 4:
                this.target.render(AddressAction.SHOW_ERROR, PlaceAction.UNRECOGNIZED_PLACE);
                return;
            // Kinds 5 and 9 do the same work: the waypoint is stored first, so it is already set
            // when proceed is called.
            case 5:
                PickupPresenter presenter = this.target;
                presenter.selectedAddress = (Waypoint) obj;
                presenter.proceed();
                return;
            case 9:
                PickupPresenter owner = this.target;
                owner.selectedAddress = (Waypoint) obj;
                owner.proceed();
                return;
            // Any other kind, including 0, shows progress; kind 1 is the matching hide.
            default:
                this.target.render(AddressAction.SHOW_PROGRESS, Boolean.TRUE);
                return;
        }
    }
}
