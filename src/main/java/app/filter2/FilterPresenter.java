/*
 * Presents either a card-based screen (mode 0, built from a CardSource) or a filtered transactions
 * list (mode 1, built from an EntityId), depending on which constructor runs. inject builds the
 * screen and its stores, onStart subscribes to them, onEvent turns user actions into reactive
 * chains added to the shared disposables, and onStop ends them. The untyped fields initialState,
 * filters, listSource and subscription hold different types in each mode, so each cast is valid
 * only inside its own mode's branch. inject must run before onStart, because onStart and setFilter
 * read the stores that inject creates.
 */
package app.filter2;

import app.async.ErrorConsumer;
import app.calendar.CalendarItemStyle;
import app.config.MultiHandler;
import app.core.DelegatingWrapper;
import app.dispatch10.AccountCountLoader;
import app.dispatch10.AccountCounterStore;
import app.dispatch13.DataHolder;
import app.dispatch8.TaggedCallback;
import app.events.CouponAction;
import app.events.EnumObjectEventL;
import app.factory.ScreenFactory;
import app.flow2.TaskRunner2;
import app.flow3.ListStore;
import app.list2.HeaderListDelegate;
import app.model.EntityId;
import app.payment2.PaymentMethodMapper;
import app.payment6.PaymentRequest;
import app.payment6.PaymentType;
import app.presenter2.PairFactory;
import app.screen.TopUpScreenPresenter;
import app.strings.StringTable;
import app.tiles.TileBinder;
import app.tiles.TileScreen;
import app.topup.ui.FilterEvent;
import app.topup.ui.FilterEventType;
import app.ui.factory.ActionFactory;
import app.ui.factory.AnimatorFactory;
import app.ui.factory.ListFactory;
import app.ui.factory.MixedCallbacks;
import app.ui.factory.OrderScreenRouter;
import app.wrapper.ModeConsumer;
import app.filter.ObservedCache;
import orders.CardSource;
import checkout.BaseOrderPresenter;
import commands.CommandEvent;
import commands.CommandType;
import io.reactivex.rxjava3.disposables.Disposable;
import flowcontrol.FlowController;
import encoding.AnimatedViewHolder;
import app.wiring.AppModule;
import backoff.BackoffPolicy;
import functions.LogConfig;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import logging.Logger;
import analytics.ContextHolder;
import events.Event;
import app.events.ValueEvent;
import network.HttpClient;
import observers.Subscriber;
import operators.FetchOperator;
import operators.OnErrorOperator;
import operators.RecoverOperator;
import operators.WrapOperator;
import logging.Logger2;
import reactive.Observable;
import reactive.Publisher;
import reactive.Single;
import schedulers.SchedulerRef;
import app.services.ServiceProvider;
import app.session.SessionProvider;
import stores.StoreAccessor;
import flowable.FlowableOperator;
import operators.MappingOperator;
import app.shapes.SubscriptionUtils;
import transform.SingleMapOperator;

public final class FilterPresenter extends CouponsPresenter {

    /**
     * Holds the CardSource in mode 0 and the EntityId in mode 1; only the mode 0 code checks it
     * for null.
     */
    public final Object initialState;
    public Object listSource;
    /**
     * Mode 1 sets this to a fixed list of four payment types in its constructor; in mode 0, inject
     * replaces it with the tracker screen.
     */
    public Object filters;
    /**
     * In mode 0 this is the card accessor created by inject; in mode 1 it is the live Subscriber
     * of the current filter, which each setFilter replaces and onStop unsubscribes.
     */
    public Object subscription;
    /**
     * Set by inject in both modes; onEvent uses it to open flows and load screens.
     */
    public OrderScreenRouter repository;
    // Picks which of the two screen setups each callback runs.
    public final int mode;

    public FilterPresenter(ServiceProvider factory, CardSource source) {
        super(factory);
        // Mode 0 keeps the card source both here and in the inherited cardSource field.
        mode = 0;
        pairFactory = new PairFactory(16);
        initialState = source;
        cardSource = source;
    }

    public FilterPresenter(ServiceProvider factory, EntityId id) {
        super(factory);
        mode = 1;
        // ANY comes first, and onStart in mode 1 selects ANY as the initial filter.
        filters = Arrays.asList(PaymentType.ANY, PaymentType.TOP_UP, PaymentType.PAYMENT, PaymentType.FINE);
        initialState = id;
        pairFactory = new PairFactory(21);
    }

    @Override
    public final void onStart() {
        switch (mode) {
            case 0: {
                super.onStart();
                // Pairs the card store's updates with the tracker's secondary dispatcher stream;
                // zip matches the n-th item of one stream with the n-th item of the other.
                Observable observable1 = ((StoreAccessor) subscription).observe();
                AnimatedViewHolder client = (AnimatedViewHolder) filters;
                CardSource bindings = (CardSource) initialState;
                Observable observable2 = Observable.wrap(((DelegatingWrapper) client.wrapper).getSecondaryDispatcher());
                // With no card source the dispatcher items pass through unmapped; otherwise each
                // item is mapped against the card through PaymentMethodMapper.
                if (bindings != null) {
                    observable2 = Logger2.assembleObservable(
                            new FlowableOperator(observable2, new PaymentMethodMapper(bindings, 3), 5));
                }
                // startWith puts the current card source (which may be null) in front of the
                // dispatcher stream, so the first pair forms as soon as the store emits.
                Observable observable3 = Observable.zip(
                        observable1, observable2.startWith(bindings), new DispatchFunction(21));
                RideCallbacks consumer = new RideCallbacks(this, 0);
                CalendarItemStyle scheduler = LogConfig.mainScheduler;
                // Pairs are delivered to RideCallbacks kind 0 on the main scheduler.
                Subscriber observer = new Subscriber(consumer, scheduler);
                observable3.subscribe(observer);
                // The subscriber joins the shared disposables set, together with the chains that
                // onEvent starts.
                Disposable[] observers = {observer};
                disposables.add(observers);
                break;
            }
            default:
                super.onStart();
                setFilter(PaymentType.ANY);
                break;
        }
    }

    @Override
    public final void inject(AppModule module) {
        switch (mode) {
            case 0: {
                super.stateHolder = module.createCouponScreen();
                filters = module.createTrackerScreen();
                SessionProvider creator = (SessionProvider) module.sessionProvider.get();
                HttpClient httpClient = (HttpClient) module.appComponent.httpClient.get();
                Logger2.checkNotNull(httpClient);
                // The card store is built on the session and the HTTP client; checkNotNull checks
                // the injected client before it is used.
                DataHolder cardView = new DataHolder(creator, httpClient);
                DelegatingWrapper cardSource = new DelegatingWrapper(cardView, 15);
                listSource = new StoreAccessor(cardSource);
                subscription = module.createCardAccessor();
                OrderScreenRouter repository = module.settingsHolder.createRepository();
                Logger2.checkNotNull(repository);
                this.repository = repository;
                break;
            }
            default: {
                ContextHolder holder = module.appComponent.getContextHolder();
                Logger2.checkNotNull(holder);
                TopUpScreenPresenter presenter = new TopUpScreenPresenter(holder, 4);
                StringTable table = presenter.getStrings();
                TileScreen screen = (TileScreen) presenter.view;
                // Wires the back button, header, action and banner sections and footer from the
                // presenter's icons and strings before the presenter becomes the state holder.
                screen.backButton.setIcon(presenter.iconSet.get("ARROW_LEFT"));
                screen.backButton.setLabel(presenter.stateSource.get().getLabel());
                screen.header.setText(table.getTitle());
                screen.actions.setSectionListener(new TileBinder(presenter, 0));
                HeaderListDelegate headerListDelegate = screen.banner;
                headerListDelegate.setSectionListener(new TileBinder(presenter, 1));
                headerListDelegate.setHeaderListener(new MultiHandler(4));
                screen.footer.setText(table.getFooterText());
                super.stateHolder = presenter;
                // Mode 1 reads its transactions from the list store, which setFilter and the
                // account-count load both use.
                ListStore listStore = (ListStore) module.coreComponent.listStoreProvider.get();
                Logger2.checkNotNull(listStore);
                listSource = new StoreAccessor(listStore);
                OrderScreenRouter repository = module.settingsHolder.createRepository();
                Logger2.checkNotNull(repository);
                this.repository = repository;
                break;
            }
        }
    }

    /** Leaves the screen as it is: it closes without a change. */
    public void reset() {
        close();
    }

    public void setFilter(PaymentType type) {
        // Sends the chosen type together with the full filter list as a SET_FILTER event, and only
        // then rebuilds the list stream.
        FilterEvent eventWrapper = new FilterEvent((List<PaymentType>) filters, type);
        send(FilterEventType.SET_FILTER, eventWrapper);

        // Drops the previous filter's subscription so that only one list stream feeds the
        // consumer.
        SubscriptionUtils.unsubscribe((Subscriber) subscription);
        StoreAccessor accessor = (StoreAccessor) listSource;
        EntityId bindings = (EntityId) initialState;

        ObservedCache entry1 = ((ListStore) accessor.store).cache;
        // Both streams read the same cache and begin with its current key value; each value is
        // then mapped for this entity, one stream with the chosen type and one with ANY.
        Observable observable1 = entry1.source.startWith(entry1.key);
        TaggedCallback mapper = new TaggedCallback(7, bindings, type);
        observable1 = Logger2.assembleObservable(new MappingOperator(observable1, mapper, 3));

        ObservedCache entry2 = ((ListStore) ((StoreAccessor) listSource).store).cache;
        Observable observable2 = entry2.source.startWith(entry2.key);
        mapper = new TaggedCallback(7, bindings, PaymentType.ANY);
        observable2 = Logger2.assembleObservable(new MappingOperator(observable2, mapper, 3));

        // Zip pairs the filtered result with the unfiltered one. For example, with TOP_UP chosen,
        // each pair holds the top-up mapping and the all-types mapping of the same cache value.
        Observable observable3 = Observable.zip(observable1, observable2, new MultiFunctionAdapter(10));
        TransactionsConsumer consumer = new TransactionsConsumer(this, 0);
        CalendarItemStyle scheduler = LogConfig.mainScheduler;

        Subscriber observer = new Subscriber(consumer, scheduler);
        observable3.subscribe(observer);

        // Kept here so that the next setFilter or onStop can unsubscribe it. It is not added to
        // the disposables set.
        subscription = observer;
    }

    @Override
    public final void onEvent(Event event) {
        switch (mode) {
            case 0: {
                ValueEvent valueEvent = (EnumObjectEventL) event;
                // Dispatch on the ordinal of the event kind.
                switch (((CouponAction) valueEvent.kind).ordinal()) {
                    case 0:
                        reset();
                        break;
                    case 2: {
                        EntityId id = (EntityId) valueEvent.payload;
                        // Choosing the card already shown just closes the screen. If initialState
                        // is null, bindings is null, and only a null id counts as a match.
                        EntityId bindings = initialState == null ? null : ((CardSource) initialState).getEntityId();
                        if (Objects.equals(bindings, id)) {
                            reset();
                        } else {
                            // Otherwise the chain looks up the new card and hands it to
                            // RideCallbacks kind 1, logs errors, and switches to the compute
                            // scheduler. It then goes through RecoverOperator with RideCallbacks
                            // kind 2 on the io scheduler with the shared backoff policy, and on
                            // final failure runs CouponAddingRunnable.
                            Single single = ((StoreAccessor) subscription).lookup(id);
                            RideCallbacks consumer = new RideCallbacks(this, 1);
                            Publisher publisher = Logger2.assemblePublisher(new WrapOperator(5, single, consumer));
                            Logger logger = super.logger;
                            Objects.requireNonNull(logger);
                            ErrorConsumer errorConsumer = new ErrorConsumer(logger, 26);
                            publisher = publisher.doOnError(errorConsumer);
                            SchedulerRef scheduler = LogConfig.computeScheduler;
                            publisher = Logger2.assemblePublisher(new WrapOperator(3, publisher, scheduler));
                            RideCallbacks consumer2 = new RideCallbacks(this, 2);
                            ModeConsumer ioScheduler = LogConfig.ioScheduler;
                            BackoffPolicy policy = LogConfig.backoff;
                            publisher = Logger2.assemblePublisher(new RecoverOperator(publisher, consumer2, ioScheduler, policy, policy));
                            CouponAddingRunnable runnable = new CouponAddingRunnable(this, 0);
                            publisher = Logger2.assemblePublisher(new OnErrorOperator(publisher, runnable, 0));
                            Disposable disposable = publisher.subscribe();
                            disposables.add(disposable);
                        }
                        break;
                    }
                    case 1: {
                        OrderScreenRouter repository = this.repository;
                        // Opens a flow controller with this presenter and maps its empty Optional
                        // result through MixedCallbacks; the outcome is passed to RideCallbacks
                        // kind 3.
                        AnimatorFactory animatorFactory = new AnimatorFactory(repository, 16);
                        ListFactory listFactory = new ListFactory(repository, 13);
                        Single single2 = Single.wrap(((FlowController) repository.flowController)
                                .createController(this, animatorFactory, listFactory).toSingleDefault(java.util.Optional.empty()));
                        MixedCallbacks singlePublisher = new MixedCallbacks(20);
                        single2 = Logger2.assembleSingle(new SingleMapOperator(single2, singlePublisher, 0));
                        RideCallbacks singleConsumer = new RideCallbacks(this, 3);
                        Publisher publisher = Logger2.assemblePublisher(new WrapOperator(5, single2, singleConsumer));
                        Disposable disposable = publisher.subscribe();
                        disposables.add(disposable);
                        break;
                    }
                }
                break;
            }
            default: {
                CommandEvent commandEvent = (CommandEvent) event;
                // Dispatch on the ordinal of the command kind.
                switch (((CommandType) commandEvent.kind).ordinal()) {
                    case 0:
                        reset();
                        break;
                    case 1:
                        // The payload must be a PaymentType; this rebuilds the list stream for
                        // that type.
                        setFilter((PaymentType) commandEvent.payload);
                        break;
                    case 2: {
                        OrderScreenRouter repository1 = repository;
                        PaymentRequest request = (PaymentRequest) commandEvent.payload;
                        // Loads the payment screen for the request through the repository; the
                        // returned publisher is subscribed and joins the disposables.
                        ScreenFactory holder = new ScreenFactory(18, repository1, request);
                        ActionFactory actionFactory = new ActionFactory(repository1, 28);
                        Publisher publisher = repository1.load(this, holder, actionFactory);
                        Disposable disposable = publisher.subscribe();
                        disposables.add(disposable);
                        break;
                    }
                    case 3: {
                        StoreAccessor sources = (StoreAccessor) listSource;
                        EntityId id2 = (EntityId) initialState;

                        AccountCounterStore creator = ((ListStore) sources.store).source;
                        // Fetches the account count for this entity and feeds it through
                        // RecoverOperator into TransactionsConsumer kind 1, using the io scheduler
                        // and the backoff policy. If the fetch still fails, TaskRunner2 kind 25
                        // runs.
                        AccountCountLoader loader = new AccountCountLoader(creator, id2, 0);
                        Publisher single1 = Logger2.assemblePublisher(new FetchOperator(loader, 0));
                        TransactionsConsumer consumer1 = new TransactionsConsumer(this, 1);
                        ModeConsumer scheduler1 = LogConfig.ioScheduler;
                        BackoffPolicy policy1 = LogConfig.backoff;

                        Publisher publisher2 = Logger2.assemblePublisher(new RecoverOperator(
                                single1, consumer1, scheduler1, policy1, policy1));
                        TaskRunner2 doOnError = new TaskRunner2(this, 25);
                        publisher2 = Logger2.assemblePublisher(new OnErrorOperator(publisher2, doOnError, 0));
                        Disposable disposable = publisher2.subscribe();
                        disposables.add(disposable);
                        break;
                    }
                }
                break;
            }
        }
    }


    @Override
    public void onStop() {
        switch (mode) {
            case 1:
                super.onStop();
                // Mode 1 also ends the live filter subscription, because setFilter never adds it
                // to the disposables set.
                SubscriptionUtils.unsubscribe((Subscriber) subscription);
                break;
            default:
                super.onStop();
                break;
        }
    }
}
