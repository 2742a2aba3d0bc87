package app.booking.step;

import app.base.TypedEvent;
import app.events.AddressInputAction;
import app.model.Address2;
import app.model.Waypoint;
import app.order.ui.AddressAction;
import app.order.ui.PlaceAction;
import app.presenter.ScreenPresenter;
import app.presenter2.PairFactory;
import app.services.ServiceProvider;
import app.wiring.AppModule;

import booking.MultiHandler;

import events.Event;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Collections;
import java.util.Map;
import java.util.Optional;

import options.WaypointOptions;

import ordering.OrderContext;

import places.PlaceHint;
import places.PlaceSearch;

import screens.ScreenContext;

/**
 * The address search of a booking step (the edit waypoints screen, the address search view model):
 * what is typed is asked of the places search and its hints are shown; a picked hint's place
 * becomes the next point of the order's route and the step goes on. Its kind: 0 the drop-off
 * step's, 1 the stops step's.
 */
public final class DropoffLocationController extends app.presenter.BasePresenter {
    public final ChildHostController step;
    public final OrderContext order;
    public final WaypointOptions options;
    public final int kind;
    /** The places search the address input asks; set with the screen. */
    public PlaceSearch search;
    /** What the map screen for a point picked on the map opens through; set with the screen. */
    public routing.ScreenRouter mapRouter;
    /** The search still running for the text typed last. */
    private Disposable searching;

    public DropoffLocationController(ChildHostController step, ScreenContext screenContext, OrderContext order, WaypointOptions options, int kind) {
        super(screenContext);
        this.step = step;
        this.order = order;
        this.options = options;
        this.kind = kind;
        itemFactory = new PairFactory(15);
        // As the pickup's search, the header names the point looked for (ordinal 1 the destination, 2 a stop).
        send(AddressAction.SET_HEADER_DETAILS, app.places.PlaceKind.values()[kind + 1]);
    }

    @Override
    public void inject() {
        AppModule module = ((ServiceProvider) serviceProvider).injector.appModule;
        stateHolder = new ScreenPresenter(module.appComponent.providePrefsProvider(), 0);
        search = new PlaceSearch(module.apiProvider().client.api);
        mapRouter = module.settingsHolder.screenRouter();
        // The pick-on-map row shows the map button's label.
        ((app.search2.SearchFragment) ((ScreenPresenter) stateHolder).viewModel).filter.setValue(new texts.AppStrings().mapButtonText());
    }

    /**
     * The search's own commands reach its view model; the stops step's close-as-cross extra
     * (a WaypointCommand) has no view on this screen, whose back button stays as it is.
     */
    @Override
    public void deliverCommand(Object command) {
        if (((Map.Entry) command).getKey() instanceof AddressAction) {
            super.deliverCommand(command);
        }
    }

    @Override
    public void onEvent(Event event) {
        TypedEvent action = (TypedEvent) event;
        switch ((AddressInputAction) action.kind) {
            case EXIT:
                close();
                return;
            case ADDRESS_VALUE_CHANGED:
                searchFor((String) ((Optional) action.payload).orElse(null));
                return;
            case SELECT_HINT:
                pick((PlaceHint) action.payload);
                return;
            default:
                pickOnMap();
        }
    }

    /**
     * SELECT_POINT_ON_MAP: the map screen's flow opens with no place (it starts at the last known
     * location); the place confirmed there joins the route and the step goes on.
     */
    public void pickOnMap() {
        z60.g_2 flow = ((flowcontrol.FlowController) mapRouter.flowController).open(this, new app.ui.factory.ItemFactory(mapRouter, null, 1), new routing.RouterCallback(mapRouter, 9));
        disposables.d(flow.flatMap(picker -> (io.reactivex.rxjava3.core.Maybe<Object>) new app.ui.factory.MixedCallbacks(6).apply(picker)).subscribe(picked -> {
            order.route.add(order.route.pointFor((Waypoint) picked));
            step.onContinue();
        }));
    }

    /** Shows the hints for the text: none for an empty text, else the places search's. */
    public void searchFor(String text) {
        if (searching != null) {
            searching.dispose();
        }
        if (text == null || text.trim().isEmpty()) {
            sendCommand(AddressAction.SHOW_HINTS, Collections.emptyList());
            return;
        }
        searching = Single.wrap(search.searchPlaces(1, text)).observeOn(((ServiceProvider) serviceProvider).getMainScheduler())
                .subscribe(found -> sendCommand(AddressAction.SHOW_HINTS, found), error -> sendCommand(AddressAction.SHOW_ERROR, PlaceAction.UNRECOGNIZED_PLACE));
        disposables.d(searching);
    }

    /** The hinted place's address, as a waypoint named by the hint, joins the route; the step goes on. */
    public void pick(PlaceHint hint) {
        disposables.d(Single.wrap(search.getPlaceDetails(hint.placeId)).observeOn(((ServiceProvider) serviceProvider).getMainScheduler()).subscribe(address -> {
            Waypoint waypoint = (Waypoint) new MultiHandler(null, hint).apply_2((Address2) address);
            order.route.add(order.route.pointFor(waypoint));
            step.onContinue();
        }, error -> sendCommand(AddressAction.SHOW_ERROR, PlaceAction.UNRECOGNIZED_PLACE)));
    }
}
