package app.filter2;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiAddress;
import app.api.BusinessVertical;
import app.api.QueryContext;
import app.api.ServiceType;
import app.api.VerticalEntry;
import app.dispatch10.ScreenDispatcher;
import app.model.EntityId;
import app.options.QueryOptions;
import app.query.QueryParams;
import app.route.PagerState;
import app.route.TripRequest;
import reactive.SingleTask;

/**
 * The ride and delivery part of the main screen: the dispatcher whose state is the pager (the two
 * verticals with their labels and the trip request of each side) and the ride animations. It
 * takes the verticals a search found, builds the buttons that open them and puts a chosen address
 * on a trip request.
 */
public final class DeliveryController {
    /** How many verticals the pager shows side by side. */
    public static final int PAGER_SLOTS = 2;

    public final int kind;
    /** The pager's dispatcher; {@link #store} is the same one. */
    public final Object dispatcher;
    public final Object store;
    public final Object animations;
    public final ArrayList verticals = new ArrayList();
    public EntityId paymentId;

    public DeliveryController(int kind, Object dispatcher, Object animations) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.store = dispatcher;
        this.animations = animations;
    }

    private PagerState pager() {
        return (PagerState) ((ScreenDispatcher) dispatcher).state;
    }

    /**
     * Adds the vertical to the ones found (and to out); true once the pager is full, which ends
     * the search's list. The pager is ready from then on.
     */
    public boolean addVertical(VerticalEntry entry, Object label, Object request, EntityId paymentId, List out) {
        this.paymentId = paymentId;
        return add(entry, out);
    }

    /**
     * Adds a company's business vertical (found for the location) as addVertical adds an entry;
     * true once the pager is full.
     */
    public boolean addMatching(Object vertical, Object location, EntityId companyId, Object request, List out) {
        return add(vertical, out);
    }

    private boolean add(Object vertical, List out) {
        verticals.add(vertical);
        out.add(vertical);
        boolean full = out.size() >= PAGER_SLOTS;
        if (full) {
            pager().ready = true;
        }
        return full;
    }

    /** The buttons of the pager: one for each vertical shown, first then second. */
    public ArrayList buildButtons() {
        PagerState state = pager();
        ArrayList buttons = new ArrayList();
        if (state.firstVertical != null) {
            buttons.add(state.firstVertical);
        }
        if (state.secondVertical != null) {
            buttons.add(state.secondVertical);
        }
        return buttons;
    }

    /** The same buttons, as the ride side asks for them. */
    public ArrayList buildRideButtons() {
        return buildButtons();
    }

    /**
     * The link that opens the vertical of this code: the url of the business vertical the companies
     * offered for it; an error when none did.
     */
    public SingleTask linkFor(int verticalCode) {
        for (Object vertical : verticals) {
            if (vertical instanceof BusinessVertical) {
                BusinessVertical business = (BusinessVertical) vertical;
                if (business.type != null && business.type.code == verticalCode && business.url != null) {
                    return SingleTask.just(business.url);
                }
            }
        }
        return SingleTask.error(new IllegalStateException("No link for the vertical " + verticalCode));
    }

    /** The link that opens food delivery at the place the params name (its id, when given). */
    public SingleTask query(QueryParams params, QueryContext context, QueryOptions options) {
        SingleTask link = linkFor(ServiceType.FOOD.code);
        if (params.placeId == null) {
            return link;
        }
        return SingleTask.wrap(io.reactivex.rxjava3.core.Single.wrap((io.reactivex.rxjava3.core.SingleSource<Object>) link).map(url -> android.net.Uri.parse((String) url).buildUpon()
                .appendQueryParameter("placeId", params.placeId).build().toString()));
    }

    /** Puts the address on the trip request (with the route options it was chosen under) and gives the request. */
    public TripRequest applyAddress(TripRequest request, ApiAddress address, Object options) {
        request.locationData = address;
        request.trackingRequest = options;
        return request;
    }
}
