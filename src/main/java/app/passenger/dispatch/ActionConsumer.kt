/*
 * Runs one of thirty numbered actions, plus a default, each time a value is accepted. The kind
 * fixed at construction picks the branch, the target is the object that branch acts on, and the
 * accepted value is its argument. Each branch casts both to the types it expects, so a mismatched
 * pair fails at the first cast. Branches fill an analytics event from a trip, mark and frame map
 * points, open screens through a navigator, update presenter selections, wire place-selection
 * subscriptions and splice an encoded DNS question into a query template. The consumer keeps no
 * mutable state of its own; every change lands on the target or the value.
 */
package app.passenger.dispatch

import android.app.Activity
import android.content.pm.ShortcutManager
import android.view.View

import com.lanviren.taxi.android.presentation.view.AuthActivity
import com.lanviren.taxi.android.presentation.view.DocumentsActivity
import com.lanviren.taxi.android.presentation.view.RateTripActivity
import com.lanviren.taxi.android.presentation.view.SignInStatusActivity
import com.lanviren.taxi.android.presentation.view.UserInfoActivity
import com.lanviren.taxi.customer.view.CustomerCancelOrderActivity
import com.lanviren.taxi.customer.view.CustomerMainActivity
import com.lanviren.taxi.customer.view.CustomerTripActivity
import com.lanviren.taxi.customer.view.CustomerTripTotalActivity
import com.lanviren.taxi.customer.view.CustomerTripsActivity

import analytics.AnalyticsEvent

import cancel.CancelOrderView

import children.ChildManager

import commands.PhoneCommand
import commands.SignUpCommand

import config.ConfigValue

import core.BaseManager

import dns.DnsQuestion

import dnswire.DnsMessageWriter

import doh.DnsQueryTemplate

import documents.DocumentEntry

import encoding.BinaryEncoding

import enums.EnumOrdinals

import results.Failures

import formatting.AmountFormatter
import format.TipFormatter

import app.ride.MultiTaskRunnable as ActionFunction

import lazy.LazyValue

import java.util.ArrayList
import java.util.Random
import java.util.function.BiConsumer
import java.util.function.Consumer

import kotlin.Function0

import lists.PagedHistoryPresenter
import lists.PagedListPresenter

import mail.Emails

import app.model.EntityId

import app.order.ui.MapViewEvent
import app.order.ui.OrderInfo

import pages.PagePresenter

import pageview.PageView

import paging.PageEvent

import phone.CountryCode
import app.dispatch12.PhoneDialer

import app.filter2.MainPresenter as AddressPresenter
import app.filter2.EventDispatcher
import app.filter2.PlaceEventHandler
import app.filter2.PlacePickerPresenter
import app.filter2.ResultHandler
import app.filter2.WaypointPresenter

import profile.PhonePresenter

import io.reactivex.rxjava3.disposables.Disposable

import registration.RegistryEntry

import registry.Registry

import dns.DnsResolver

import functions.Callbacks

import screens.AppNavigator

import selection.SelectionHolder

import shortcuts.ShortcutRegistry

import app.flow2.AuthStep
import app.flow2.CompanyOrDemoStep
import app.flow2.FirstSignInCompletedStep
import app.flow2.ProfileStep
import app.flow2.SignInStep

import signup.SignUpPresenter

import steps.TripStep

import io.reactivex.rxjava3.subjects.Subject

import support.EmailRequest

import app.dispatch11.Dispatcher

import app.navigation.ActionObserver

import app.navigation.TransitionType

import trip.TripState

import tripflow.TripScreenRouter

import list.items.ContentListItem
import list.items.ListContract

import app.form.MapController
import app.form.ValueBinding

import util.Amounts
import app.util4.GeoUtils
import app.util4.KeyValuePair

import app.passenger.wiring.PassengerHolder

// Consumer that runs one of several fixed actions on [target], selected by [kind].
class ActionConsumer(@JvmField val target: Any?, @JvmField val kind: Int) : Consumer<Any?> {

    /**
     * The resolver argument is not kept; only the question is bound, with kind 19, so each
     * accepted query template gets this question written into its placeholder.
     */
    constructor(resolver: DnsResolver, question: DnsQuestion) : this(question, 19)

    /** Kind 19 for a request's question, as a query handler customizes its request with it. */
    constructor(handler: app.dnshandler.DnsQueryHandler, request: dns.DnsRequest) : this(request.question, 19)

    /**
     * Returns nothing: every branch works only through side effects on target or value, and any
     * exception thrown by a branch propagates to the caller.
     */
    override fun accept(value: Any?) {
        when (kind) {
            0 -> {
                // Fills the event from the trip's current order; a missing route still writes
                // mileage and duration, as 0.0, so the same keys are present on every event.
                val controller = target as TripState
                val context = value as AnalyticsEvent
                val totalEstimation = if (controller.order().route != null)
                    controller.order().route!!.distance
                else
                    null
                val estimatedTime = if (controller.order().route != null)
                    controller.order().route!!.duration
                else
                    null
                context.putString(
                    "schedule type",
                    if (controller.isPreOrder()) "pre-order" else "regular"
                )
                context.putNamed(controller.serviceType(), "service type")
                context.putString("promo", if (controller.promoCode() != null) "yes" else "no")
                context.putNamed(
                    if (controller.paymentMethod() != null) controller.paymentMethod()!!.title else null,
                    "final payment method"
                )
                // A missing estimation gives a null cost, which is passed unchanged to the
                // formatter and to Amounts.
                val estimatedCost = AmountFormatter.DEFAULT.format(controller.order().estimation?.cost)
                context.putString("estimated cost", estimatedCost)
                context.putNumber(
                    "estimated cost amount",
                    Amounts.amountOf(
                        controller.order().estimation?.cost
                    )
                )
                context.putString("cost", AmountFormatter.DEFAULT.format(controller.cost()))
                context.putNumber("cost amount", Amounts.amountOf(controller.cost()))
                context.putString("tip", TipFormatter.DEFAULT.format(controller.tip()))
                context.putNumber("mileage", if (totalEstimation != null) totalEstimation.toDouble() else 0.0)
                context.putNumber("duration", if (estimatedTime != null) estimatedTime.toDouble() else 0.0)
                // Revenue and currency come from the final cost, not from the estimated cost
                // recorded above.
                context.revenue = Amounts.amountOf(controller.cost())
                context.currency = Amounts.currencyOf(controller.cost())
            }

            1 -> {
                val routeData = target as OrderInfo
                val mapController = value as MapController
                // Pickup comes from the restaurant field and must convert, while the final point
                // comes from city and may be null; addMarker is then called with that null as
                // well.
                val from = GeoUtils.toLocation(routeData.restaurant)
                val toFinal = GeoUtils.toLocationOrNull(routeData.city)
                mapController.addMarker("PICKUP_LOCATION", from)
                mapController.addMarker("FINAL_DROPOFF_LOCATION", toFinal)
                // Each point gets a 100.0 by 100.0 box; with both points the camera zooms to the
                // union of the two boxes, otherwise to the pickup box alone.
                val fromBbox = GeoUtils.boundsAround(from, 100.0, 100.0)
                val toFinalBbox = if (toFinal != null)
                    GeoUtils.boundsAround(toFinal, 100.0, 100.0)
                else
                    null
                mapController.zoomTo(
                    if (toFinalBbox != null) GeoUtils.union(fromBbox, toFinalBbox) else fromBbox
                )
            }

            2 -> {
                // The clicked View is cast but not used; only the stored function runs.
                val clickAction = target as Function0<*>
                val page = value as View
                clickAction.invoke()
            }

            3 -> {
                val resetStatus = target as EmailRequest
                val contractListener = value as CancelOrderView
                // The view must be a CustomerCancelOrderActivity, since it serves as the context
                // for composing the email; any other CancelOrderView fails the cast.
                Emails.compose(
                    contractListener as CustomerCancelOrderActivity,
                    resetStatus.email,
                    resetStatus.subject,
                    resetStatus.body
                )
            }

            4 -> {
                val item = target as ContentListItem
                val mapController = value as MapController
                // Both ends may be null here; unlike kind 1, the drop-off marker and its box are
                // added only when the end point converts, so with no end the zoom covers the
                // pickup box alone.
                val from = GeoUtils.toLocationOrNull(item.startTime)
                val to = GeoUtils.toLocationOrNull(item.endTime)
                mapController.addMarker("PICKUP_LOCATION", from)
                var bbox = GeoUtils.boundsAround(from, 100.0, 100.0)
                val pagerController = to
                if (pagerController != null) {
                    mapController.addMarker("FINAL_DROPOFF_LOCATION", pagerController)
                    val pagerController2 = GeoUtils.boundsAround(pagerController, 100.0, 100.0)
                    bbox = GeoUtils.union(bbox, pagerController2)
                }
                mapController.zoomTo(bbox)
            }

            5 -> {
                val linkValue = target as MapViewEvent
                val contractListener = value as ListContract
                // A null payload dials nothing, and a payload that is not a String fails the cast
                // before any call is placed.
                val link = linkValue.payload as String?
                val context = contractListener as CustomerTripsActivity
                if (link != null) {
                    PhoneDialer(context).call(link)
                }
            }

            6 -> {
                val controller = target as AuthStep
                val enterAction = value as Int
                // The accepted integer is passed through to the navigator unchanged, together with
                // the manager's enter animation.
                val navTarget = controller.navigator() as AppNavigator
                navTarget.open(
                    AuthActivity::class.java,
                    enterAction,
                    controller.manager.enterAnimation
                )
            }

            7 -> {
                val controller = target as CompanyOrDemoStep
                val enterAction = value as Int
                // Only logs the page request, with a right-to-left transition.
                controller.logPage(
                    "showSelectCompanyPage",
                    enterAction, TransitionType.RIGHT_TO_LEFT
                )
                controller.navigator()
            }

            8 -> {
                val controller = target as FirstSignInCompletedStep
                val enterAction = value as Int
                // The timestamp and shown flag are set before the page is logged and opened.
                controller.shownAt = System.currentTimeMillis()
                controller.pageShown = true
                controller.manager.logger.log(
                    ActionObserver.TRACE,
                    null,
                    BaseManager.describeCall(
                        "View",
                        "showSignInStatusPage",
                        enterAction, TransitionType.RIGHT_TO_LEFT
                    )
                )
                val navTarget = controller.navigator() as AppNavigator
                navTarget.open(
                    SignInStatusActivity::class.java,
                    enterAction, TransitionType.RIGHT_TO_LEFT
                )
            }

            9 -> {
                val controller = target as Registry
                // No value of the expected type can arrive here: null fails on the entry, anything else fails the cast.
                if (value == null) {
                    val entry: RegistryEntry? = null
                    entry!!.owner = controller
                    controller.entries.add(null)
                    throw NullPointerException()
                }
                throw ClassCastException()
            }

            10 -> {
                // Opens the main screen through the services navigator with no transition, after
                // logging the same call through the manager's logger.
                val controller = target as ChildManager
                val enterAction = value as Int
                controller.logger.log(
                    ActionObserver.TRACE,
                    null,
                    BaseManager.describeCall(
                        "ChildManager",
                        "showMainPage",
                        enterAction, TransitionType.NONE
                    )
                )
                val navTarget = controller.services.navigator
                navTarget.open(
                    CustomerMainActivity::class.java,
                    enterAction, TransitionType.NONE
                )
            }

            11 -> {
                val controller = target as ProfileStep
                val enterAction = value as Int
                // Marks profile selection as started and the page as shown before logging the page
                // with the manager's enter animation.
                controller.selectionStarted = true
                controller.pageShown = true
                controller.logPage(
                    "showSelectProfilePage",
                    enterAction,
                    controller.manager.enterAnimation
                )
                controller.navigator()
            }

            12 -> {
                val controller = target as SignInStep
                val enterAction = value as Int
                controller.logPage(
                    "showSignInStatusPage",
                    enterAction, controller.manager.enterAnimation
                )
                val navTarget = controller.navigator() as AppNavigator
                navTarget.open(
                    SignInStatusActivity::class.java,
                    enterAction,
                    controller.manager.enterAnimation
                )
            }

            13 -> {
                val controller = target as AuthStep
                val enterAction = value as Int
                // The string "false" is written under the demo-mode key only when the manager's
                // flag is unset; otherwise the stored setting is left unchanged.
                if (!controller.manager.demoModeStepShown) {
                    controller.manager.services.settings.putString("DEMO_MODE_STEP_WAS_SHOWN", false.toString())
                }
                controller.logPage(
                    "showUserInfoPage",
                    enterAction,
                    controller.manager.enterAnimation
                )
                val navTarget = controller.navigator() as AppNavigator
                navTarget.open(
                    UserInfoActivity::class.java,
                    enterAction,
                    controller.manager.enterAnimation
                )
            }

            14 -> {
                val controller = target as SignUpPresenter
                val countryChangedEvent = value as CountryCode?
                if (controller.selectedCountry !== countryChangedEvent) {
                    controller.selectedCountry = countryChangedEvent
                    controller.dispatch(SignUpCommand.SET_PHONE_CODE, countryChangedEvent)
                }
            }

            15 -> {
                val controller = target as PhonePresenter
                val countryChangedEvent = value as CountryCode?
                if (controller.selectedCountry !== countryChangedEvent) {
                    controller.selectedCountry = countryChangedEvent
                    controller.dispatch(PhoneCommand.SET_PHONE_CODE, countryChangedEvent)
                }
            }

            16 -> {
                val activity = target as DocumentsActivity
                val text = value as DocumentEntry
                // Reading the lazy value yields the binding. With a consumer attached, the entry
                // is delivered at once and any pending entry is cleared; otherwise the entry is
                // parked as pending, replacing an earlier one, so only the latest waits.
                val layoutBinding = activity.documentsBinding as LazyValue<*>
                val command = layoutBinding.value as ValueBinding

                val c = command.consumer
                if (c != null) {
                    c.accept(text)
                    command.pending = null
                } else {
                    command.pending = text
                }
            }

            17 -> {
                val controller = target as PagePresenter
                val state = value as Int
                val view = (controller.view as PageView).pager
                // The accepted state is wrapped in a PageEvent built with 0 and submitted to the
                // presenter's pager.
                state.let { PageEvent(0, it) }.let {
                    view.submit(
                        it
                    )
                }
            }

            18 -> {
                val controller = target as Dispatcher
                val shortcutId = value as String
                val holder = controller.receiver as PassengerHolder
                val app = holder.app
                val list = listOf(shortcutId)
                // Removes the dynamic shortcut with this id through the platform ShortcutManager;
                // the !! throws if the service is not available.
                app.getSystemService(ShortcutManager::class.java)!!.removeDynamicShortcuts(list)
                ShortcutRegistry.saverOf(app)
                val iterator = (ShortcutRegistry.listenersOf(app) as ArrayList<*>).iterator()
                // A non-empty listener list ends the call by throwing the failure built from that
                // list's iterator; an empty list lets it return normally.
                if (iterator.hasNext()) {
                    throw Failures.fromIterator(iterator)
                }
            }

            19 -> {
                val controller = target as DnsQuestion
                val message = value as DnsQueryTemplate
                // Only the low 16 bits of the random int survive as the message id, for example
                // 70000 becomes 4464, and the encoded message with the question is then
                // text-encoded.
                val randomId = Random().nextInt()
                val random = randomId.toShort().let {
                    DnsMessageWriter.encode(it, controller)
                }
                var query = BinaryEncoding.encode(11, random)
                // A template with no query throws, and so does one lacking the literal
                // ${dns_request} placeholder; every occurrence of it is replaced by the encoded
                // query.
                val queryOrf = message.query ?: throw IllegalArgumentException("Empty full dns query prototype.")
                val placeholder = "\${dns_request}"
                if (!queryOrf.contains(placeholder)) {
                    throw IllegalArgumentException("Query does not contains variable: ${placeholder}")
                }
                message.query = queryOrf.replace("\${dns_request}", query)
            }

            20 -> {
                val select = target as SelectionHolder
                // A null value is allowed and clears the selection.
                select.selectedEntity = value as EntityId?
            }

            21 -> {
                val controller = target as PagedListPresenter
                // The value is only type-checked; the list reloads its current page rather than
                // the first one.
                value as Int
                controller.reload(controller.currentPage)
            }

            22 -> {
                val controller = target as PagedHistoryPresenter
                value as Int
                controller.reload(controller.currentPage)
            }

            23 -> {
                val pause = target as Subject<Boolean>
                // A null value fails the cast, so the subject receives only true or false.
                pause.onNext(value as Boolean)
            }

            24 -> {
                val controller = target as AddressPresenter
                // Stores the runnable as pending, chains an action of the same kind number after
                // the source's observable and subscribes an event dispatcher; adding the
                // subscription to the presenter's disposables lets it be cleared with them.
                val disposable = value as Runnable?
                controller.pendingAction = disposable
                val onSuccess = ActionFunction(24, controller, disposable)
                controller.disposables.addAll(
                    *arrayOf<Disposable>(
                        controller.source.observe().then(onSuccess)
                            .subscribe(
                                EventDispatcher(controller, 24),
                                Callbacks.ON_ERROR,
                                Callbacks.NO_ACTION
                            )
                    )
                )
            }

            25 -> {
                val controller = target as PlacePickerPresenter
                val disposable = value as Runnable?
                controller.pendingAction = disposable
                // Same subscription pattern as kind 24, with a ResultHandler receiving the
                // results.
                val onSuccess = ActionFunction(25, controller, disposable)
                controller.disposables.addAll(
                    *arrayOf<Disposable>(
                        controller.source.observe().then(onSuccess)
                            .subscribe(
                                ResultHandler(controller, 0),
                                Callbacks.ON_ERROR,
                                Callbacks.NO_ACTION
                            )
                    )
                )
            }

            26 -> {
                val controller = target as WaypointPresenter
                val disposable = value as Runnable?
                controller.pendingAction = disposable
                // Same subscription pattern again, with a PlaceEventHandler receiving the results.
                val onSuccess = ActionFunction(26, controller, disposable)
                controller.disposables.addAll(
                    *arrayOf<Disposable>(
                        controller.source.observe().then(onSuccess)
                            .subscribe(
                                PlaceEventHandler(controller, 5),
                                Callbacks.ON_ERROR,
                                Callbacks.NO_ACTION
                            )
                    )
                )
            }

            27 -> {
                val controller = target as TripScreenRouter
                val enterAction = value as Int
                val currentScreen = controller.manager
                // An unset enter animation defaults to right-to-left and stays stored on the
                // router, so later calls reuse it.
                if (controller.enterAnimation == null) {
                    controller.enterAnimation = TransitionType.RIGHT_TO_LEFT
                }
                // Ordinals 1, 2 and 3 open the trip, trip total and rating screens; any other
                // ordinal opens nothing.
                when (EnumOrdinals.ordinalOf(controller.screen)) {
                    1 -> {
                        val targetActivity: Class<out Activity> =
                            CustomerTripActivity::class.java
                        val transitionType: TransitionType =
                            controller.enterAnimation
                        currentScreen.services.navigator.open(targetActivity, enterAction, transitionType)
                    }

                    2 -> {
                        val targetActivity: Class<out Activity> =
                            CustomerTripTotalActivity::class.java
                        val transitionType: TransitionType =
                            controller.enterAnimation
                        currentScreen.services.navigator.open(targetActivity, enterAction, transitionType)
                    }
                    3 -> {
                        val targetActivity: Class<out Activity> =
                            RateTripActivity::class.java
                        val transitionType: TransitionType =
                            controller.enterAnimation
                        currentScreen.services.navigator.open(targetActivity, enterAction, transitionType)
                    }
                }
            }

            28 -> {
                val pair = target as BiConsumer<String, ConfigValue>
                val context = value as KeyValuePair
                // The pair's key must be a String and its value a ConfigValue, or the cast fails
                // before the callback runs.
                pair.accept(context.key as String, context.value as ConfigValue)
            }

            29 -> {
                val step = target as app.booking.step.ChildHostController
                // The child is registered under this id: its screen opens through the app's navigator.
                step.showChildScreen(value as Int, step.router.components.screenNavigator as navigation.Router)
            }

            else -> {
                val controller = target as TripStep
                val enterAction = value as Int
                // Reached by any kind not listed above, including negative ones; the step opens
                // its page through the services navigator.
                controller.showPage(enterAction, controller.manager.services.navigator)
            }
        }
    }

}
