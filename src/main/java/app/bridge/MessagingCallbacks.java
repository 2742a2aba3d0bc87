/*
 * Gathers many small callbacks into one class whose kind, fixed at construction, picks the branch
 * that accept, apply(Object) and test(Object) run. The consumer branches log message fetches,
 * cache reads and writes, and service or impression-store errors. The mapper branches turn API
 * responses into values, single-value or observable sources or errors, build tip keys and tags,
 * and filter campaign messages by content kind. The two-argument combiner builds a pair of a
 * pickup state and an optional region info response, the shape that kind 27 of the one-argument
 * mapper unpacks into a RegionState. The predicates compare pickup locations, test booleans and
 * reject disabled credit cards.
 */
package app.bridge;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Optional;

import app.api.GeocodeResponse;
import app.api.ListResponse;
import app.api.NearbyPlaceDetailsResponse;
import app.api.RegionInfoResponse;
import app.api.RoutesResponse;
import app.api.ValueResponse;
import callbacks.ActionCallback;
import consumers.ItemConsumer;
import app.callbacks.TwoValueCombiner;
import app.rule.PairPredicate;
import app.completion.CompletionResult;
import app.connect.ClientConnectionManager;
import app.empty.EmptyResult;
import app.enums.Ordinals;
import app.flow.CardOptionItem;
import app.flow.PaymentMethod;
import app.flow.PaymentMethodOption;
import app.logging.Logging;
import app.messages.CampaignMessage;
import app.messaging.FetchResponse;
import app.model.Address2;
import app.model.EntityId;
import app.model.GeoLocation;
import app.model.Route;
import app.model.Waypoint;
import functions.Filter;
import functions.Mapper;
import app.payment4.PaymentCardItem;
import app.pickup2.PickupState;
import reactive.Observable;
import reactive.ObservableSource;
import reactive.ValueSource;
import regions.RegionState;
import app.ride.RideModel;
import app.marker.RouteItem;
import app.rx.OptionalHolder;
import app.streams.EmptyValue;
import app.sync.SyncResult;
import app.tips.TipsKey;
import app.tips.TipsKeys;
import logging.Logger2;
import app.util4.GeoUtils;
import app.util4.KeyValuePair;
import app.values.MessageResult;

public final class MessagingCallbacks implements ItemConsumer, TwoValueCombiner, ActionCallback, PairPredicate, SuccessContinuation,
        Mapper, Filter {
    /**
     * Only the three one-argument methods read this; the combiner, run, the two-argument test and
     * then behave the same for every kind.
     */
    public final int kind;

    public MessagingCallbacks(int i) {
        this.kind = i;
    }

    @Override
    public void accept(Object obj) {
        // Kinds 0 and 7 expect a FetchResponse; kinds 1, 3, 5, 8 and every unlisted kind cast the
        // argument to Throwable and log its message as a warning, so a non-Throwable sent to an
        // unlisted kind throws ClassCastException.
        switch (this.kind) {
            case 0:
                FetchResponse response = (FetchResponse) obj;
                Locale locale = Locale.US;
                // Only the size of the messages list is logged; the response itself is not kept.
                Logging.info("Successfully fetched " + response.getMessagesList().size() + " messages from backend");
                return;
            case 1:
                Logging.warn("Service fetch error: " + ((Throwable) obj).getMessage());
                return;
            case 3:
                Logging.warn("Cache write error: " + ((Throwable) obj).getMessage());
                return;
            case 5:
                Logging.warn("Impression store read fail: " + ((Throwable) obj).getMessage());
                return;
            case 7:
                FetchResponse cachedResponse = (FetchResponse) obj;
                // Kind 7 logs only that the cache served a response, not its contents.
                Logging.debug("Fetched from cache");
                return;
            case 8:
                Logging.warn("Cache read error: " + ((Throwable) obj).getMessage());
                return;
            default:
                Logging.warn("Impressions store read fail: " + ((Throwable) obj).getMessage());
                return;
        }
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        // The key holds the PickupState and the value holds the Optional that may carry a
        // RegionInfoResponse, matching what kind 27 of apply(Object) reads; wrong argument types
        // fail here with ClassCastException.
        return new KeyValuePair((PickupState) obj, (Optional) obj2);
    }

    public void run() {
        // Runs after a cache write completes, whatever the kind.
        Logging.debug("Wrote to cache");
    }

    @Override
    public boolean test(Object obj, Object obj2) {
        Waypoint location = ((PickupState) obj).location;
        int marker = GeoUtils.marker;
        // A missing waypoint on either side becomes a null location, so how null compares is left
        // to sameWithOptions; the false flag is passed through unchanged.
        GeoLocation point = location != null ? location.location : null;
        Waypoint otherLocation = ((PickupState) obj2).location;
        return GeoUtils.sameWithOptions(point, otherLocation != null ? otherLocation.location : null, false);
    }

    @Override
    public Task then(Object obj) {
        SyncResult result = (SyncResult) obj;
        // Whatever the sync result holds, the continuation returns an already completed task whose
        // result is null.
        return Tasks.forResult(null);
    }

    public MessagingCallbacks(RideModel ride, int i) {
        // The ride model is not stored; only the kind is kept.
        this.kind = i;
    }

    /** A kind made over another owner (the tip interactor for 23), which the kind does not read. */
    public MessagingCallbacks(Object owner, int i) {
        this.kind = i;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 4:
                Throwable error = (Throwable) obj;
                // Kind 4 turns any error into the shared completion value, so the error does not
                // travel further.
                return CompletionResult.INSTANCE;
            case 9:
                CampaignMessage message = (CampaignMessage) obj;
                int type = Ordinals.ordinalOf(message.getContent().getKind());
                // Only content kinds with ordinal 0 to 3 become a MessageResult; for example
                // ordinal 4 is logged and mapped to EmptyResult.
                if (type != 0 && type != 1 && type != 2 && type != 3) {
                    Logging.debug("Filtering non-displayable message");
                    return EmptyResult.INSTANCE;
                }
                return MessageResult.of(message);
            case 13:
                Boolean bool = (Boolean) obj;
                // The Boolean is ignored; every input maps to the same shared holder.
                return OptionalHolder.INSTANCE;
            case 14:
                return ((ValueResponse) obj).value;
            case 15:
                Address2 address = ((GeocodeResponse) obj).address;
                // A null address yields the empty default through Logger2.fromValue rather than an
                // error, unlike kind 16.
                if (address != null) {
                    return ValueSource.just(address);
                }
                EmptyValue defaultValue = EmptyValue.INSTANCE;
                return Logger2.fromValue(defaultValue);
            case 16:
                Address2 address2 = ((NearbyPlaceDetailsResponse) obj).address;
                if (address2 != null) {
                    return ObservableSource.just(address2);
                }
                // Here a missing address becomes an error in the observable instead of an empty
                // value.
                return ObservableSource.error(new RuntimeException("Nearby place details has not been found."));
            case 17:
                ArrayList items = ((ListResponse) obj).items;
                if (items != null) {
                    return ValueSource.just(items);
                }
                EmptyValue defaultValue2 = EmptyValue.INSTANCE;
                return Logger2.fromValue(defaultValue2);
            case 18:
                RoutesResponse routesResponse = (RoutesResponse) obj;
                if (routesResponse.routes != null) {
                    // The list is presized to the route count and each Route is wrapped in a
                    // RouteItem in iteration order, so two routes give a two-item list; null
                    // routes give an error.
                    ArrayList routeItems = new ArrayList(routesResponse.routes.size());
                    Iterator<Route> it = routesResponse.routes.iterator();
                    while (it.hasNext()) {
                        routeItems.add(new RouteItem(it.next()));
                    }
                    return ObservableSource.just(routeItems);
                }
                return ObservableSource.error(new RuntimeException("Routes has not been found."));
            case 19:
                ClientConnectionManager clientConnectionManager = ((PaymentCardItem) obj).result;
                int i = TipsKeys.marker;
                // Builds the key from the log and currentEndpoint fields of the card item's
                // result, both cast to EntityId; kind 20 does the same.
                return new TipsKey((EntityId) clientConnectionManager.log, (EntityId) clientConnectionManager.currentEndpoint);
            case 20:
                ClientConnectionManager clientConnectionManager2 = ((PaymentCardItem) obj).result;
                int i11 = TipsKeys.marker;
                return new TipsKey((EntityId) clientConnectionManager2.log, (EntityId) clientConnectionManager2.currentEndpoint);
            case 21:
                EntityId entityId = (EntityId) ((Optional) obj).orElse(null);
                if (entityId != null) {
                    // A present id prefixes the tag, so an id whose text is abc gives
                    // abc_defaultTipsTag; an empty Optional gives the bare tag.
                    return entityId.toString() + "_defaultTipsTag";
                }
                return "defaultTipsTag";
            case 22:
                // An empty Optional maps to 0.0.
                return (Double) ((Optional) obj).orElse(Double.valueOf(0.0d));
            case 23:
                EntityId entityId2 = (EntityId) ((Optional) obj).orElse(null);
                if (entityId2 != null) {
                    // Same tag rule as kind 21.
                    return entityId2.toString() + "_defaultTipsTag";
                }
                return "defaultTipsTag";
            case 27:
                KeyValuePair keyValuePair = (KeyValuePair) obj;
                // A RegionState with data is emitted only when the pickup state, its waypoint,
                // that waypoint's location and the region info are all present. Otherwise EMPTY is
                // emitted.
                RegionState emptyState = RegionState.EMPTY;
                PickupState pickupState = (PickupState) keyValuePair.key;
                if (pickupState != null) {
                    Waypoint location = pickupState.location;
                    if (location != null && location.location != null) {
                        RegionInfoResponse regionInfoResponse = (RegionInfoResponse) ((Optional) keyValuePair.value).orElse(null);
                        if (regionInfoResponse != null) {
                            return Observable.just(new RegionState(app.geo.LatLngMapper.toLatLng(GeoUtils.toLatLngOf(location)), regionInfoResponse));
                        }
                        return Observable.just(emptyState);
                    }
                }
                return Observable.just(emptyState);
            default:
                // Optional.of throws NullPointerException on a null response, so this branch gives
                // only a non-empty Optional.
                return Optional.of((RegionInfoResponse) obj);
        }
    }

    @Override
    public boolean test(Object obj) {
        switch (this.kind) {
            case 6:
                // Kind 6 passes false values and kind 12 passes true values.
                return !((Boolean) obj).booleanValue();
            case 12:
                return ((Boolean) obj).booleanValue();
            default:
                PaymentMethodOption option = (PaymentMethodOption) obj;
                // The cast to CardOptionItem happens only after the method is confirmed to be
                // CREDIT_CARD.
                if (option.method == PaymentMethod.CREDIT_CARD && ((CardOptionItem) option).disabled) {
                    // Any option that is not a credit card passes; a credit card passes only while
                    // it is not disabled.
                    return false;
                }
                return true;
        }
    }
}
