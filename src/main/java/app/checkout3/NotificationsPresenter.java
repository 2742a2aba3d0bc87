/*
 * Drives three screens from one presenter class, chosen by the mode each constructor fixes: one
 * notification, the notification list, or the payment cards list. createView, onAttach and onEvent
 * cast view, session and interactor to mode-specific types, and in this class only inject assigns
 * them, so inject has to run first. onAttach sends the first commands and subscribes to the
 * session's streams. onEvent turns UI events into navigation, server updates or preference writes.
 * The subscriptions both create go into the inherited disposables.
 */
package app.checkout3;

import app.api.ClientUpdateNotificationAction;
import app.api.LoadStatus;
import app.api.NotificationActionType;
import app.icons.IconProvider;
import app.async.ErrorConsumer;
import app.async.StepSupplier;
import app.callbacks.MessageDispatcher;
import app.cards.CardFlowEndAction;
import app.cards.CardsConsumer;
import app.core2.ClickHandler;
import app.core2.MultiTypeHolder;
import app.core2.ScreenOpeningNavigator;
import app.databinding.CardsBinding;
import app.databinding.NotificationsBinding;
import app.di.AppComponent;
import app.dispatch5.ItemTask;
import app.dispatch5.SortedStore;
import app.dispatch5.SwitchFunction;
import app.dispatch8.TaggedCallback;
import app.events.CardsEvent;
import app.events.CardsEventType;
import app.events.NotificationDetailsEvent;
import app.events.NotificationDetailsEventType;
import app.events.NotificationsEvent;
import app.events.NotificationsEventType;
import app.factory.MapSupplier;
import app.factory.NavigatorCallback;
import app.flow2.TaskRunner2;
import app.flow3.EntryStore;
import app.flow3.SummaryHolder;
import app.flow3.SummaryMapper;
import app.hints.SwipeHintTarget;
import app.holder.DispatchHolder;
import logging.Logger2;
import app.media.MultiTaskHandler;
import app.model.EntityId;
import app.navigation.NavigatorAction;
import app.navigation.ScreenNavigator;
import app.ui.factory.TransitionFactory;
import app.notifications.NotificationItem;
import app.dispatch10.AccountLookup;
import app.dispatch10.PaymentController;
import app.services.ServiceProvider;
import app.prefs.SettingsClient;
import app.prefs3.PreferenceAdapter;
import app.checkout3.screens.ScreenPresenterBase;
import app.reporting.ErrorReporter;
import app.screen.TopUpScreenPresenter;
import app.screens.OpenScreenArguments;
import app.session.SessionProvider;
import app.prefs.PreferenceStore;
import app.summary.SummaryCallback;
import app.taps.TapHandler;
import app.ride.MultiTaskRunnable;
import app.texts.TextsProvider;
import app.topup.ui.CardsCommand;
import app.topup.ui.NotificationDetailsCommand;
import app.topup.ui.NotificationsCommand;
import analytics.Analytics;
import app.ui.base.TypedUiEvent;
import app.events.UiEvent;
import app.list2.ViewContext;
import app.util4.ListUtils;
import app.widgets.TitleBarView;
import widget.ToolbarView;
import autocomplete.ChallengeConfig;
import booking.MultiHandler;
import booking.ScreenView;
import flowcontrol.FlowController;
import flowcontrol.RxMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.TreeSet;

public final class NotificationsPresenter extends ScreenPresenterBase {
    // 0: notification details, 1: notifications list, 2: payment cards
    public final int mode;
    /**
     * Set by inject to match the mode: a DispatchHolder wrapping a SummaryHolder in modes 0 and 1,
     * and a MultiTaskHandler in mode 2.
     */
    public Object session;
    /**
     * Set by inject: a TopUpScreenPresenter in modes 0 and 1, which createView returns. In mode 2
     * it is the sync worker, which onAttach and onEvent read as a MultiTypeHolder whose second
     * slot is an EntryStore.
     */
    public Object view;
    /**
     * Set by inject: in mode 0 a ChallengeConfig used to resolve notification links, and in modes
     * 1 and 2 the screen navigator.
     */
    public Object interactor;
    /**
     * Holds the constructor payload: a NotificationItem in mode 0, or the payment card List in
     * mode 2.
     */
    public Object item;

    /**
     * Opens the notification list (mode 1). No constructor sets item here, so onAttach opens a
     * notification only if item is assigned after construction.
     */
    public NotificationsPresenter(OpenScreenArguments args) {
        super(args);
        mode = 1;
    }

    @Override
    public final void onAttach() {
        int mode = this.mode;
        a70.b_2 composite = disposables;
        switch (mode) {
            case 0: {
                super.onAttach();
                NotificationItem notification = (NotificationItem) this.item;
                send(NotificationDetailsCommand.SHOW_NOTIFICATION, notification);
                // An unread notification is marked read as soon as it is shown. A READ
                // ClientUpdateNotificationAction goes through the session's SessionProvider and is
                // joined with an ItemTask of kind 1 on the summary repository, and the
                // subscription is kept in the composite. An already-read notification sends
                // nothing.
                if (!notification.read) {
                    DispatchHolder dispatchHolder = (DispatchHolder) this.session;
                    EntityId notificationId = notification.id;
                    SummaryHolder summaryHolder = (SummaryHolder) dispatchHolder.target;
                    SessionProvider sessionProvider = (SessionProvider) summaryHolder.lookup.bus;
                    ClientUpdateNotificationAction clientUpdateNotificationAction = new ClientUpdateNotificationAction(notificationId, NotificationActionType.READ);
                    MultiTaskRunnable multitaskListener = new MultiTaskRunnable(27, sessionProvider, clientUpdateNotificationAction);
                    z60.a_2 readNotification = u9.i_2.t(new i70.g_2(multitaskListener, 2));
                    SortedStore sortedStore = summaryHolder.repository;
                    ItemTask itemTask = new ItemTask(sortedStore, notificationId, 1);
                    composite.d(readNotification.b(u9.i_2.t(new i70.g_2(itemTask, 2))).k());
                }
                // The first handler is passed to m70.d_2 together with loadedSubject, where its
                // test compares each id with this notification's id. The second handler is the
                // observer's consumer, and its accept calls close().
                y70.h_2 loadedSubject = ((SummaryHolder) ((DispatchHolder) this.session).target).lookup.loadedSubject;
                NotificationMatchHandler matchFilter = new NotificationMatchHandler(this);
                z60.l notificationChanges = u9.i_2.v(new m70.d_2(loadedSubject, matchFilter, 5));
                NotificationMatchHandler closeHandler = new NotificationMatchHandler(this);
                uh.b_2 onErrorMissing = e70.e_2.e;
                h70.i_2 observer = new h70.i_2(closeHandler, onErrorMissing);
                notificationChanges.d(observer);
                composite.d(observer);
                return;
            }
            case 1: {
                super.onAttach();
                NotificationItem notification = (NotificationItem) this.item;
                // A notification set on item is opened once through the navigator. item is then
                // cleared so that a later onAttach does not open it again.
                if (notification != null) {
                    ScreenOpeningNavigator navigator = (ScreenNavigator) this.interactor;
                    composite.d(navigator.open(this, new MapSupplier(navigator, notification, 2), new NavigatorCallback(navigator, 11)).k());
                    this.item = null;
                }
                SummaryHolder summaryHolder2 = (SummaryHolder) ((DispatchHolder) this.session).target;
                PaymentController controller = summaryHolder2.lookup;
                y70.h_2 bankHistoryObservable = controller.bankSubject;
                y70.h_2 bankHistoryObservable2 = controller.failureSubject;
                // requireNonNull throws with "other is null" if the PaymentController has no
                // failureSubject, before the two subjects are handed to x().
                Objects.requireNonNull(bankHistoryObservable2, "other is null");
                // bankSubject and failureSubject are given together to x(), and the result is
                // mapped by a SummaryMapper bound to the same SummaryHolder. It is then wrapped
                // with TaskRunner2 kind 16, and its values reach MessageDispatcher kind 18 on this
                // presenter.
                z60.l bankHistoryObservable3 = z60.l.x(bankHistoryObservable, bankHistoryObservable2).F(new SummaryMapper(summaryHolder2, 1));
                TaskRunner2 taskRunner2 = new TaskRunner2(summaryHolder2, 16);
                z60.l bankHistoryObservable4 = u9.i_2.v(new m70.d_2(bankHistoryObservable3, taskRunner2, 3));
                MessageDispatcher messageDispatcher = new MessageDispatcher(this, 18);
                uh.b_2 onErrorMissing = e70.e_2.e;
                h70.i_2 observer = new h70.i_2(messageDispatcher, onErrorMissing);
                bankHistoryObservable4.d(observer);
                composite.d(observer);
                // The summary load starts only after the stream subscription is in place.
                loadSummary();
                return;
            }
            default: {
                super.onAttach();
                // Mode 2 subscribes to the EntryStore's changes, with an array holding the current
                // allEntries() handed to B(), and gives each value to CardsConsumer kind 1.
                EntryStore entryStore = (EntryStore) ((MultiTypeHolder) this.view).second;
                z60.l cacheSavedEvents = entryStore.store.changes.B(new Collection[]{entryStore.allEntries()});
                CardsConsumer cardsConsumer = new CardsConsumer(this, 1);
                uh.b_2 onErrorMissing = e70.e_2.e;
                h70.i_2 observer = new h70.i_2(cardsConsumer, onErrorMissing);
                cacheSavedEvents.d(observer);
                composite.d(observer);
                // ALLOW_ADD_CARD carries true only when the card list from the constructor is
                // non-empty. An empty list sends false.
                Boolean valueOf = Boolean.valueOf(!((List) this.item).isEmpty());
                send(CardsCommand.ALLOW_ADD_CARD, valueOf);
                // The cards are drawn at once from the store's current entries, without waiting
                // for the change stream.
                showCards(((EntryStore) ((MultiTypeHolder) this.view).second).allEntries());
                return;
            }
        }
    }

    /**
     * Starts a summary request, called from onAttach in mode 1 and on list event ordinal 3. It
     * sends SHOW_PROGRESS true first, then builds the request from the size of the repository's
     * sorted entries and an AccountLookup of kind 1, and hands the result to SummaryCallback kind
     * 20. For example, with 12 sorted entries the value 12 goes into the request.
     */
    public void loadSummary() {
        send(NotificationsCommand.SHOW_PROGRESS, Boolean.TRUE);
        SummaryHolder summaryHolder = (SummaryHolder) ((DispatchHolder) this.session).target;
        // The cast assumes sortedEntries.items is a TreeSet. Its size is read when loadSummary
        // runs, as the argument is evaluated before the call.
        z60.s_2 summary = z60.s_2.f(((TreeSet) summaryHolder.repository.sortedEntries.items).size());
        AccountLookup accountLookup = new AccountLookup(summaryHolder.lookup, 1);
        z60.a_2 summaryChanged = u9.i_2.t(new i70.a_2(7, summary, accountLookup));
        SummaryCallback summaryCallback = new SummaryCallback(this, 20);
        a70.c_2[] summarySubscription = {u9.i_2.t(new i70.j_2(summaryChanged, summaryCallback, 0)).k()};
        disposables.d(summarySubscription);
    }

    /**
     * Maps each entry with SwitchFunction kind 7 and sends the list with SHOW_CARDS. session must
     * be a MultiTaskHandler, which inject stores only in mode 2. If showSwipeHint returns null,
     * nothing is subscribed. Otherwise its result is observed with CardFlowEndAction kind 2, and
     * errors go to an ErrorConsumer on the presenter's logger.
     */
    public void showCards(Collection collection) {
        ArrayList paymentsCards2 = ListUtils.mapToList(collection, new SwitchFunction(this, 7));
        send(CardsCommand.SHOW_CARDS, paymentsCards2);
        SwipeHintTarget swipeHintActionType = SwipeHintTarget.CARDS;
        z60.a_2 paymentDemoShown = ((MultiTaskHandler) this.session).showSwipeHint(paymentsCards2, swipeHintActionType);
        if (paymentDemoShown != null) {
            CardFlowEndAction cardsAction = new CardFlowEndAction(this, 2);
            Logger2 logger = this.logger;
            ErrorConsumer errorConsumer = new ErrorConsumer(logger, 12);
            h70.f_2 observer = new h70.f_2(0, errorConsumer, cardsAction);
            paymentDemoShown.l(observer);
            a70.c_2[] subscriptions = {observer};
            disposables.d(subscriptions);
        }
    }

    @Override
    public final void onEvent(UiEvent event) {
        int mode = this.mode;
        a70.b_2 composite = disposables;
        switch (mode) {
            case 0: {
                // Details events: ordinal 0 closes, ordinal 1 opens the notification's link, and
                // any other ordinal is ignored.
                int adapterAction = ((NotificationDetailsEventType) ((NotificationDetailsEvent) event).type).ordinal();
                if (adapterAction != 0) {
                    if (adapterAction == 1) {
                        // The click is logged before the link is resolved. StepSupplier kind 16
                        // uses the ChallengeConfig from inject with the item's link, and
                        // TaggedCallback kind 11 receives the result together with the same url.
                        Analytics.logEvent("Notification_LinkClick");
                        String url = ((NotificationItem) this.item).link;
                        ChallengeConfig challengeConfig = (ChallengeConfig) this.interactor;
                        StepSupplier stepSupplier = new StepSupplier(16, challengeConfig, url);
                        z60.s_2 linkResult = u9.i_2.w(new n70.d_2(stepSupplier, 0));
                        TaggedCallback taggedCallback = new TaggedCallback(11, this, url);
                        uh.b_2 onErrorMissing = e70.e_2.e;
                        h70.f_2 observer = new h70.f_2(1, taggedCallback, onErrorMissing);
                        linkResult.j(observer);
                        composite.d(observer);
                    }
                } else {
                    close();
                }
                return;
            }
            case 1: {
                TypedUiEvent notificationsEvent = (NotificationsEvent) event;
                Enum adapterType2 = notificationsEvent.type;
                Object adapterAction2 = notificationsEvent.payload;
                // List events: 0 closes, 1 opens the notification given as payload, 2 archives the
                // notification whose EntityId is the payload, and 3 reloads through loadSummary.
                // Other ordinals are ignored.
                int adapterPosition = ((NotificationsEventType) adapterType2).ordinal();
                if (adapterPosition != 0) {
                    if (adapterPosition != 1) {
                        if (adapterPosition != 2) {
                            if (adapterPosition == 3) {
                                loadSummary();
                            }
                        } else {
                            DispatchHolder dispatchHolder = (DispatchHolder) this.session;
                            EntityId notificationId = (EntityId) adapterAction2;
                            SummaryHolder summaryHolder = (SummaryHolder) dispatchHolder.target;
                            SessionProvider sessionProvider = (SessionProvider) summaryHolder.lookup.bus;
                            // Archiving follows the read update in onAttach, but with ARCHIVE
                            // instead of READ and an ItemTask of kind 0 instead of 1 on the
                            // repository.
                            ClientUpdateNotificationAction clientUpdateNotificationAction = new ClientUpdateNotificationAction(notificationId, NotificationActionType.ARCHIVE);
                            MultiTaskRunnable multitaskListener = new MultiTaskRunnable(27, sessionProvider, clientUpdateNotificationAction);
                            z60.a_2 archiveNotification = u9.i_2.t(new i70.g_2(multitaskListener, 2));
                            SortedStore sortedStore = summaryHolder.repository;
                            ItemTask itemTask = new ItemTask(sortedStore, notificationId, 0);
                            composite.d(archiveNotification.b(u9.i_2.t(new i70.g_2(itemTask, 2))).k());
                        }
                    } else {
                        // Opening from the list uses the same MapSupplier kind 2 and
                        // NavigatorCallback kind 11 as the pending-item open in onAttach.
                        Analytics.logEvent("Notification_OpenFromCenter");
                        ScreenOpeningNavigator navigator = (ScreenNavigator) this.interactor;
                        NotificationItem notification = (NotificationItem) adapterAction2;
                        composite.d(navigator.open(this, new MapSupplier(navigator, notification, 2), new NavigatorCallback(navigator, 11)).k());
                    }
                } else {
                    close();
                }
                return;
            }
            default: {
                e70.b_2 emptyAction = e70.e_2.c;
                // The card list from the constructor. Ordinals 2 and 3 pass it on.
                List paymentCards = (List) this.item;
                uh.b_2 onErrorMissing = e70.e_2.e;
                TypedUiEvent cardsEvent = (CardsEvent) event;
                Enum adapterAction3 = cardsEvent.type;
                Object adapterPosition2 = cardsEvent.payload;
                // Ordinal 0 closes, 1 records that the swipe demo was seen, 2 opens the add-card
                // flow, 3 handles an accepted card, and 4 deletes a card's accounts at the server.
                int ordinal = ((CardsEventType) adapterAction3).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal == 4) {
                                    // Ordinal 4 builds one chain for the card id. Each of its
                                    // entries from the EntryStore goes through MultiHandler kind
                                    // 14, and the stream after H() goes through RxMapper kind 26.
                                    // Then comes an ErrorReporter on the holder's Logger2, with
                                    // LoadStatus.ERROR passed to i(). TaggedCallback kind 14 and
                                    // CardFlowEndAction kind 1 are attached after that, and
                                    // CardsConsumer kind 3 gets the final value.
                                    String cardId = (String) adapterPosition2;
                                    MultiTypeHolder holder = (MultiTypeHolder) this.view;
                                    EntryStore entryStore = (EntryStore) holder.second;
                                    z60.l paymentEntries = z60.l.t(entryStore.entriesFor(cardId));
                                    MultiHandler multiHandler = new MultiHandler(entryStore, 14);
                                    z60.s_2 paymentEntriesReceived = u9.i_2.v(new m70.h0_2(paymentEntries, multiHandler, 2)).H();
                                    RxMapper rxMapper = new RxMapper(26);
                                    z60.s_2 paymentEntriesNext = u9.i_2.w(new n70.i_2(paymentEntriesReceived, rxMapper, 1));
                                    Logger2 logger = (Logger2) holder.first;
                                    ErrorReporter errorReporter = new ErrorReporter(logger, 12);
                                    z60.s_2 paymentsError = u9.i_2.w(new n70.e_2(paymentEntriesNext, errorReporter, 1)).i(LoadStatus.ERROR);
                                    TaggedCallback taggedCallback = new TaggedCallback(14, this, cardId);
                                    z60.s_2 paymentErrorReported = u9.i_2.w(new n70.e_2(paymentsError, taggedCallback, 2));
                                    CardFlowEndAction cardsAction = new CardFlowEndAction(this, 1);
                                    z60.s_2 paymentsIo = u9.i_2.w(new n70.g_2(paymentErrorReported, cardsAction, 1));
                                    CardsConsumer cardsConsumer = new CardsConsumer(this, 3);
                                    h70.f_2 observer = new h70.f_2(1, cardsConsumer, onErrorMissing);
                                    paymentsIo.j(observer);
                                    composite.d(observer);
                                }
                            } else {
                                String cardId2 = (String) adapterPosition2;
                                // Ordinal 3 calls observeAccepted with the card id and the
                                // constructor's card list. CardsConsumer kind 2 goes into the
                                // first wrapper, and CardFlowEndAction kind 0 into the last slot
                                // of the second.
                                z60.a_2 paymentsLoaded = ((MultiTypeHolder) this.view).observeAccepted(cardId2, paymentCards);
                                CardsConsumer cardsConsumer = new CardsConsumer(this, 2);
                                qe.f_2 entryAction = e70.e_2.d;
                                z60.a_2 paymentAuthFlow = u9.i_2.t(new i70.r_2(paymentsLoaded, cardsConsumer, entryAction, emptyAction, emptyAction));
                                CardFlowEndAction cardsAction = new CardFlowEndAction(this, 0);
                                composite.d(u9.i_2.t(new i70.r_2(paymentAuthFlow, entryAction, entryAction, emptyAction, cardsAction)).k());
                            }
                        } else {
                            ScreenNavigator uiFactory2 = (ScreenNavigator) this.interactor;
                            // Ordinal 2 creates a flow controller with a TransitionFactory over
                            // the current card list and NavigatorAction kind 24. Its values go to
                            // CardsConsumer kind 0.
                            TransitionFactory transitionFactory = new TransitionFactory(uiFactory2, paymentCards, 8);
                            NavigatorAction navigatorAction = new NavigatorAction(uiFactory2, 24);
                            composite.d(((FlowController) uiFactory2.controller).createController(this, transitionFactory, navigatorAction).o(new CardsConsumer(this, 0), onErrorMissing, emptyAction));
                        }
                    } else {
                        ServiceProvider serviceProvider = (ServiceProvider) ((MultiTaskHandler) this.session).state0;
                        // The flag is stored as the string "true" under DEMO_SWIPE_FOR_CARDS_LIST.
                        // A subject registered for that key also receives the same value wrapped
                        // in an Optional. With no subject, only the editor write happens.
                        String shown = String.valueOf(true);
                        PreferenceStore userConfig = serviceProvider.store;
                        userConfig.editor.putString("DEMO_SWIPE_FOR_CARDS_LIST", shown);
                        z60.n_2 pendingObserver = (y70.o_2) userConfig.subjects.get("DEMO_SWIPE_FOR_CARDS_LIST");
                        if (pendingObserver != null) {
                            pendingObserver.onNext(Optional.ofNullable(shown));
                        }
                    }
                } else {
                    close();
                }
                return;
            }
        }
    }

    @Override
    public final ScreenView createView() {
        // Modes 0 and 1 return the view built in inject. Mode 2 builds a new view of kind 17 on
        // each call instead.
        switch (mode) {
            case 0:
                return (TopUpScreenPresenter) this.view;
            case 1:
                return (TopUpScreenPresenter) this.view;
            default: {
                TopUpScreenPresenter screen = new TopUpScreenPresenter(viewContext(), 17);
                CardsBinding binding = (CardsBinding) screen.binding;
                binding.toolbar.bind(screen.icons.get("ARROW_LEFT"));
                ToolbarView toolbar = binding.toolbar;
                TextsProvider texts = screen.texts;
                toolbar.setTitle(texts.current().screenTitle());
                binding.title.bind(texts.current().cardsHeader());
                binding.subtitle.bind(texts.current().cardsDescription());
                binding.addButton.setOnClick(new ClickHandler(screen, 20));
                // The hint title and body are joined with a newline before parsing; for example
                // "Swipe" and "to delete" become "Swipe\nto delete".
                binding.hint.bind(ListUtils.parseText(texts.current().cardsHintTitle() + "\n" + texts.current().cardsHintBody()));
                return screen;
            }
        }
    }

    @Override
    public final void inject() {
        switch (mode) {
            case 0: {
                // Mode 0: the ChallengeConfig interactor gets its own DispatchHolder, built from a
                // second queueProvider.get() call.
                AppComponent appComponent3 = application.injector.component;
                ViewContext provideCacheStore4 = ((AppComponent) appComponent3.appContext).provideViewContext();
                u9.i_2.g(provideCacheStore4);
                this.view = new TopUpScreenPresenter(provideCacheStore4, 11);
                SummaryHolder summaryHolder2 = (SummaryHolder) appComponent3.queueProvider.get();
                this.session = new DispatchHolder(summaryHolder2, 18);
                SettingsClient settingsClient = (SettingsClient) appComponent3.loggerProvider.get();
                String demoUserId = (String) appComponent3.configProvider.get();
                ChallengeConfig challengeConfig = new ChallengeConfig(settingsClient, demoUserId);
                ServiceProvider serviceProvider = ((AppComponent) appComponent3.appContext).provideServiceProvider();
                u9.i_2.g(serviceProvider);
                challengeConfig.readMarker = new PreferenceAdapter(serviceProvider);
                SummaryHolder summaryHolder3 = (SummaryHolder) appComponent3.queueProvider.get();
                challengeConfig.summary = new DispatchHolder(summaryHolder3, 18);
                this.interactor = challengeConfig;
                return;
            }
            case 1: {
                AppComponent appComponent2 = application.injector.component;
                ViewContext provideCacheStore2 = ((AppComponent) appComponent2.appContext).provideViewContext();
                u9.i_2.g(provideCacheStore2);
                // Mode 1 builds and binds the list view here (toolbar icon and title, header,
                // action button, icon and empty text), so createView only returns it.
                TopUpScreenPresenter screen = new TopUpScreenPresenter(provideCacheStore2, 12);
                NotificationsBinding binding = (NotificationsBinding) screen.binding;
                TitleBarView toolbar = binding.toolbar;
                IconProvider icons = screen.icons;
                toolbar.bind(icons.get("ARROW_LEFT"));
                binding.toolbar.setTitle(screen.texts.current().screenTitle());
                binding.header.bind(screen.localization().notificationsHeader());
                binding.actionButton.setOnClick(new TapHandler(screen, 12));
                binding.icon.bind(icons.get("NOTIFICATIONS"));
                binding.emptyText.bind(screen.localization().emptyNotificationsText());
                this.view = screen;
                SummaryHolder summaryHolder = (SummaryHolder) appComponent2.queueProvider.get();
                this.session = new DispatchHolder(summaryHolder, 18);
                this.interactor = ((ChallengeConfig) appComponent2.daggerState).screenNavigator();
                return;
            }
            default: {
                AppComponent appComponent = application.injector.component;
                // Mode 2 stores the sync worker as view and builds the MultiTaskHandler session
                // from the provided ServiceProvider and scheduler.
                this.view = appComponent.provideSyncWorker();
                AppComponent appContext = (AppComponent) appComponent.appContext;
                ServiceProvider serviceProvider = appContext.provideServiceProvider();
                u9.i_2.g(serviceProvider);
                z60.r_2 scheduler = appContext.provideScheduler();
                u9.i_2.g(scheduler);
                this.session = new MultiTaskHandler(serviceProvider, scheduler);
                this.interactor = ((ChallengeConfig) appComponent.daggerState).screenNavigator();
                return;
            }
        }
    }

    /**
     * Opens one notification (mode 0). SHOW_BACK_AS_CROSS is sent during construction, before
     * inject or onAttach run, with showBackButton as its value.
     */
    public NotificationsPresenter(OpenScreenArguments args, NotificationItem notification, boolean showBackButton) {
        super(args);
        mode = 0;
        this.hook = new ScreenHook(8);
        this.item = notification;
        send(NotificationDetailsCommand.SHOW_BACK_AS_CROSS, Boolean.valueOf(showBackButton));
    }

    /**
     * Opens the payment cards list (mode 2). The list is kept in item and read by onAttach and by
     * the card events.
     */
    public NotificationsPresenter(OpenScreenArguments args, List paymentCards) {
        super(args);
        mode = 2;
        this.item = paymentCards;
        this.hook = new ScreenHook(27);
    }

    /** Sets one of the screen's flags (progress shown): sends it with its value. */
    public final void setFlag(Enum<?> flag, Object value) {
        sendCommand(flag, value);
    }
}
