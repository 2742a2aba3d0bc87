/*
 * Drives the tariff details screen for one order item and its list of tariffs. The constructor
 * posts measure, payment info and service info, builds one TariffSection per tariff and posts the
 * flattened rows. inject wires the view binding, image resolver, config and fixed-price fare
 * cache, which onAttached and onEvent then rely on. onAttached feeds the service image and an
 * estimator stream into EstimationConsumer instances. onEvent closes the screen after disposing
 * pending fare requests, or expands and collapses rows, starting a fixed-price fares request whose
 * result goes to a TaskStep built with the section and row.
 */
package app.tariff;

import app.services.ServiceProvider;

import com.google.android.gms.internal.measurement.e4_2;

import app.order.ui.ServiceInfo;
import app.order.ui.MeasureAction;

import app.callbacks.ImageSelector;

import app.events.ItemSelectAction;
import app.events.EnumObjectEventW;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import app.list2.HeaderListDelegate;

import config.ConfigHolder;

import app.model.EntityId;
import app.model.Measure;
import app.model.AccountKey;

import app.dispatch12.NullImageData;
import app.dispatch12.StreamStepHandler;

import app.api.FixedPriceFaresRequest;
import app.api.ExtendedTariff;

import app.tariffview.TariffListBinding;
import app.config.AppConfig;
import app.di.LazyProvider;
import app.fares.FixedPriceFaresLoader;
import app.icons.IconSet;
import app.image.ImageData;
import app.imageload.ServiceImageResolver;
import app.images.ServiceImageRepository;
import app.labels.TariffLabels;
import lists.ListPosition;
import logging.Logger;
import app.order.OrderFunctions;
import app.order.OrderItem;
import app.pricing.PriceTaskCache;
import app.session.SessionProvider;
import app.tariffview.TariffListLayout;
import app.tariffview.TariffRow;
import app.ui.ObjectEvent;
import di.ScreenComponent;
import app.events.UiEvent;
import app.shapes.SubscriptionUtils;
import app.list2.ImageBinder;
import app.widgets.ToolbarBinder;
import app.wiring.AppModule;

import reactive.Observable;
import reactive.ObservableSource;
import reactive.OptionalSource;
import disposables.Cancellable;
import io.reactivex.rxjava3.functions.Predicate;
import app.core.ErrorHandler;
import reactive.internal.DefaultCallbacks;
import maybeops.FilteredMaybe;
import reactive.maybe.TransformedMaybe;
import operators.MappedObservable;
import reactive.observable.SingleFromObservable;
import observers.CallbackObserver;
import observers.Subscriber;
import hooks.AssemblyHooks;

import app.map.items.FactoryBiFunction;
import app.core2.TaskStep;
import app.pickup4.RouteFunctions;
import app.util4.ListUtils;
import checkout.BaseOrderPresenter;
import checkout.ErrorConsumer;
import checkout.ActionHandler;

public final class TariffListPresenter extends BaseOrderPresenter {
    /**
     * Assigned in inject; onAttached dereferences it, so inject must run first.
     */
    public ServiceImageResolver imageResolver;
    /**
     * Assigned in inject; holds the lazily provided loader used for fixed-price fare requests on
     * row taps.
     */
    public PriceTaskCache priceTaskCache;
    /**
     * Emits Optionals that EstimationConsumer kind 1 reads as a CostEstimator; subscribed in
     * onAttached.
     */
    public final Observable tariffSource;
    /**
     * Used as the origin of every fixed-price fares request.
     */
    public final AccountKey companyUid;
    public final OrderItem item;
    /**
     * Must hold at least one ExtendedTariff, because the constructor reads element 0
     * unconditionally.
     */
    public final List tariffs;
    /**
     * Read once during construction, so later changes to configHolder do not affect it.
     */
    public final boolean estimationEnabled;
    /**
     * Collected into a Set, so a value produced by several tariffs is kept only once.
     */
    public final Collection paymentInfos;
    /**
     * One TariffSection per tariff in list order; ListPosition.section indexes into it.
     */
    public final ArrayList sections;

    public TariffListPresenter(ServiceProvider serviceProvider, OrderItem orderItem, List list, Observable observable, Measure measure, AccountKey key) {
        super(serviceProvider);
        this.tariffSource = observable;
        this.companyUid = key;
        this.item = orderItem;
        this.tariffs = list;
        // configHolder is injected by the superclass constructor
        this.estimationEnabled = ((AppConfig) this.configHolder.config).values.estimation.enabled;
        // Maps each tariff, flattens the per-tariff results and collects them; this Set is both
        // posted and passed to cost estimates.
        this.paymentInfos = (Collection) list.stream().map(new OrderFunctions(20)).flatMap(new OrderFunctions(6)).collect(Collectors.toSet());
        this.itemFactory = new FactoryBiFunction(20);
        // Commands go out in this order: measure, payment info, service info, then the rows from
        // refreshTariffs.
        postCommand(MeasureAction.SET_MEASURE, measure);
        postCommand(MeasureAction.SHOW_PAYMENT_INFO, this.paymentInfos);
        // An empty list makes get(0) throw IndexOutOfBoundsException, so callers must pass at
        // least one tariff.
        ExtendedTariff firstTariff = (ExtendedTariff) list.get(0);
        // The flag is passed on unchanged inside ServiceInfo.
        boolean combined = e4_2.u(list);
        // Shows the fewest seats across all tariffs. For example, 7, 3 and 5 give 3.
        int waitingTime = firstTariff.seats;
        for (int i1 = 1; i1 < list.size(); i1++) {
            int nextWaitingTime = ((ExtendedTariff) list.get(i1)).seats;
            if (nextWaitingTime < waitingTime) {
                waitingTime = nextWaitingTime;
            }
        }
        ServiceInfo serviceInfo = new ServiceInfo(firstTariff, combined, waitingTime);
        postCommand(MeasureAction.SHOW_SERVICE_INFO, serviceInfo);
        // Each section builds its base rows in its own constructor, so all rows exist before
        // refreshTariffs posts them.
        this.sections = new ArrayList(list.size());
        for (int i = 0; i < list.size(); i++) {
            ExtendedTariff tariff = (ExtendedTariff) list.get(i);
            this.sections.add(new TariffSection(this, tariff));
        }
        // Posts the initial flattened rows; no row is expanded yet.
        refreshTariffs();
    }

    @Override
    public final void inject(AppModule appModule) {
        ScreenComponent component = appModule.appComponent.screenComponent();
        // Fails fast if the app component returns no screen component.
        AssemblyHooks.checkNotNull(component);
        // The binding supplies the layout, icons, localization and labels used below and is kept
        // in this.binding.
        TariffListBinding wrapper = new TariffListBinding(component, 2);
        TariffListLayout view = wrapper.layout;
        ToolbarBinder toolbar = view.toolbar;
        IconSet icons = wrapper.icons;
        // Icons are looked up by string key; the same IconSet also gives the service image
        // placeholder.
        toolbar.setNavigationIcon(icons.get("ARROW_LEFT"));
        view.toolbar.setTitle(wrapper.localization.texts().tariffsTitle());
        TariffLabels labels = wrapper.labels();
        ImageBinder serviceImage = view.serviceImage;
        NullImageData placeholder = icons.get("SERVICE_TYPE_PLACEHOLDER");
        // The placeholder shows until onAttached delivers a real service image.
        serviceImage.image.set(placeholder);
        view.serviceTitle.setText(labels.serviceTitle());
        view.fareTitle.setText(labels.fareTitle());
        view.paymentTitle.setText(labels.paymentTitle());
        view.closeButton.setClickHandler(new ActionHandler(2));
        HeaderListDelegate headerListDelegate = view.tariffList;
        headerListDelegate.setViewTypes(new ActionHandler(3));
        // Row taps go through a StreamStepHandler built on the binding, and presumably reach
        // onEvent as ListPosition payloads.
        headerListDelegate.setClickListener(new StreamStepHandler(wrapper, 5));
        this.binding = wrapper;
        // Repositories and sessions are provider fields read with get() at this point.
        ServiceImageRepository repository = (ServiceImageRepository) appModule.imageRepositories.get();
        this.imageResolver = new ServiceImageResolver(repository, 11);
        // Replaces the holder, but estimationEnabled was already read in the constructor and is
        // not recomputed.
        this.configHolder = appModule.configHolder();
        SessionProvider sessionProvider = (SessionProvider) appModule.sessions.get();
        FixedPriceFaresLoader loader = new FixedPriceFaresLoader(sessionProvider);
        // onEvent later reads this provider's value field directly to get the loader.
        LazyProvider lazyProvider = new LazyProvider(loader, 15);
        this.priceTaskCache = new PriceTaskCache(lazyProvider);
    }

    @Override
    public final void onAttached() {
        super.onAttached();
        ServiceImageResolver resolver = this.imageResolver;
        // These getClass() calls throw NullPointerException early if the value is null, e.g.
        // imageResolver before inject.
        resolver.getClass();
        // A non-null image from the tariffs is emitted at once without touching the repository.
        ImageData imageData = ServiceImageResolver.imageOf(this.tariffs);
        ObservableSource source;
        if (imageData != null) {
            source = ObservableSource.just(imageData);
        } else {
            // Otherwise loads images for a one-element list holding this order item, picks its
            // image with ImageSelector and wraps the mapped stream in SingleFromObservable.
            ArrayList list = new ArrayList();
            OrderItem orderItem = this.item;
            list.add(orderItem);
            Observable images = ((ServiceImageRepository) resolver.repository).load(list);
            ImageSelector selector = new ImageSelector(orderItem, 1);
            images.getClass();
            Observable mapped = AssemblyHooks.onObservable(new MappedObservable(images, selector, 3));
            mapped.getClass();
            source = AssemblyHooks.onSingle(new SingleFromObservable(mapped, 0));
        }
        // Kind 0 consumer posts the image; its errors are logged through ErrorConsumer.
        EstimationConsumer estimationConsumer = new EstimationConsumer(this, 0);
        Logger logger = this.logger;
        Objects.requireNonNull(logger);
        ErrorConsumer errorConsumer = new ErrorConsumer(logger, 13);
        source.getClass();
        CallbackObserver observer = new CallbackObserver(1, estimationConsumer, errorConsumer);
        source.subscribe(observer);
        // Kind 1 consumer turns each emitted estimator into a cost command; its errors go to the
        // default handler, not the logger.
        EstimationConsumer estimationConsumer2 = new EstimationConsumer(this, 1);
        ErrorHandler errorHandler = DefaultCallbacks.ERROR_HANDLER;
        Observable estimations = this.tariffSource;
        estimations.getClass();
        Subscriber subscriber = new Subscriber(estimationConsumer2, errorHandler);
        estimations.subscribe(subscriber);
        // Both subscriptions join the shared disposables container so they are released together.
        Cancellable[] subscriptions = {observer, subscriber};
        this.disposables.addAll(subscriptions);
    }

    @Override
    public final void onEvent(UiEvent event) {
        // Casts unconditionally: an event that is not an EnumObjectEventW with an ItemSelectAction
        // type throws ClassCastException.
        ObjectEvent objectEvent = (EnumObjectEventW) event;
        // Ordinal 0 closes the screen, ordinal 1 is a row tap, and any other ordinal is ignored.
        int ordinal = ((ItemSelectAction) objectEvent.type).ordinal();
        ArrayList arrayList = this.sections;
        if (ordinal != 0) {
            if (ordinal == 1) {
                // payload.section picks the TariffSection and payload.row indexes that section's
                // flat fareInfos list.
                ListPosition payload = (ListPosition) objectEvent.payload;
                TariffSection section = (TariffSection) arrayList.get(payload.section);
                int index = payload.row;
                TariffListPresenter tariffListPresenter = section.presenter;
                // A row index past the end gives null and the tap is ignored.
                TariffRow row = index < section.fareInfos.size() ? (TariffRow) section.fareInfos.get(index) : null;
                if (row != null) {
                    int type = row.type;
                    // Type 10 rows are the fixed-price fares rows and type 11 rows are option
                    // rows; taps on any other type do nothing.
                    if (type == 10) {
                        // The flag is flipped first because expandSection only acts on an already
                        // expanded row; rows are then posted again after the children change.
                        boolean z = !row.expanded;
                        row.expanded = z;
                        tariffListPresenter.refreshTariffs();
                        if (z) {
                            CallbackObserver subscription = section.fixedPriceFaresSubscription;
                            // A request is still running; it fills the rows when done
                            if (subscription != null && !subscription.isDisposed()) {
                                section.expandSection(row);
                                return;
                            }
                            // Reached when no request has run yet or the last one finished:
                            // expandSection shows a type 12 row before any request, or cached
                            // fares (type 9 if none) after one, and a fresh request starts either
                            // way.
                            section.expandSection(row);
                            PriceTaskCache priceTask = tariffListPresenter.priceTaskCache;
                            AccountKey accountKey = tariffListPresenter.companyUid;
                            EntityId companyId = section.tariff.companyId;
                            FixedPriceFaresLoader loader = (FixedPriceFaresLoader) ((LazyProvider) priceTask.loaderProvider).value;
                            // Only origin and companyId are set; route, promo code, options and
                            // pickup time stay null.
                            FixedPriceFaresRequest request = new FixedPriceFaresRequest();
                            request.origin = accountKey;
                            request.route = null;
                            request.promoCode = null;
                            request.options = null;
                            request.companyId = companyId;
                            request.pickupTime = null;
                            // The call goes through the loader's session provider; its result
                            // passes two transforms, an error log and a filter that ALWAYS_TRUE
                            // lets everything through.
                            OptionalSource fares = loader.sessionProvider.service.getFixedPriceFares(request);
                            ActionHandler actionHandler = new ActionHandler(23);
                            fares.getClass();
                            OptionalSource fares2 = AssemblyHooks.onMaybe(new TransformedMaybe(fares, actionHandler, 0));
                            RouteFunctions routeFunctions = new RouteFunctions(28);
                            fares2.getClass();
                            OptionalSource fares3 = AssemblyHooks.onMaybe(new TransformedMaybe(fares2, routeFunctions, 1));
                            Logger logger = tariffListPresenter.logger;
                            Objects.requireNonNull(logger);
                            OptionalSource fares4 = fares3.doOnError(new ErrorConsumer(logger, 14));
                            Predicate condition = DefaultCallbacks.ALWAYS_TRUE;
                            fares4.getClass();
                            // orElse supplies Optional.empty() as the fallback, so TaskStep is
                            // given a value for this section and row.
                            ObservableSource result = AssemblyHooks.onMaybe(new FilteredMaybe(fares4, condition, 1)).orElse(Optional.empty());
                            TaskStep step = new TaskStep(23, section, row);
                            ErrorHandler errorHandler = DefaultCallbacks.ERROR_HANDLER;
                            result.getClass();
                            CallbackObserver observer = new CallbackObserver(1, step, errorHandler);
                            result.subscribe(observer);
                            // Stored so a repeat tap while it runs skips the request and close can
                            // dispose it.
                            section.fixedPriceFaresSubscription = observer;
                            return;
                        }
                        // Collapsing removes the child rows but does not dispose a running
                        // request.
                        section.collapseSection(row);
                        return;
                    }
                    // Option rows expand into nested rows from buildRows(option) and need no
                    // request.
                    if (type == 11) {
                        boolean z5 = !row.expanded;
                        row.expanded = z5;
                        tariffListPresenter.refreshTariffs();
                        if (z5) {
                            section.expandSection(row);
                            return;
                        }
                        section.collapseSection(row);
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        // Cancel pending fixed-price fare requests before closing
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            SubscriptionUtils.disposeQuietly(((TariffSection) it2.next()).fixedPriceFaresSubscription);
        }
        // Runs only after every section's subscription has been passed to disposeQuietly.
        close();
    }

    /**
     * Flattens every section through OrderFunctions(21) into one new list and posts it as
     * SHOW_TARIFFS, so each expand or collapse resends all rows.
     */
    public final void refreshTariffs() {
        OrderFunctions rowsOfSection = new OrderFunctions(21);
        ArrayList list = ListUtils.flatMap(this.sections, rowsOfSection);
        postCommand(MeasureAction.SHOW_TARIFFS, list);
    }
}
