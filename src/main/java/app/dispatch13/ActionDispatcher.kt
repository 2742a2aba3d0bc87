/*
 * Routes one callback to one of many actions, chosen by the kind number fixed at construction
 * together with the target object. accept casts the target and the argument to the types that kind
 * expects. It then forwards update payloads to emitters, records an operator name, updates form,
 * countdown and timer views, opens links, toggles the drawer, or starts the next screen of a
 * sign-in flow. run handles only kind 29. Each instance serves one kind for its whole life, so a
 * target or argument of the wrong type fails at the first cast of the first call, not at
 * construction.
 */
package app.dispatch13

import analytics.AnalyticsProvider
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import bindings.TextBinding
import app.form.ValueBinding
import app.list2.ViewLifecycle
import browser.Browser
import carrier.OperatorSink
import com.google.android.gms.internal.measurement.m1_2
import com.google.android.gms.internal.measurement.y0_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanviren.taxi.android.presentation.view.CustomIntegrationActivity
import com.lanviren.taxi.android.presentation.view.SignInStatusActivity
import com.lanviren.taxi.customer.view.CustomerMainActivity
import controllers.BaseController
import countdown.CountdownController
import countdown.CountdownView
import app.state2.StateReducer
import drawer.DrawerViews
import feedback.FeedbackController
import feedback.FeedbackView
import formatting.DateFormats as Formats
import app.route.RoutePoint
import app.customer.ui3.DelayedToggleTask
import app.customer.ui3.IdentityViewModel
import integration.IntegrationLink
import integrationview.IntegrationView
import launcher.ActivityLauncher
import links.UrlLink
import listeners.ListenerRegistry
import maplayer.MapLayer
import app.marker.OverlayItem
import model.Update
import navigation.UrlOpener
import app.state.StateTracker
import orders.OrderFeed
import app.media.MultiTaskHandler
import messages.PayloadHolder
import app.base.AppBase
import schedule.AppSource
import screens.DrawerActivity
import selection.SelectionEntry
import app.ride.session.SessionHolder
import services.FirebaseTracker
import app.context2.CreditCardStep
import app.flow2.AppStep
import app.flow2.CompanyOrDemoStep
import io.reactivex.rxjava3.core.Emitter
import app.graphics.Preconditions
import timers.TimerController
import tracking.AnalyticsTracker
import tracking.ErrorList
import app.util4.KeyValuePair
import app.util.Utils
import java.util.LinkedHashSet
import java.util.function.Consumer

/**
 * target is the object the chosen action works on, and kind picks the action; both are fixed, so
 * one instance always runs the same branch.
 */
class ActionDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) : Consumer<Any?>, c70.a_2 {
    /**
     * Kinds 0 to 17 are matched one by one; any other kind, including 29, falls to the else branch
     * that shows the sign-in status page.
     */
    override fun accept(arg: Any?) {
        when (kind) {
            // Kinds 0 to 2 unwrap the update and pass only its payload to the target's emitter, so
            // subscribers never see the Update wrapper.
            0 -> {
                ((target as OrderFeed).events as Emitter<Any?>)
                    .onNext((arg as Update).payload)
            }
            1 -> {
                ((target as MultiTaskHandler).events as Emitter<Any?>)
                    .onNext((arg as Update).payload)
            }
            2 -> {
                ((target as SessionHolder).events as Emitter<Any?>)
                    .onNext((arg as Update).payload)
            }
            3 -> {
                val sink = target as OperatorSink
                val operatorName = Preconditions.operatorName(arg as List<*>?)
                // trim drops every char up to ' ', so a name of only spaces or control characters
                // counts as blank, and then neither the sink nor analytics gets it.
                if (operatorName != null && operatorName.trim { it <= ' ' }.isNotEmpty()) {
                    sink.put("OPERATOR", operatorName)
                    // With no tracker the name is still kept in the sink; only the analytics copy
                    // is skipped.
                    val tracker: AnalyticsTracker? = AnalyticsProvider.get()
                    if (tracker != null) {
                        // Only the analytics copy goes through Utils.limit with 36; the sink above
                        // keeps the full name.
                        val value = Utils.limit(36, operatorName)
                        // The tracker must be a FirebaseTracker here; any other tracker type fails
                        // this cast.
                        val analytics: FirebaseAnalytics? = (tracker as FirebaseTracker).analytics
                        if (analytics != null) {
                            val client: m1_2 = analytics.a
                            client.c(y0_2(client, null, "OPERATOR", value, false))
                        }
                    }
                }
            }
            4 -> {
                (target as StateReducer).reduce(arg as Long?)
            }
            // Every entry is followed by ";", so two entries "a" and "b" leave "a;b;" in the
            // builder.
            5 -> {
                (target as StringBuilder).append((arg as SelectionEntry)).append(";")
            }
            6 -> {
                // The link's payload is taken as the URL, and the opener must be the customer main
                // activity that the browser is opened from.
                val link: PayloadHolder = target as UrlLink
                val opener = arg as UrlOpener
                val url = link.payload as String
                val activity = opener as CustomerMainActivity
                Browser.open(activity, url)
            }
            7 -> {
                val activity: DrawerActivity = target as CustomerMainActivity
                // The clicked view is only checked by this cast; the toggle works on the drawer
                // views alone.
                arg as View
                val views: DrawerViews = activity.drawerViews()
                val dl: DrawerLayout = views.drawerLayout
                val sv: View = views.drawerView
                // The drawer view's current state, as DrawerLayout.l reports it, picks which of
                // the layout's two calls runs, so repeated clicks alternate between them.
                if (DrawerLayout.l(sv)) {
                    dl.b(sv)
                } else {
                    dl.m(sv)
                }
            }
            8 -> {
                val controller: BaseController = target as FeedbackController
                // Text over 300 characters is cut to its first 300; a 450-character comment keeps
                // characters 0 to 299, and shorter text passes unchanged.
                val removeTag = (arg as String).take(300)
                (controller.view as FeedbackView).commentText.setText(removeTag)
            }
            9 -> {
                val controller = target as CountdownController
                val id = arg as Long
                val progress: ValueBinding = (controller.view as CountdownView).progress
                // Share of the 5 second countdown that is still left.
                progress.setValue(KeyValuePair(controller.labelId, (5000L - id).toFloat() / 5000L))
                // For id 1000 the bar gets (5000 - 1000) / 5000 = 0.8; completion runs only for id
                // 0, after the bar has been set to 1.0 for that tick.
                if (id == 0L) {
                    controller.complete()
                }
            }
            10 -> {
                (target as ErrorList).items.remove(arg as Int?)
            }
            11 -> {
                // The millis value, possibly null, goes straight to the controller's date
                // converter, and the resulting date text is shown in the identity view's date
                // field.
                val task = target as DelayedToggleTask
                val millis = arg as Long?
                val controller: BaseController = task.controller
                (controller.view as IdentityViewModel).dateField.show(
                    controller.resources.strings().dateText(controller.dateConverter().toDate(millis))
                )
            }
            12 -> {
                // Same flow as kind 6, but the opener must be the custom integration activity.
                val link: PayloadHolder = target as IntegrationLink
                val view = arg as IntegrationView
                val url = link.payload as String
                val activity = view as CustomIntegrationActivity
                Browser.open(activity, url)
            }
            // The target is used as a one-argument function and gets the argument unchanged.
            13 -> {
                (target as Function1<Any?, *>).invoke(arg)
            }
            14 -> {
                // The time is formatted with the resources' time format before it is shown, so the
                // text follows that format rather than a fixed pattern.
                val controller: BaseController = target as TimerController
                val time = arg as Long
                val timeText: TextBinding = (controller.view as AppSource).timeText
                val formats: Formats = controller.resources.formats()
                timeText.setText(formats.timeFormat.format(time))
            }
            15 -> {
                // The overlay item stops being notified first; then, only when the tracker holds a
                // state, the item gets that state. With a null state the item is only removed.
                val tracker: StateTracker = target as ListenerRegistry
                val item: ViewLifecycle = arg as OverlayItem
                (tracker.listeners as LinkedHashSet<Any?>).remove(item)
                val current = tracker.state
                if (current != null) {
                    item.restore(current)
                }
            }
            16 -> {
                target as MapLayer
                arg as RoutePoint
            }
            17 -> {
                // The call name and its arguments are logged before navigating; the navigator must
                // be both an AppBase and an ActivityLauncher.
                val step: AppStep = target as CreditCardStep
                val code = arg as Int
                val animation = step.controller.enterAnimation
                step.logCall("showAddCreditCardPage", *arrayOf<Any?>(
                    code, animation)
                )
                val base = step.navigator() as AppBase

                (base as ActivityLauncher).showAddCreditCard(code, animation)
            }
            else -> {
                val step: AppStep = target as CompanyOrDemoStep
                val code = arg as Int
                val controller = step.controller
                // The demo-mode flag is written as the string "true" before the sign-in status
                // screen starts, so it is stored even if the start fails.
                controller.settings.editor.putString("DEMO_MODE_STEP_WAS_SHOWN", true.toString())
                val animation = controller.enterAnimation
                step.logCall("showSignInStatusPage", *arrayOf<Any?>(
                    code, animation)
                )
                val launcher = step.navigator() as ActivityLauncher

                launcher.start(SignInStatusActivity::class.java, code, animation)
            }
        }
    }

    /**
     * Kind 29, a step's screen ended: the profile step's select-profile screen with no answer (the
     * step no longer waits for a profile; nothing was selected, so it is not finished), or a booking
     * step's child screen.
     */
    override fun run() {
        // Unlike accept, which has a default branch, run throws for every kind other than 29.
        when (kind) {
            // A ChildHostController target is checked first; any other target must be a
            // ProfileStep, or the cast fails.
            29 -> if (target is app.booking.step.ChildHostController) {
                // A booking step's child screen closed: the step no longer shows it.
                target.lChildController = null
            } else {
                (target as app.flow2.ProfileStep).setSelectionStarted(false)
            }
            else -> throw IllegalStateException("ActionDispatcher kind $kind runs no action")
        }
    }
}
