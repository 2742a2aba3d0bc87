/*
 * Requests an estimate with nearby drivers for the current order and emits ETA states along the
 * way. The constructor connects the node to the latest order update combined with a refresh
 * subject, so a new value on refreshSubject yields a new combined input. For a present order,
 * process first fails any queued cancelable request with id 917, then sends a copy of the order
 * details to the order client. It runs a driver search on the answer, and the working state is
 * concatenated ahead of the results, with errors handed to DriversSearchHandler. An empty order
 * emits a null state.
 */
package order.flow;

import app.api.EtaRequest;
import app.api.LineItem;
import app.api.NoteInfo;
import app.api.OrderDetails;
import app.api.OrderPaymentInfo;
import app.api.PriceComponent;
import app.api.TextBlock;
import holders.MutableValueHolder;
import app.config.MultiHandler;
import app.dispatch11.Dispatcher;
import app.model.MapBounds;
import app.model.EntityId;
import app.model.OptionGroup;
import app.model.OrderOptionItem;
import app.model.OrderExtras;
import app.model.OrderStop;
import app.pickup.StreamNode;
import app.pickup.StreamSubscriber;
import app.rx.OptionalHolder;
import hooks.RxHooks;

import app.util4.KeyValuePair;

import callbacks.ClientCallback;

import di.OrderModule;

import app.resolver.CompletionAction;

import app.ride.session.SessionHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;

import app.factory.ResultMapper;

import maybeops.MaybeMapOperator;
import maybe.MaybePeek;
import maybeops.ResumeOperator;

import observableops.ErrorResumeOperator;

import reactive.MaybeStream;
import reactive.Observable;
import reactive.SingleStream;

import registry.RemovalCallback;

import requests.PendingRequest;
import requests.RequestException;
import requests.RequestFailer;

import search.DriverSearch;

import app.orders.OrderClient;
import app.session.SessionProvider;

import singleops.FlatMapOperator;

import subjects.ValueSubject;

import app.requests.RequestRegistry;

import zones.OrderSource;

public final class DriverEtaPresenter extends StreamNode {
    /**
     * Shared error instance that DriversSearchHandler compares by identity and never logs.
     */
    public static final Error searchError = new Error();

    /**
     * While set, shouldProcess rejects inputs, though hasRequest still records that one arrived.
     */
    public boolean paused;

    /**
     * Set on every input that reaches shouldProcess, paused or not.
     */
    public boolean hasRequest;

    /**
     * Holds the session behind a MutableValueHolder; process reads the order client from it on
     * each run.
     */
    public final Dispatcher dispatcher;

    public final ValueSubject refreshSubject;

    public DriverEtaPresenter(OrderSource orderSource, StreamSubscriber streamSubscriber, OrderModule orderModule) {
        SessionProvider sessionProvider = (SessionProvider) orderModule.graph.sessionProvider.get();
        SessionHolder sessionHolder = new SessionHolder(sessionProvider);
        MutableValueHolder taggedWrapper = new MutableValueHolder(sessionHolder);
        this.dispatcher = new Dispatcher(taggedWrapper, 16);
        this.refreshSubject = ValueSubject.create();
        // An initial value is pushed so the subject already holds one when it is combined with the
        // order updates.
        this.refreshSubject.onNext(OptionalHolder.INSTANCE);
        connect(Observable.combineLatest(orderSource.orderUpdates(), this.refreshSubject, new MultiHandler(7)), orderSource.events(), streamSubscriber);
    }

    @Override
    public final boolean shouldProcess(Object obj) {
        this.hasRequest = true;
        return !this.paused;
    }

    @Override
    public final boolean isSameResult(Object obj, Object obj2) {
        return true;
    }

    @Override
    public final Observable process(Object obj) {
        Optional optional = (Optional) obj;
        // No order: the stream only runs EtaStateRunnable kind 0, which emits a null state.
        if (!optional.isPresent()) {
            return Observable.just(new KeyValuePair(null, null)).thenRun(new EtaStateRunnable(this, 0));
        }
        OrderDetails orderDetails = (OrderDetails) optional.get();
        OrderClient orderClient = ((SessionHolder) ((MutableValueHolder) this.dispatcher.target).value).provider.orders;
        RequestRegistry registry = orderClient.requests;
        List removed;
        // Take pending requests with id 917 out of the queue and fail them with code 1.
        synchronized (registry) {
            Iterator iterator = registry.queue.iterator();
            removed = null;
            while (iterator.hasNext()) {
                PendingRequest pendingRequest = (PendingRequest) iterator.next();
                // Only requests that report themselves cancelable are taken out; others with the
                // same id stay queued.
                if (pendingRequest.request.getId() == 917 && pendingRequest.isCancelable()) {
                    iterator.remove();
                    if (removed == null) {
                        removed = new LinkedList<>();
                    }
                    removed.add(pendingRequest);
                }
            }
            // An empty list is used when nothing matched, so the forEach calls below do nothing.
            if (removed == null) {
                removed = Collections.EMPTY_LIST;
            }
            // RemovalCallback runs for each removed request while the registry lock is still held.
            removed.forEach(new RemovalCallback(registry, 2));
        }
        // The removed requests are failed with RequestException code 1 after the synchronized
        // block ends, so those callbacks run without the registry lock.
        if (!removed.isEmpty()) {
            RequestException requestException = new RequestException(1);
            removed.forEach(new RequestFailer(requestException, 0));
        }
        // Builds the request's copy of the order details. Lists get new ArrayLists, while ids,
        // stops, line items, price components and extras go through their copy methods. Bounds,
        // summary, note, payment and option groups get fresh objects, and plain fields and the
        // elements of tags and features are shared.
        OrderDetails copy = new OrderDetails();
        if (orderDetails.stops != null) {
            // A null list stays null in the copy; the same holds for every list and nested object
            // below.
            copy.stops = new ArrayList<>(orderDetails.stops.size());
            for (OrderStop stop : orderDetails.stops) {
                copy.stops.add(stop.copy());
            }
        }
        copy.serviceType = orderDetails.serviceType;
        if (orderDetails.entityIds != null) {
            copy.entityIds = new ArrayList<>(orderDetails.entityIds.size());
            for (EntityId entityId : orderDetails.entityIds) {
                copy.entityIds.add(entityId.copy());
            }
        }
        if (orderDetails.tags != null) {
            copy.tags = new ArrayList<>(orderDetails.tags);
        }
        copy.comment = orderDetails.comment;
        copy.scheduledAt = orderDetails.scheduledAt;
        copy.status = orderDetails.status;
        if (orderDetails.features != null) {
            copy.features = new ArrayList<>(orderDetails.features);
        }
        if (orderDetails.linkedIds != null) {
            copy.linkedIds = new ArrayList<>(orderDetails.linkedIds.size());
            for (EntityId entityId : (List<EntityId>) orderDetails.linkedIds) {
                copy.linkedIds.add(entityId.copy());
            }
        }
        copy.paymentType = orderDetails.paymentType;
        EntityId owner = orderDetails.owner;
        if (owner != null) {
            copy.owner = owner.copy();
        }
        copy.createdAt = orderDetails.createdAt;
        copy.updatedAt = orderDetails.updatedAt;
        MapBounds bounds = orderDetails.bounds;
        if (bounds != null) {
            MapBounds boundsCopy = new MapBounds();
            boundsCopy.lower = bounds.lower;
            boundsCopy.upper = bounds.upper;
            copy.bounds = boundsCopy;
        }
        copy.source = orderDetails.source;
        copy.channel = orderDetails.channel;
        EntityId customer = orderDetails.customer;
        if (customer != null) {
            copy.customer = customer.copy();
        }
        TextBlock summary = orderDetails.summary;
        if (summary != null) {
            TextBlock summaryCopy = new TextBlock();
            summaryCopy.title = summary.title;
            summaryCopy.subtitle = summary.subtitle;
            summaryCopy.body = summary.body;
            summaryCopy.footer = summary.footer;
            copy.summary = summaryCopy;
        }
        EntityId driver = orderDetails.driver;
        if (driver != null) {
            copy.driver = driver.copy();
        }
        copy.vehicleClass = orderDetails.vehicleClass;
        copy.priority = orderDetails.priority;
        copy.estimate = orderDetails.estimate;
        NoteInfo note = orderDetails.note;
        if (note != null) {
            NoteInfo noteCopy = new NoteInfo();
            noteCopy.text = note.text;
            noteCopy.kind = note.kind;
            copy.note = noteCopy;
        }
        if (orderDetails.optionGroups != null) {
            copy.optionGroups = new ArrayList<>(orderDetails.optionGroups.size());
            // Option groups are copied one level deeper, rebuilding each item with its id, title
            // and price.
            for (OptionGroup group : orderDetails.optionGroups) {
                ArrayList groups = copy.optionGroups;
                OptionGroup groupCopy = new OptionGroup();
                groupCopy.id = group.id;
                groupCopy.title = group.title;
                groupCopy.kind = group.kind;
                if (group.items != null) {
                    groupCopy.items = new ArrayList<>(group.items.size());
                    for (OrderOptionItem item : (List<OrderOptionItem>) (List) group.items) {
                        List items = groupCopy.items;
                        OrderOptionItem itemCopy = new OrderOptionItem();
                        itemCopy.id = item.id;
                        itemCopy.title = item.title;
                        itemCopy.price = item.price;
                        items.add(itemCopy);
                    }
                }
                groupCopy.order = group.order;
                groups.add(groupCopy);
            }
        }
        if (orderDetails.lineItems != null) {
            copy.lineItems = new ArrayList<>(orderDetails.lineItems.size());
            for (LineItem lineItem : (List<LineItem>) orderDetails.lineItems) {
                copy.lineItems.add(lineItem.copy());
            }
        }
        copy.currency = orderDetails.currency;
        copy.total = orderDetails.total;
        if (orderDetails.favorites != null) {
            copy.favorites = new ArrayList<>(orderDetails.favorites.size());
            for (EntityId entityId : (List<EntityId>) orderDetails.favorites) {
                copy.favorites.add(entityId.copy());
            }
        }
        if (orderDetails.excluded != null) {
            copy.excluded = new ArrayList<>(orderDetails.excluded.size());
            for (EntityId entityId : orderDetails.excluded) {
                copy.excluded.add(entityId.copy());
            }
        }
        copy.flags = orderDetails.flags;
        if (orderDetails.priceComponents != null) {
            copy.priceComponents = new ArrayList<>(orderDetails.priceComponents.size());
            for (PriceComponent priceComponent : (List<PriceComponent>) orderDetails.priceComponents) {
                copy.priceComponents.add(priceComponent.copy());
            }
        }
        OrderPaymentInfo payment = orderDetails.payment;
        if (payment != null) {
            OrderPaymentInfo paymentCopy = new OrderPaymentInfo();
            paymentCopy.method = payment.method;
            copy.payment = paymentCopy;
        }
        copy.locale = orderDetails.locale;
        copy.version = orderDetails.version;
        OrderExtras extras = orderDetails.extras;
        if (extras != null) {
            copy.extras = extras.copy();
        }
        // The option groups copied above are cleared again, so the estimate request carries none.
        copy.optionGroups = null;
        EtaRequest etaRequest = new EtaRequest();
        etaRequest.details = copy;
        MaybeStream requested = orderClient.requestEta(etaRequest);
        ClientCallback clientCallback = new ClientCallback(orderClient, 1);
        ResultMapper peekMapper = new ResultMapper(8);
        CompletionAction completionAction = new CompletionAction(0);
        // The answer passes a peek with a client callback and then ResultMapper 14; a missing
        // answer becomes an empty Optional through orDefault.
        MaybeStream peeked = RxHooks.wrapMaybe(new MaybePeek(requested, clientCallback, peekMapper, completionAction));
        ResultMapper resultMapper = new ResultMapper(14);
        MaybeStream mapped = RxHooks.wrapMaybe(new MaybeMapOperator(peeked, resultMapper, 1));
        // Emits STATE_ETA_WITH_DRIVERS_WORKING through EtaStateRunnable kind 1; concat places it
        // before the search results.
        Observable working = Observable.just(new KeyValuePair(null, null)).thenRun(new EtaStateRunnable(this, 1));
        SingleStream single = SingleStream.wrap(mapped.orDefault(Optional.empty()));
        DriverSearch driverSearch = new DriverSearch(this, orderDetails);
        // DriverSearch works on the estimate result together with the original order details, not
        // the copy.
        MaybeStream searched = MaybeStream.wrap(RxHooks.wrapMaybe(new operators.SourceMapper(single, driverSearch, 1)));
        DriversSearchHandler resultHandler = new DriversSearchHandler(this);
        // A DriversSearchHandler is given here, and its accept emits STATE_ETA_WITH_DRIVERS_OK.
        Observable results = Observable.wrap(RxHooks.wrapMaybe(new ResumeOperator(searched, resultHandler, 1)).toObservable());
        DriversSearchHandler errorHandler = new DriversSearchHandler(this);
        // Errors on the results stream are resumed through a second DriversSearchHandler, whose
        // apply logs unexpected ones and returns a one-item stream.
        return Observable.concat(working, RxHooks.wrapObservable(new ErrorResumeOperator(results, errorHandler, 4)));
    }
}
