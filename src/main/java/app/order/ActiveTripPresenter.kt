/*
 * Drives the screen of a trip in progress. It keeps the order's map, arrival countdown, tips,
 * coupon, SOS numbers and operation menu in step with the order held in orderState, and sends each
 * result to the screen as a TripScreenAction. The first init block calls handleState, which fills
 * the lateinit collaborators; the second init block then subscribes to session, profile, account,
 * login, rating, card and driver streams and collects their disposables. Most of those streams end
 * in OrderEventHandler callbacks. updateTripState is the central re-render, and onEvent turns user
 * taps into calls, navigation, tips updates and share links.
 */
package app.order

import android.content.Intent
import app.reporting.ErrorReporter
import app.actions.ShareLinkRequest
import app.analytics.StringParam
import app.tracking2.Timing
import app.analytics.TrackingEvent
import app.dispatch2.EventFactory
import app.analytics.params.TimedParams
import app.analytics.trip.AmountParams
import app.analytics.trip.TripAnalytics
import api.ApiClient
import app.auth.LoginState
import app.binding.SourceBinding
import app.cards.CardsHolder
import app.order.ui.ItemsInfo
import app.config.ConfigState
import app.config.AppConfigSource as ConfigSource
import app.api.Coupon
import app.customer.ui.TripMap
import app.customer.ui.TripStatus
import app.details.TripDetailsFactory
import inject.CachedProvider
import app.dispatch11.Dispatcher
import app.domain.CustomerSettings
import app.api.OrderDetails
import app.api.OrderStatus
import app.api.PaymentType
import app.domain.CustomerSettings as Settings
import app.domain.VehicleStyle
import app.statuses.OrderStatuses
import app.api.Driver
import app.factory.SubjectFactory
import app.wiring.AppModule as FlowController
import app.history.TripRepository
import app.order.SourceState as StateHolder
import app.interactors.OrderInteractor
import app.locale.LocaleSettings
import app.login.LoginSource
import app.map.RouteOrderScreen
import app.map.icons.ColorIcon
import app.map.labels.TextLabel
import app.marker.MarkerItem as Marker
import app.map.markers.WaypointMarker
import app.map.updates.RouteMapRefresher
import app.map.views.MarkerView
import app.mapping.StreamMapper
import app.model.OrderWaypoint
import app.model.Position
import app.navigation.CouponScreenRequest
import app.navigation.DetailsScreenRequest
import app.navigation.OrderScreenRequest
import app.navigation.ResultCheck
import app.navigation.TripScreenCallback
import app.navigation.SosScreenRequest
import app.navigation.TripNavigator
import routing.ScreenRouter
import app.notify.TripNotificationController
import checkout.BaseOrderPresenter
import checkout.NavigationAction
import app.order.mappers.OrderMappers
import orders.CardSource
import app.order.ui.TipsInfo
import app.order.ui.TripAction
import app.order.ui.TripScreenAction
import app.order.ui.WaypointsInfo
import app.payments.SyncCallable
import app.dispatch12.PhoneDialer
import app.prefs.Preferences
import app.profile.ProfileInteractor
import reactive.Observable as Stream
import z60.a_2 as Task
import io.reactivex.rxjava3.disposables.Disposable
import functions.Callbacks
import hooks.Hooks
import app.reactive.maybe.MaybeFromSource
import app.reactive.maybe.MaybeOperator
import app.reactive.maybe.MaybeSubscriber
import app.reactive.maybeops.MaybeFilter
import app.observers.CallbackSubscriber
import app.reactive.observers.CallbackTaskObserver
import app.reactive.single.SingleFromSource
import n70.e_2 as SingleOperator
import n70.g_2 as SingleTransform
import operators.StreamOperator
import app.reactive.streams.StreamTransform
import y70.o_2 as EventSubject
import subjects.ValueSubject
import app.reactive.tasks.CallableTask
import tasks.CompletedTask
import app.reactive.tasks.ErrorResumeTask
import app.reactive.tasks.TaskOperator
import app.reactive.util.DisposeUtils
import gateways.CardsSource
import app.repos.DriverSource
import app.dispatch5.ChatMessageStore as DriverRepository
import app.services.ServiceProvider
import app.share.ShareLinkSource
import app.share.api.ShareService
import app.shared.ArrivalTimeoutTask
import app.shared.SharedHolder
import app.sources.AccountUpdateSource
import storage.ProfileSource
import app.stores.DriverStore
import app.stores.TipsRepository
import app.tips.MapStyleProvider
import app.tips.PaymentSync
import app.tips.TipsDefaults
import app.text.TextResources
import app.navigation.TransitionType
import event.EnumEvent
import app.events.UiEvent
import app.ui.visibility.Visibility
import app.utils.MapPoints
import app.utils.OperationItem
import util.Texts
import com.google.android.gms.internal.measurement.b4_2
import com.google.android.gms.internal.measurement.e4_2
import com.lanviren.taxi.customer.application.PassengerApp
import java.util.Optional
import sn.com.senexpat.dakar.passager.R

class ActiveTripPresenter(serviceProvider: ServiceProvider, cardSource: CardSource) : BaseOrderPresenter(serviceProvider), app.controller.Controller {
    /**
     * Wraps the share-link source built in handleState; the share action in onEvent reads it back
     * out of this field's source as a ShareLinkSource.
     */
    lateinit var dispatcher: Dispatcher
    /**
     * The component's order interactor; updateTripState calls loadCoupon on it with the order's
     * company id and keeps the subscription in companyDisposable.
     */
    lateinit var companyState: OrderInteractor
    /**
     * An OrderInteractor over a SharedHolder of TipsRepository; the tips-amount branch of onEvent
     * unwraps it again to reach updateTips on the repository.
     */
    lateinit var tipsProvider: OrderInteractor
    /**
     * Its repository's saved cards decide whether tips are offered and whether the add-card info
     * shows. Its cardAdded and cardRemoved streams are merged in init.
     */
    lateinit var cardsStore: CardsHolder
    /**
     * Its source's provider yields the per-order stream map from which init takes the driver
     * events of this order.
     */
    lateinit var driverStore: DriverStore
    lateinit var tipsDefaults: TipsDefaults
    /**
     * The navigator that opens the chat, details, coupon, SOS and contact screens; handleState
     * requires it to be non-null before storing it.
     */
    lateinit var contactActions: TripNavigator
    lateinit var tripRepository: TripRepository
    lateinit var paymentSync: PaymentSync
    lateinit var configState: ConfigState
    lateinit var profileInteractor: ProfileInteractor
    /**
     * Both holders wrap a SourceBinding over an API-backed source built in handleState; init
     * drills through accountState's binding to subscribe to the account update stream.
     */
    lateinit var accountState: StateHolder
    lateinit var accountUpdates: StateHolder
    lateinit var loginState: LoginState
    /** Where the trip's failures are reported: the presenter's logger. */
    val errorHandler: Any?
        get() = logger

    /** The app's graph, as handleState takes it from the module. */
    lateinit var appComponent: app.di.AppComponent
    /**
     * Set to true when the user opens tips editing (ordinal 2) and cleared when an amount is
     * submitted (ordinal 3); updateTips passes it into TipsInfo.
     */
    var tipsEdited = false
    /**
     * The coupon of the order's company. While null, updateTripOperations offers USE_COUPON
     * instead of CHANGE_COUPON, and updateTripState clears it when the order has no company id.
     */
    var coupon: Coupon? = null
    /**
     * The running coupon load. It is disposed before each reload and in onDestroy, and
     * updateTripOperations lists a coupon action only while this is null or cancelled.
     */
    var companyDisposable: MaybeSubscriber? = null
    /**
     * The running tips update. It is disposed before a new amount is sent and in onDestroy, so at
     * most one update reports back.
     */
    var tipsDisposable: Disposable? = null
    /**
     * While set, the countdown in TRANSFERRING targets this value plus the duration taken from the
     * TRANSFERRING status entry. While it is null, that status clears the countdown.
     */
    var waitDuration: Long? = null
    @JvmField
    var lastOrder: OrderDetails? = null
    /**
     * updateTripState pushes orderState here on every render. The two chains at the end of init
     * map each emission, let each distinct value through, and react to it.
     */
    val orderSubject: ValueSubject<Any?> = ValueSubject.create()
    /**
     * Posted on the main handler once the trip is STARTED and both the arrival time and the delay
     * are known. Its scheduled flag keeps it to one post, and onDestroy removes it.
     */
    val arrivalTimeoutTask = ArrivalTimeoutTask(this)
    @JvmField
    var orderState: CardSource = cardSource
    /** What the screen reaches around it (handler, components, dialer, app, listeners). */
    val environment = TripEnvironment(serviceProvider.context, components)
    /**
     * Its listener is registered with environment in init, and it is released in onDestroy.
     */
    val notificationController: TripNotificationController
    /**
     * The order's map screen, holding the driver marker, waypoint markers, search pulse and route
     * visibility. It is added to children in init and released in onDestroy.
     */
    val mapPresenterHolder: RouteOrderScreen

    /** The map screen of the order, under the name the countdown gives it (set with mapPresenterHolder). */
    @JvmField
    val routeScreen: RouteOrderScreen

    /** The map screen of the order, under the name the trip's result callbacks give it: it goes on the trip's map view. */
    @JvmField
    val routeHelper: RouteOrderScreen
    /**
     * Started with a target by updateArrivalTimer for STARTED and, when waitDuration is set, for
     * TRANSFERRING; for every other status it is stopped, zeroed and re-rendered.
     */
    val arrivalTimer: CountdownTimer
    val phoneDialer: PhoneDialer
    /**
     * Rebuilt by updateSosButton, with the company's SOS phone first and the settings' phone
     * second, so it holds zero, one or two numbers for the SOS branch of onEvent.
     */
    val sosNumbers: ItemsInfo

    /** When a store review is asked for during the trip. */
    val ratingState = RatingState(serviceProvider)

    /** The trip's tracking, reached through the session's components (their component is the trip's tracking module). */
    val trackingAdapter = TrackingAdapter(components)

    /**
     * This block runs before the second init block, so every lateinit that block reads
     * (paymentSync, profileInteractor, accountState, loginState, configState, cardsStore,
     * driverStore) is already set. Reordering the blocks would throw
     * UninitializedPropertyAccessException.
     */
    init {
        handleState(context.component.module)
    }

    init {
        val env = environment
        notificationController = TripNotificationController(serviceProvider, this)
        // The map screen is built on orderState and the main handler; routeScreen and routeHelper
        // then point at this same object.
        mapPresenterHolder = RouteOrderScreen(orderState, env.mainHandler())
        routeScreen = mapPresenterHolder
        routeHelper = mapPresenterHolder
        mapPresenterHolder.mapStyle = env.components.mapComponent.mapStyle()
        arrivalTimer = CountdownTimer(this, env.mainHandler(), 0)
        phoneDialer = env.phoneDialer()
        sosNumbers = ItemsInfo(3)
        pairFactory = EventFactory(14)

        setHeader(orderState.header())

        val children = this.children
        // The map screen and a TripChildController are registered as children of this controller,
        // and the notification listener is registered with the environment.
        children.add(mapPresenterHolder)
        children.add(TripChildController(this, 0))
        environment.register(notificationController.listener())

        val session = session()
        val paymentsStore = paymentSync.source.store
        // The payment sync task is subscribed once here; its disposable joins the others collected
        // below.
        val syncDisposable = Hooks.onTask(CallableTask(SyncCallable(paymentsStore, 1), 2)).subscribe()

        // Session updates pass through two mappings before reaching OrderEventHandler 1; like
        // every subscriber below, its errors go to Callbacks.errorConsumer.
        val tripUpdates = Hooks.onStream(StreamOperator(session.updates, StreamMapper(12), 5))
        val mappedUpdates = Hooks.onStream(StreamTransform(tripUpdates, StreamMapper(13), 3))
        val errorConsumer = Callbacks.errorConsumer
        val sessionSubscriber = CallbackSubscriber(OrderEventHandler(this, 1), errorConsumer)
        mappedUpdates.subscribe(sessionSubscriber)

        val profileChanges = profileInteractor.profileChanges()
        val profileSubscriber = CallbackSubscriber(OrderEventHandler(this, 5), errorConsumer)
        profileChanges.subscribe(profileSubscriber)

        // The account update stream is reached by casting down through the bindings built in
        // handleState; a different source type there would throw ClassCastException.
        val accountStream = ((accountState.source as SourceBinding).source as AccountUpdateSource).api.state.accountUpdates
        val mappedAccount = Hooks.onStream(StreamTransform(accountStream, OrderMappers(4), 3))
        val accountChanges = Hooks.onStream(StreamOperator(mappedAccount, OrderEventHandler(this, 6), 5))
        val accountSubscriber = CallbackSubscriber(OrderEventHandler(this, 8), errorConsumer)
        accountChanges.subscribe(accountSubscriber)

        val loginEvents = (loginState.source as LoginSource).loginEvents()
        // Login events refresh the map screen through RouteMapRefresher rather than a presenter
        // handler.
        val loginSubscriber = CallbackSubscriber(RouteMapRefresher(mapPresenterHolder, 27), errorConsumer)
        loginEvents.subscribe(loginSubscriber)

        val pendingRatings = (configState.source as ConfigSource).repository.cache.store.pendingRatings
        val ratingsSubscriber = CallbackSubscriber(OrderEventHandler(this, 9), errorConsumer)
        pendingRatings.subscribe(ratingsSubscriber)

        val cardsRepository = (cardsStore.source as CardsSource).repository
        // Added and removed cards are merged into one stream, so either change triggers handler
        // 10.
        val cardChanges = Stream.merge<Any>(cardsRepository.cardAdded, cardsRepository.cardRemoved)
        val cardsSubscriber = CallbackSubscriber(OrderEventHandler(this, 10), errorConsumer)
        cardChanges.subscribe(cardsSubscriber)

        val orderId = orderState.order().id
        // computeIfAbsent creates the subject for this order id on first use, so later lookups for
        // the same id get the same subject.
        val driverUpdates = ((driverStore.source as DriverSource).provider.get() as DriverRepository)
            .streams.computeIfAbsent(orderId, SubjectFactory(2)) as EventSubject<*>
        val driverSubscriber = CallbackSubscriber(OrderEventHandler(this, 11), errorConsumer)
        driverUpdates.subscribe(driverSubscriber)

        val driverChanges = (profileInteractor.source as SharedHolder).driverUpdates()
        // Driver updates are subscribed to twice: this chain passes through handler 7,
        // OrderMappers 5 and the OrderMappers 6 filter to reach handler 19, and the next chain
        // goes straight from handler 20 to handler 21.
        val mappedDriver = Hooks.onStream(StreamOperator(driverChanges, OrderEventHandler(this, 7), 5))
        val filteredDriver = Hooks.onStream(StreamOperator(mappedDriver, OrderMappers(5), 5)).filter(OrderMappers(6))
        val filteredSubscriber = CallbackSubscriber(OrderEventHandler(this, 19), errorConsumer)
        filteredDriver.subscribe(filteredSubscriber)

        val driverChangesAgain = (profileInteractor.source as SharedHolder).driverUpdates()
        val driverChangesStream = Hooks.onStream(StreamOperator(driverChangesAgain, OrderEventHandler(this, 20), 5))
        val driverChangesSubscriber = CallbackSubscriber(OrderEventHandler(this, 21), errorConsumer)
        driverChangesStream.subscribe(driverChangesSubscriber)

        val orderChanges = (profileInteractor.source as SharedHolder).orderUpdates()
        val orderChangesStream = Hooks.onStream(StreamOperator(orderChanges, OrderEventHandler(this, 22), 5))
        val orderChangesSubscriber = CallbackSubscriber(OrderEventHandler(this, 23), errorConsumer)
        orderChangesStream.subscribe(orderChangesSubscriber)

        // Each distinct value mapped from orderSubject by OrderMappers 7 is flat-mapped through
        // handler 0 with Int.MAX_VALUE concurrency, so the inner streams are not capped, and their
        // output goes to handler 2.
        val stateStream = Hooks.onStream(StreamOperator(orderSubject, OrderMappers(7), 5)).distinct()
            .flatMap<Any>(OrderEventHandler(this, 0), Int.MAX_VALUE)
        val stateSubscriber = CallbackSubscriber(OrderEventHandler(this, 2), errorConsumer)
        stateStream.subscribe(stateSubscriber)

        // Status values from orderSubject pass through distinct, so handler 3 and, after
        // OrderMappers 3, handler 4 only run for a value not seen before.
        val statusValues = Hooks.onStream(StreamOperator(orderSubject, OrderMappers(2), 5)).distinct()
        val statusChanges = Hooks.onStream(StreamTransform(statusValues, OrderEventHandler(this, 3), 2))
        val statusStream = Hooks.onStream(StreamOperator(statusChanges, OrderMappers(3), 5))
        val statusSubscriber = CallbackSubscriber(OrderEventHandler(this, 4), errorConsumer)
        statusStream.subscribe(statusSubscriber)

        // All thirteen long-lived subscriptions go into disposables. The coupon and tips
        // subscriptions are held in their own fields instead, because they are replaced during the
        // trip.
        val disposableArray = arrayOf<Disposable>(
            syncDisposable, sessionSubscriber, profileSubscriber, accountSubscriber, loginSubscriber,
            ratingsSubscriber, cardsSubscriber, driverSubscriber, filteredSubscriber, driverChangesSubscriber,
            orderChangesSubscriber, stateSubscriber, statusSubscriber
        )
        disposables.addAll(*disposableArray)

        // The first render runs here, without waiting for any stream to emit.
        updateTripState()
        updateTips()
        // The add-card info shows only when there are no saved cards and orderState has a card
        // token. For example, no cards plus a token gives true, and one saved card gives false
        // whatever the token.
        val showAddCard = if ((cardsStore.source as CardsSource).repository.cards.values.isEmpty()) {
            Texts.isPresent(orderState.cardToken())
        } else {
            false
        }
        send(TripScreenAction.SHOW_ADD_CARD_INFO, showAddCard)
        updateSosButton()
    }

    /**
     * Takes the module's app component and fills the text resources, trip map, every lateinit
     * collaborator and stateHolder. Each required value (resources, handler, locale settings,
     * preferences, navigator) goes through Hooks.requireValue before use.
     */
    override fun handleState(component: FlowController) {
        val appComponent = component.appComponent
        this.appComponent = appComponent
        val resources = appComponent.resources()
        Hooks.requireValue(resources)
        localization = TextResources(resources)
        val handler = appComponent.mainHandler()
        Hooks.requireValue(handler)
        val localeSettings = appComponent.localeProvider.get() as LocaleSettings
        Hooks.requireValue(localeSettings)
        val map = TripMap(resources, handler, localeSettings)
        map.styleProvider = component.mapStyleProvider.get() as MapStyleProvider
        tripMap = map

        val dataComponent = component.dataComponent
        val shareService = (dataComponent.shareServiceProvider as CachedProvider).get() as ShareService
        val shareApi = (dataComponent.apiProvider as CachedProvider).get() as ApiClient
        val profileSource = ProfileSource(shareApi)
        // The share-link source pairs the share service with a ProfileSource over the API client;
        // the dispatcher wraps it for the share action.
        val shareLinkSource = ShareLinkSource(1, shareService, profileSource)
        dispatcher = Dispatcher(shareLinkSource, 18)
        companyState = component.orderInteractor()

        val tipsApi = component.apiProvider.get() as ApiClient
        val preferences = component.appComponent.preferencesProvider.get() as Preferences
        Hooks.requireValue(preferences)
        // Tips go through a TipsRepository over the API client and preferences, wrapped in a
        // SharedHolder and an OrderInteractor.
        val tipsRepository = TipsRepository(tipsApi, preferences)
        val tipsHolder = SharedHolder(tipsRepository, 15)
        tipsProvider = OrderInteractor(tipsHolder)

        val repoComponent = component.repoComponent
        cardsStore = repoComponent.cardsHolder()
        driverStore = repoComponent.driverStore()
        tipsDefaults = component.tipsDefaults()
        val navigator = component.navComponent.navigator()
        Hooks.requireValue(navigator)
        contactActions = navigator
        tripRepository = dataComponent.tripRepository()
        paymentSync = component.paymentSync()
        configState = component.configState()
        profileInteractor = component.profileInteractor()

        val accountApi = (dataComponent.apiProvider as CachedProvider).get() as ApiClient
        // accountState and accountUpdates are separate holders, each over its own SourceBinding
        // and source taken from the data component's API provider.
        val accountSource = AccountUpdateSource(accountApi)
        val accountBinding = SourceBinding(accountSource, 2)
        accountState = StateHolder(accountBinding, 24)

        val profileApi = (dataComponent.apiProvider as CachedProvider).get() as ApiClient
        val updatesSource = ProfileSource(profileApi)
        val updatesBinding = SourceBinding(updatesSource, 1)
        accountUpdates = StateHolder(updatesBinding, 23)
        loginState = component.loginState()
        // The trip screen's view model, with what the session's screens share (the route's points named as the other route screens name them).
        stateHolder = app.customer.ui.TripPresenter(serviceProvider as app.services.ServiceProvider,
            app.dispatch12.UiHandler(android.os.Looper.getMainLooper()), app.platform.ShareHelper(appComponent.appContext().application)).also { it.sessionHolder = appComponent.sessionHolder(); it.addressFormatter = component.accountProvider.get() as formatting.AddressFormatter }
    }

    /**
     * Opens the order's contact screen (request 10). A result that passes ResultCheck 18 reaches
     * OrderEventHandler 16, and errors go to ErrorReporter. The subscription joins disposables.
     */
    fun requestDriverContact() {
        val navigator = contactActions
        val state = orderState
        val request = OrderScreenRequest(navigator, state, 10)
        val handler = TripScreenCallback(navigator, 7)
        val result = (navigator.router as ScreenRouter).open(this, request, handler)
        val confirmed = Hooks.onMaybe(MaybeOperator(result, ResultCheck(18), 1))
        val callback = OrderEventHandler(this, 16)
        val disposableArray = arrayOf<Disposable>(
            confirmed.subscribe(callback, ErrorReporter(errorHandler, 3), Callbacks.noAction)
        )
        disposables.addAll(*disposableArray)
    }

    /**
     * Clears and refills sosNumbers, then shows the SOS button only if a number is left. For
     * example, a company phone A and a settings phone B give [A, B] and the button is shown; with
     * neither phone the list is empty and the button hidden.
     */
    fun updateSosButton() {
        val company = orderState.company()
        val settings: Settings = configState.settings() as CustomerSettings
        val numbers = sosNumbers
        val items = numbers.items
        items.clear()
        if (company != null) {
            val companyPhone = company.sosPhone
            if (companyPhone != null) {
                items.add(companyPhone)
            }
        }
        val settingsPhone = settings.sosPhone
        if (settingsPhone != null) {
            items.add(settingsPhone)
        }
        val hasNumbers = !numbers.items.isEmpty()
        send(TripScreenAction.SHOW_SOS_BUTTON, hasNumbers)
    }

    /**
     * Re-renders the whole trip from orderState: the driver marker, the driver info and contact
     * toggles, the company coupon and operations, the waypoint markers and route visibility, the
     * orderSubject emission, the countdown and the arrival timeout.
     */
    fun updateTripState() {
        val currentDriver: Driver? = orderState.driver
        val driverSession = if (currentDriver != null) currentDriver.session else null
        // A position exists only when the driver has a session with a location; otherwise null is
        // passed to the marker.
        val driverLocation: Position? = driverSession?.location?.let { Position.of(it) }
        val mapScreen = mapPresenterHolder
        mapScreen.driverLocation = driverLocation
        val driverMarker = mapScreen.driverMarker
        driverMarker.setPosition(driverLocation)
        // Visibility is switched on only once; when the marker is already attached (its handle is
        // non-null), its view is made visible directly.
        if (!driverMarker.visible) {
            driverMarker.visible = true
            val handle = driverMarker.handle
            if (handle != null) {
                (handle.view as MarkerView).setVisible(true)
            }
        }
        mapScreen.refresh(true)

        val driver: Driver? = orderState.driver
        val style: VehicleStyle? = if (driver != null) {
            val car = driver.car()
            val model = car?.model
            model?.style
        } else {
            null
        }
        // The marker's icon is replaced only when the driver's car model has a style; otherwise
        // the marker keeps its current icon.
        if (style != null) {
            val color = e4_2.l(style)
            mapScreen.driverMarker.setIcon(ColorIcon(color))
        }

        updateTripMode()
        val details = orderState.order().details
        val waypoints = details?.waypoints
        val countDetails = orderState.order().details
        // The last waypoint index is the count minus one: three waypoints give 2, and missing
        // details give -1.
        val lastIndex = (if (countDetails == null) 0 else countDetails.waypointCount()) - 1
        val startedState = orderState
        val startedTime = startedState.durationOf(startedState.statusEntry(OrderStatus.STARTED, false))
        send(TripScreenAction.SET_WAYPOINTS_INFO, ItemsInfo(waypoints, lastIndex, startedTime))
        val driverInfo: Driver? = orderState.driver
        send(TripScreenAction.SET_DRIVER_INFO, driverInfo?.let { app.messages.ChatMessageWrapper(it.session) })
        // Calls need a valid driver phone. Messages need order chat or a valid phone: with chat
        // off and a valid phone both are enabled, and with chat on and no driver only messages are
        // enabled.
        val callsEnabled = driverInfo != null && Texts.isValid(driverInfo.phone())
        send(TripScreenAction.ENABLE_CALLS, callsEnabled)
        val order = orderState.order()
        val messagesEnabled = order != null && order.chatEnabled ||
            driverInfo != null && Texts.isValid(driverInfo.phone())
        send(TripScreenAction.ENABLE_MESSAGES, messagesEnabled)
        val company = orderState.company()
        val companyName = company?.name
        send(TripScreenAction.SET_COMPANY_NAME, companyName)

        val couponState = orderState
        // The previous coupon load is disposed first, so only the load for the current company id
        // reports back.
        DisposeUtils.dispose(companyDisposable)
        val companyId = couponState.companyId()
        if (companyId == null) {
            if (coupon != null) {
                coupon = null
                updateTripOperations()
            }
        } else {
            companyDisposable = companyState.loadCoupon(companyId)
                .subscribe(OrderEventHandler(this, 17), Callbacks.errorConsumer, Callbacks.noAction) as MaybeSubscriber
        }
        updateTripOperations()

        val routeState = orderState
        mapScreen.orderState = routeState
        val viewModel = mapScreen.viewModel
        val markers = mapScreen.markers
        val status = routeState.status()
        val transferring = OrderStatus.TRANSFERRING
        // The markers are rebuilt from scratch on every call; in TRANSFERRING the map focus is
        // cleared first, and focusIndex is always reset to -1.
        if (status == transferring) {
            mapScreen.setFocus(null)
        }
        for (marker in markers as ArrayList<Marker>) {
            marker.remove()
        }
        markers.clear()
        mapScreen.focusIndex = -1
        // Outside TRANSFERRING only a pickup marker is drawn, without a label; in TRANSFERRING the
        // route's waypoints are drawn instead.
        if (mapScreen.orderState.status() != transferring) {
            val pickup: OrderWaypoint? = mapScreen.orderState.pickup()
            val position: Position? = pickup?.position
            if (position != null) {
                val point = MapPoints.toMapPoint(position)
                val marker: Marker = WaypointMarker(0, "PICKUP_WAYPOINT", point)
                markers.add(marker)
                marker.setLabel(null)
                if (!marker.visible) {
                    marker.visible = true
                    val handle = marker.handle
                    if (handle != null) {
                        (handle.view as MarkerView).setVisible(true)
                    }
                }
                mapScreen.addMarker(marker)
            }
        } else {
            val routePoints = mapScreen.orderState.waypoints()
            if (routePoints != null) {
                val size = routePoints.size
                for (index in 1 until size) {
                    val position = routePoints[index] as Position?
                    if (position != null) {
                        // For example, with three route points, index 1 becomes
                        // STOP_WAYPOINT_SINGLE labelled "1" and index 2 becomes DROPOFF_WAYPOINT
                        // without a label. With four points, indexes 1 and 2 are STOP_WAYPOINT
                        // labelled "1" and "2".
                        val tag = if (index == 0) {
                            "PICKUP_WAYPOINT"
                        } else if (index == size - 1) {
                            "DROPOFF_WAYPOINT"
                        } else if (index == 1 && size == 3) {
                            "STOP_WAYPOINT_SINGLE"
                        } else {
                            "STOP_WAYPOINT"
                        }
                        val label: TextLabel? = if (index != 0 && index != size - 1) {
                            TextLabel(index.toString())
                        } else {
                            null
                        }
                        val point = MapPoints.toMapPoint(position)
                        val marker: Marker = WaypointMarker(0, tag, point)
                        markers.add(marker)
                        marker.setLabel(label)
                        if (!marker.visible) {
                            marker.visible = true
                            val handle = marker.handle
                            if (handle != null) {
                                (handle.view as MarkerView).setVisible(true)
                            }
                        }
                        mapScreen.addMarker(marker)
                    }
                }
            }
        }
        // The bounds are fitted only after every marker is added, so the view covers them all.
        mapScreen.fitBounds()
        mapScreen.refresh(true)
        val currentStatus = routeState.status()
        // The route is hidden while searching. Pickup visibility is republished only when the
        // route's visibility flips: INVISIBLE while searching, otherwise the visibility for the
        // map's mode.
        val searching = OrderStatuses.searching.contains(currentStatus)
        val routeVisible = !searching
        viewModel.routeShown.publish(routeVisible)
        if (mapScreen.routeVisible != routeVisible) {
            mapScreen.routeVisible = routeVisible
            val mode = mapScreen.mode
            val visibility = if (!searching) mapScreen.visibilityFor(mode) else Visibility.INVISIBLE
            viewModel.pickupVisibility.publish(visibility)
        }

        // This emission feeds the two orderSubject chains set up in init.
        orderSubject.onNext(orderState)
        updateArrivalTimer()

        // The timeout is posted at most once: after the arrival time plus the order's arrival
        // delay. For example, an arrival 60000 ms away with a delay of 30000 posts it after 90000
        // ms.
        if (orderState.status() == OrderStatus.STARTED) {
            val task = arrivalTimeoutTask
            if (!task.scheduled) {
                val arrivingTime = orderState.arrivalTime()
                val options = orderState.order().options
                val arrivalDelay: Optional<Long> = if (options == null) {
                    Optional.empty()
                } else {
                    val arrival = options.arrival
                    Optional.ofNullable(arrival?.delay)
                }
                if (arrivingTime != null && arrivalDelay.isPresent) {
                    val delay = arrivingTime - System.currentTimeMillis()
                    val postDelay = arrivalDelay.get() + delay
                    task.scheduled = true
                    environment.mainHandler().postDelayed(task, postDelay)
                }
            }
        }
    }

    /**
     * Maps the order status to a TripStatus, checked in order: searching, search exceeded,
     * arrived, in progress, transferring, review summary. A status matching none of these sends
     * nothing, so the screen keeps its last state. Searching also toggles the map's search pulse.
     */
    fun updateTripMode() {
        val status = orderState.status()
        val searching = OrderStatuses.searching.contains(status)
        val searchStatus = TripStatus.SEARCH
        val tripStatus: TripStatus? = if (searching) {
            searchStatus
        } else if (status == OrderStatus.CANCELLED_SEARCH_EXCEEDED) {
            TripStatus.CANCELLED
        } else if (status == OrderStatus.ARRIVED) {
            TripStatus.ARRIVED
        } else if (OrderStatuses.inProgress.contains(status)) {
            // An in-progress trip shows COMPLETING_PREVIOUS_ORDER only while a linked order with
            // an id is not yet completed.
            val linkedOrder = orderState.order().linkedOrder
            if (linkedOrder != null && linkedOrder.orderId != null && !linkedOrder.completed) {
                TripStatus.COMPLETING_PREVIOUS_ORDER
            } else {
                TripStatus.STARTED
            }
        } else if (OrderStatuses.transferring.contains(status)) {
            TripStatus.TRANSFERRING
        } else if (status == OrderStatus.REVIEW_SUMMARY) {
            TripStatus.REVIEW_SUMMARY
        } else {
            null
        }

        if (tripStatus != null) {
            send(TripScreenAction.SET_TRIP_STATE, tripStatus)
        }

        val mapScreen = mapPresenterHolder
        // While searching, the pulse is centered on the first waypoint and update runs only when
        // it switches on. Any other state switches an active pulse off.
        if (tripStatus == searchStatus) {
            val details = orderState.order().details
            val firstWaypoint: OrderWaypoint? = if (details != null && details.waypointCount() > 0) {
                details.waypointAt(0)
            } else {
                null
            }
            val pickupPosition = firstWaypoint!!.position
            val pulse = mapScreen.searchPulse
            pulse.center = pickupPosition
            if (!pulse.active) {
                pulse.active = true
                pulse.update()
                return
            }
        } else {
            val pulse = mapScreen.searchPulse
            if (pulse.active) {
                pulse.active = false
                pulse.update()
            }
        }
    }

    /**
     * Sets the countdown per status: STARTED counts to the arrival time, and TRANSFERRING counts
     * to waitDuration plus the transfer time when waitDuration is set. Every other case stops the
     * tick, zeroes the elapsed time, drops the target and renders.
     */
    fun updateArrivalTimer() {
        val status = orderState.status()
        val timer = arrivalTimer
        if (status == OrderStatus.STARTED) {
            timer.start(orderState.arrivalTime())
            return
        }
        if (status == OrderStatus.ARRIVED) {
            if (timer.running) {
                timer.handler.removeCallbacks(timer.tick)
                timer.running = false
            }
            timer.elapsed = 0
            timer.target = null
            timer.render()
            return
        }
        if (status == OrderStatus.TRANSFERRING) {
            if (waitDuration != null) {
                val state = orderState
                val transferTime: Long = state.durationOf(state.statusEntry(OrderStatus.TRANSFERRING, true))
                timer.start(waitDuration!! + transferTime)
                return
            }
            if (timer.running) {
                timer.handler.removeCallbacks(timer.tick)
                timer.running = false
            }
            timer.elapsed = 0
            timer.target = null
            timer.render()
            return
        }
        if (timer.running) {
            timer.handler.removeCallbacks(timer.tick)
            timer.running = false
        }
        timer.elapsed = 0
        timer.target = null
        timer.render()
    }

    /**
     * Tips are offered only when the order enables them, details exist, the converted tips payment
     * types (an empty list when absent) contain CREDIT_CARD, and at least one card is saved. The
     * availability, amount, suggestions and edited flag go to the screen as TipsInfo.
     */
    fun updateTips() {
        val options = orderState.order().options
        val details = orderState.order().details
        val tipsAvailable: Boolean
        if (options != null && options.tipsEnabled && details != null) {
            val paymentTypes = details.tipsPaymentTypes
            tipsAvailable = b4_2.l(paymentTypes ?: ArrayList<Any>()).contains(PaymentType.CREDIT_CARD) &&
                !(cardsStore.source as CardsSource).repository.cards.values.isEmpty()
        } else {
            tipsAvailable = false
        }
        val amount = orderState.tipsAmount()
        val suggestions = TipsDefaults.suggestions
        val edited = tipsEdited
        send(TripScreenAction.SET_TIPS_INFO, TipsInfo(tipsAvailable, amount, suggestions, edited))
    }

    /**
     * Builds the operations menu in a fixed order: a coupon item, share, details, and cancel while
     * in progress. For example, with no corporate payment, no coupon, no coupon load and an
     * in-progress trip, it gives [USE_COUPON, SHARE_ORDER, SHOW_TRIP_DETAILS, CANCEL_TRIP].
     */
    fun updateTripOperations() {
        val operations = ArrayList<Any?>()
        val disposable = companyDisposable
        if (disposable == null || disposable.isCancelled()) {
            val methods = orderState.order().details?.paymentTypes
            if (!(methods ?: ArrayList<Any>()).contains(PaymentType.CORPORATE_ACCOUNT)) {
                val currentCoupon = coupon
                val action = if (currentCoupon != null) TripAction.CHANGE_COUPON else TripAction.USE_COUPON
                operations.add(OperationItem(action, currentCoupon))
            }
        }
        operations.add(OperationItem(TripAction.SHARE_ORDER, null))
        operations.add(OperationItem(TripAction.SHOW_TRIP_DETAILS, null))
        val status = orderState.status()
        if (OrderStatuses.inProgress.contains(status)) {
            operations.add(OperationItem(TripAction.CANCEL_TRIP, null))
        }

        send(TripScreenAction.SHOW_TRIP_OPERATIONS, operations)
    }

    /**
     * Dispatches on the ordinal of TripActionEvent, so reordering or inserting enum constants
     * silently reroutes every branch below.
     */
    override fun onEvent(event: UiEvent) {
        val errorConsumer = Callbacks.errorConsumer
        val enumEvent: EnumEvent = event as app.events.TripEvent
        val type = enumEvent.type
        val data = enumEvent.data
        val ordinal = (type as app.events.TripActionEvent).ordinal
        val cancelConfirmation = TripScreenAction.SHOW_CANCELLATION_CONFIRMATION
        val disposables = this.disposables
        val dialer = phoneDialer
        when (ordinal) {
            // Calls the driver only when the phone is valid.
            0 -> {
                TrackingEvent.track("Order_Call")
                val phone = orderState.driver.phone()
                if (Texts.isValid(phone)) {
                    dialer.call(phone)
                }
            }

            // With order chat enabled this opens the chat screen. Otherwise it sends an SMS to the
            // number's international form, logging a warning when that form is missing; a phone
            // that doesn't parse does nothing.
            1 -> {
                val order = orderState.order()
                if (order != null && order.chatEnabled) {
                    TrackingEvent.track("Chat_IconTap")
                    val navigator = contactActions
                    val state = orderState
                    disposables.addAll(
                        navigator.show(this, OrderScreenRequest(navigator, state, 6), TripScreenCallback(navigator, 4))
                            .subscribe()
                    )
                    return
                }
                TrackingEvent.track("Order_SMS")
                val number = dialer.parse(orderState.driver.phone())
                if (number != null) {
                    val international = number.international()
                    if (international != null) {
                        dialer.sendSms(international)
                    } else {
                        dialer.log.warn("International number is null for the phone: " + number.toString())
                    }
                    return
                }
            }

            // Opens tips editing by marking it edited and resending TipsInfo.
            2 -> {
                val counter = TripAnalytics.counter
                TrackingEvent.track("Trip_TipsChange")
                tipsEdited = true
                updateTips()
                return
            }

            // Submits a tips amount. The repository is called only when the amount differs from
            // the current one; otherwise a completed task stands in, so the progress flow and
            // handler 13 still run. Failures resume through TripCallback 0 and are reported to
            // ErrorReporter.
            3 -> {
                tipsEdited = false
                val total = data as Double
                DisposeUtils.dispose(tipsDisposable)
                send(TripScreenAction.SHOW_PROCESSING_PROGRESS, true)
                val interactor = tipsProvider
                val state = orderState
                val update: Task
                if (total != state.tipsAmount()) {
                    val repository = (interactor.source as SharedHolder).value as TipsRepository
                    update = repository.updateTips(state.order().id, state.companyId(), total)
                } else {
                    update = Hooks.onTask(CompletedTask.INSTANCE)
                }
                val withFallback = Hooks.onTask(ErrorResumeTask(update, TripCallback(this, 0), 0))
                val handled = withFallback.peek(ErrorReporter(errorHandler, 2)).peek(OrderEventHandler(this, 13))
                tipsDisposable = Hooks.onTask(TaskOperator(3, handled, Callbacks.acceptAll)).subscribe()
                val counter = TripAnalytics.counter
                TrackingEvent.trackWith("Trip_TipsChangeAmountSelect", AmountParams(1, total))
                return
            }

            // Opens the trip details screen built from orderState; its result goes to handler 12.
            4 -> {
                val navigator = contactActions
                val tripDetails = TripDetailsFactory.create(orderState)
                val request = DetailsScreenRequest(navigator, tripDetails, 1)
                val handler = TripScreenCallback(navigator, 3)
                disposables.addAll(
                    (navigator.router as ScreenRouter).open(this, request, handler)
                        .subscribe(OrderEventHandler(this, 12), errorConsumer, Callbacks.noAction)
                )
                return
            }

            5 -> {
                // The nested dispatch runs on the TripAction passed as the event's data.
                when ((data as TripAction).ordinal) {
                    // Opens the coupon screen; a result that passes ResultCheck 20 goes to handler
                    // 18.
                    0 -> {
                        val navigator = contactActions
                        val request = CouponScreenRequest(navigator, 16)
                        val handler = TripScreenCallback(navigator, 13)
                        val result = (navigator.router as ScreenRouter).open(this, request, handler)
                        val selected = Hooks.onMaybe(MaybeFilter(result, ResultCheck(20), 0))
                        val callback = OrderEventHandler(this, 18)
                        disposables.addAll(Hooks.onTask(TaskOperator(5, selected, callback)).subscribe())
                        return
                    }

                    1 -> {
                        val navigator = contactActions
                        val state = orderState
                        disposables.addAll(
                            navigator.show(this, OrderScreenRequest(navigator, state, 9), TripScreenCallback(navigator, 6))
                                .subscribe()
                        )
                        return
                    }

                    // The screen's result is observed by a CallbackTaskObserver with TripCallback
                    // 3, which is kept in disposables.
                    2 -> {
                        val navigator = contactActions
                        val state = orderState
                        val screen = navigator.show(this, OrderScreenRequest(navigator, state, 12), TripScreenCallback(navigator, 12))
                        val callback = TripCallback(this, 3)
                        val observer = CallbackTaskObserver(0, errorConsumer, callback)
                        screen.subscribeWith(observer)
                        disposables.addAll(observer)
                        return
                    }

                    // Shares the order. The link request for the order id is tried first, and
                    // ShareLinkRequest stands in through orElse when it yields nothing. Handler 14
                    // and TripCallback 2 wrap the single, and the link reaches handler 15.
                    3 -> {
                        val holder = dispatcher
                        val orderId = orderState.order().id
                        val linkSource = holder.source as ShareLinkSource
                        val service = linkSource.service as ShareService
                        val linkRequest = com.google.firebase.messaging.h_2(7, service, orderId)
                        val storedLink = Hooks.onMaybe(MaybeFromSource(linkRequest))
                        val fallback = ShareLinkRequest(0, linkSource, orderId)
                        val shareLink = storedLink.orElse(Hooks.onSingle(SingleFromSource(fallback, 0)))
                        val withProgress = Hooks.onSingle(SingleOperator(shareLink, OrderEventHandler(this, 14), 2))
                        val completed = Hooks.onSingle(SingleTransform(withProgress, TripCallback(this, 2), 2))
                        val observer = CallbackTaskObserver(1, OrderEventHandler(this, 15), errorConsumer)
                        completed.subscribeWith(observer)
                        disposables.addAll(observer)
                        return
                    }

                    4 -> {
                        // Before ARRIVED, cancelling first asks for confirmation; at ARRIVED the
                        // contact request opens instead.
                        if (orderState.status() != OrderStatus.ARRIVED) {
                            sendEvent(cancelConfirmation)
                            return
                        }
                        requestDriverContact()
                        return
                    }

                    else -> {
                    }
                }
            }

            6 -> {
                sendEvent(cancelConfirmation)
                return
            }

            7 -> {
                requestDriverContact()
                return
            }

            // With one SOS number it dials directly, and with two it opens a chooser holding both.
            // With none it does nothing, but "Trip_SOS" is tracked in every case.
            8 -> {
                val numbers = sosNumbers.items
                if (numbers.size == 1) {
                    dialer.call(numbers[0] as String)
                    TrackingEvent.trackWith("Trip_SOSCalled", TimedParams(Timing.INSTANTLY, 6))
                } else if (numbers.size > 1) {
                    val navigator = contactActions
                    val first = numbers[0] as String
                    val second = numbers[1] as String
                    disposables.addAll(
                        navigator.show(this, SosScreenRequest(navigator, first, second, 1), TripScreenCallback(navigator, 2))
                            .subscribe()
                    )
                }
                val counter = TripAnalytics.counter
                TrackingEvent.trackWith("Trip_SOS", StringParam("active", 7))
                return
            }

            9 -> {
                close()
                return
            }

            // Keeps the order details in lastOrder and closes with RECREATE_ORDER.
            10 -> {
                val counter = TripAnalytics.counter
                TrackingEvent.track("DEV_Order_Recreate")
                lastOrder = orderState.order().details
                navigationAction = NavigationAction.RECREATE_ORDER
                close()
                return
            }

            // Clears the pickup and closes, sending the user back to pick a location.
            11 -> {
                val state = orderState
                if (state != null) {
                    state.clearPickup()
                }
                navigationAction = NavigationAction.PICKUP_LOCATION
                close()
                return
            }

            // Opens this app's notification settings. FLAG_ACTIVITY_NEW_TASK is needed because the
            // intent starts from the application context, and the failure text is passed along
            // with the intent.
            12 -> {
                val context: PassengerApp = environment.appHolder().app
                val intent = Intent()
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val error = context.getString(R.string.General_NotificationServices_Toast_FailedOpenSettings)
                android.support.v4.media.session.b_2.B(context, intent, error)
                return
            }

            else -> {
            }
        }
    }

    /**
     * A reversed transition always slides right to left; otherwise the configured transition is
     * used.
     */
    override fun getTransitionType(): TransitionType {
        if (reversedTransition) {
            return TransitionType.RIGHT_TO_LEFT
        }
        return transition
    }

    /** Once the screen's views are bound, the trip's overlays go on its map (TripResultCallback 0). */
    override fun bindScreen(activity: Any?) {
        super.bindScreen(activity)
        // The callback joins resultCallbacks and is invoked at once with the bound activity.
        val mapView = TripResultCallback(this, 0)
        resultCallbacks.add(mapView)
        mapView.onSubscribed(activity)
    }

    /**
     * After the base teardown, this removes a pending arrival timeout, disposes the separately
     * held coupon and tips subscriptions, and releases the notification controller and map screen.
     */
    override fun onDestroy() {
        super.onDestroy()

        val handler = environment.mainHandler()
        val task = arrivalTimeoutTask
        if (task.scheduled) {
            handler.removeCallbacks(task)
        }

        DisposeUtils.dispose(companyDisposable)
        DisposeUtils.dispose(tipsDisposable)
        notificationController.release()
        mapPresenterHolder.release()
    }

    /** The name the trip's callbacks give [send]. */
    fun sendAction(action: TripScreenAction, value: Any?) = send(action, value)

    /** The name the deferred trip actions give [send]. */
    fun showScreen(action: TripScreenAction, value: Any?) = send(action, value)

    /** Renders the trip anew from the current order state. */
    fun refreshState() = updateTripState()

    /** The trip's map: its resources, handler, locale and style. */
    lateinit var tripMap: TripMap

    /** The route point the trip is at; [onRoutePointChanged] runs when another one comes. */
    var currentRoutePoint: app.route.RoutePoint? = null

    /** Renders the trip anew for the route point it is at now. */
    fun onRoutePointChanged() = updateTripState()

    /** The texts and formats of the trip screen (the countdown's minutes). */
    lateinit var localization: TextResources


    /** The map screen of the order, under the name the trip's callbacks give it. */
    val mapPresenter: RouteOrderScreen
        get() = mapPresenterHolder

    /** Where the screen goes back to when it closes, under this presenter's name for it. */
    var navigationAction: NavigationAction
        get() = backAction
        set(value) {
            // Writes the base presenter's backAction, which the recreate and pickup branches of
            // onEvent set just before close().
            backAction = value
        }
}
