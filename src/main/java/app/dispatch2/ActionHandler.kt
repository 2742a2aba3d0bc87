/*
 * Adapts many small callbacks to one Consumer. Each ActionHandler holds a target object and an
 * integer kind, and accept() uses kind to pick a branch. That branch casts both target and the
 * incoming value to the types it expects, then acts on them. Branches open documents and links,
 * push values into subjects, tag tracking properties, draw map shapes, build a crash-log request
 * and show the card 3D Secure page. No state is shared between branches, and each call reads only
 * target and value.
 */
package app.dispatch2

import app.screens.ActionEvent
import app.screens.ActionType
import api.ApiResponse
import api.BackendError
import app.api.PaymentType
import app.api.VehicleClass
import appinfo.AppInfoHolder
import app.web.BrowserView
import callbacks.ForwardingListener
import cardflow.CardFlowPresenter
import app.view.binding.CardViewHolder
import children.ChildManager
import com.lanviren.taxi.android.presentation.StateActivity
import com.lanviren.taxi.android.presentation.view.Card3DSecureActivity
import com.lanviren.taxi.android.presentation.view.DocumentsActivity
import com.lanviren.taxi.android.presentation.view.NotificationDetailsActivity
import connection.Connection
import connection.ServerConnectionManager
import crashes.CrashLogUploader
import app.topup.ui.ScreenEvent
import fields.ClickableField
import fields.ValueField
import hosts.ScreenAttacher
import app.http.HttpMethod
import app.http.WebRequest as HttpRequest
import json.JsonBuilder
import json.JsonBuilderException
import links.Links
import loglevel.LogLevel
import maps.MapUpdater
import orders.OrderLinkEvent
import overlays.NearbyTaxiLayer
import paymentstatus.PaymentStatusSource
import payments.PaymentHolder
import dialing.PhoneCode
import presentation.DocumentRef
import presentation.Presenter
import profile.ProfileEditPresenter
import subjects.EventSubject
import app.model.BaseRequest
import requests.Request
import routes.RouteLineAnimator as RouteAnimator
import screenevents.OpenDocumentEvent
import screenevents.OpenUrlEvent
import screenevents.ProfileAction
import screenevents.SignUpAction
import search.SearchModel
import selection.SelectionModel
import selection.TextInputModel
import shapes.MapLine
import shapes.MapShape
import signals.Signal
import signup.SignUpPresenter
import taxis.NearbyTaxi
import text.TextChecks
import topup.TopUpStatusPresenter
import topupviews.StatusPanel
import tracking.EventProperties
import tracking.SosCallWay
import transitions.EventNode
import app.navigation.TransitionType
import urls.UrlPaths
import strings.StringUtil
import wallet.BalanceModel
import wallet.HistoryModel
import java.nio.charset.Charset
import java.util.HashSet
import java.util.LinkedList
import java.util.Optional
import java.util.function.Consumer

/** Runs one of several small actions on [target]; [kind] selects which one. */
class ActionHandler(@JvmField val target: Any?, @JvmField val kind: Int) : Consumer<Any?> {

    /**
     * The casts in each branch are the only type check, so a target or value of the wrong type for
     * the chosen kind throws ClassCastException. Any kind outside 0 to 28, negatives included,
     * falls to the else branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        when (kind) {
            // The document to open comes from the event's payload, not from the activity passed
            // in.
            0 -> {
                val event = target as OpenDocumentEvent
                val activity = value as DocumentsActivity
                val document = event.payload as DocumentRef
                activity.openDocument(document)
            }
            // Emits FOCUS_CHANGED only when focus is reported as false; a null or true value does
            // nothing.
            1 -> {
                val model = target as InputFieldModel
                val focused = value as Boolean?
                if (focused != null && !focused) {
                    model.events.onNext(ActionEvent(ActionType.FOCUS_CHANGED, null))
                }
            }
            // A request leaves pendingRequests only when it is completed and also has a non-null
            // result. A completed request with a null result stays tracked.
            2 -> {
                val tracker = target as RequestTracker
                val request = value as Request<*, *>
                if (request.isCompleted() && (request as BaseRequest).result != null) {
                    tracker.pendingRequests.remove(request)
                }
            }
            // The Long is formatted with the presenter's date-time format and shown in the status
            // panel's date label.
            3 -> {
                val presenter = target as TopUpStatusPresenter
                val time = value as Long
                (presenter.view as StatusPanel).dateLabel.showText(presenter.environment.formats().dateTime.format(time))
            }
            // With no click listener the click is dropped; otherwise a Signal goes to the listener
            // owner's clicks subject.
            4 -> {
                val card = target as CardViewHolder
                val listener = card.clickListener
                if (listener != null) {
                    (listener.owner as ClickableField).clicks.onNext(Signal.INSTANCE)
                }
            }
            // put takes the value first and the property name second, here tagging the backend
            // error as "backend_error".
            5 -> {
                val error = target as BackendError
                (value as EventProperties).put(error, "backend_error")
            }
            6 -> {
                val callWay = target as SosCallWay
                (value as EventProperties).put(callWay, "sos_call_way")
            }
            // Kinds 7 and 8 share the MapUpdater target but differ in whether the value is drawn
            // as a shape or a line.
            7 -> (target as MapUpdater).drawShape(value as MapShape)
            8 -> (target as MapUpdater).drawLine(value as MapLine)
            // The payment holder is handed on only when the listener has a consumer set; otherwise
            // it is dropped.
            9 -> {
                val listener = target as ForwardingListener
                val holder = value as PaymentHolder
                val consumer = listener.consumer
                if (consumer != null) {
                    consumer.accept(holder)
                }
            }
            // Blank or empty URLs are skipped, so the browser's context only ever opens a URL that
            // hasText accepts.
            10 -> {
                val event = target as OrderLinkEvent
                val browser = value as BrowserView
                val url = event.payload as String
                if (TextChecks.hasText(url)) {
                    Links.openUrl(browser.context, url)
                }
            }
            // The taxi's listener is reached only when the registry has no keys; a single key
            // makes the call throw before any listener runs.
            11 -> {
                val layer = target as NearbyTaxiLayer
                val taxi = value as NearbyTaxi
                val id = taxi.id
                val iterator = layer.registry.entriesById.keys.iterator()
                // Any registered entry at this point is an error
                if (iterator.hasNext()) {
                    throw StringUtil.iterationError(iterator)
                }
                val listener = layer.listener
                if (listener != null) {
                    listener.onTaxiChanged(taxi)
                }
            }
            // The received list is stored on the animator, and then the shared endPoint is added
            // to that list. The animation starts only if isReady() reports true; otherwise the
            // points and the needToUpdate flag wait for a later start.
            12 -> {
                val animator = target as RouteAnimator
                val points = value as MutableList<Any?>
                animator.previousPoints = points
                points.add(RouteAnimator.endPoint)
                animator.needToUpdate = true
                if (animator.isReady()) {
                    animator.startAnimation()
                }
            }
            // Builds a POST to "/api/log/" joined with the app UUID. The JSON body carries the
            // bundle config, build number, version and IS_CRASH=true.
            13 -> {
                val uploader = target as CrashLogUploader
                val request = value as HttpRequest
                request.method = HttpMethod.POST
                request.path = UrlPaths.join("/api/log/", uploader.appUuid)
                val body = JsonBuilder()
                try {
                    body.putString(uploader.appConfig, "BUNDLE")
                    val appInfo = AppInfoHolder.appInfo
                    body.putString(appInfo.buildNumber as String?, "APP_BUILD_NUMBER")
                    body.putString(appInfo.version as String?, "APP_VERSION")
                    body.putBoolean("IS_CRASH", true)
                } catch (ignored: JsonBuilderException) {
                }
                // The body bytes use the platform default charset.
                request.body = body.toString().toByteArray(Charset.defaultCharset())
            }
            // Shows the card 3D Secure page for the given request code. The transition depends on
            // how many children the manager tracks.
            14 -> {
                val manager = target as ChildManager
                val requestCode = value as Int
                val presenter: Presenter = manager.owner as CardFlowPresenter
                val size = (manager.queue as LinkedList<*>).size
                val count = (manager.shown as HashSet<*>).size + size
                val anim: TransitionType
                // Sums hidden, shown and queued children. With 0 hidden, 0 shown and 0 queued the
                // page slides in FROM_BOTTOM; with even 1 queued it uses RIGHT_TO_LEFT.
                if ((manager.hidden as HashSet<*>).size + count == 0) {
                    anim = TransitionType.FROM_BOTTOM
                } else {
                    anim = TransitionType.RIGHT_TO_LEFT
                }
                val args = arrayOf<Any?>(requestCode, anim)
                val logger = presenter.logger
                // The trace message records the call as ChildManager.show3DSecurePage with the
                // request code and the chosen transition.
                val message = Presenter.describeCall("ChildManager", "show3DSecurePage", args)
                logger.log(LogLevel.TRACE, null, message)
                val navigator = presenter.environment.navigator
                navigator.open(Card3DSecureActivity::class.java, requestCode, anim)
            }
            // The comparison uses identity (!==), so an equal but distinct PhoneCode instance
            // still replaces the stored one and triggers SET_PHONE_CODE.
            15 -> {
                val presenter = target as SignUpPresenter
                val code = value as PhoneCode
                if (presenter.phoneCode !== code) {
                    presenter.phoneCode = code
                    presenter.notifyChange(SignUpAction.SET_PHONE_CODE, code)
                }
            }
            // Unlike kind 10, there is no blank check here: the payload URL is opened as given.
            16 -> {
                val event = target as OpenUrlEvent
                val activity = value as NotificationDetailsActivity
                val url = event.payload as String
                Links.openUrl(activity, url)
            }
            // The watchdog is reset before the connection is opened.
            17 -> {
                val manager = target as ServerConnectionManager
                val connection = value as Connection
                manager.watchdog.reset()
                connection.open()
            }
            // Same identity-based update as kind 15, but it notifies the profile editor with
            // ProfileAction.SET_PHONE_CODE.
            18 -> {
                val presenter = target as ProfileEditPresenter
                val code = value as PhoneCode
                if (presenter.phoneCode !== code) {
                    presenter.phoneCode = code
                    presenter.notifyChange(ProfileAction.SET_PHONE_CODE, code)
                }
            }
            // The presenter is attached to the activity that the ScreenAttacher holds.
            19 -> {
                val activity = (target as ScreenAttacher).activity
                (value as Presenter).attach(activity)
            }
            20 -> {
                val event = target as ScreenEvent
                val node = value as EventNode
                val stateCode = StateActivity.stateCode
                node.dispatch(event)
            }
            // The holder is set first, then the change is published. A null value is stored and
            // emitted as Optional.empty().
            21 -> {
                val model = target as SelectionModel
                model.holder.set(value)
                model.changes.onNext(Optional.ofNullable(value))
            }
            22 -> {
                val model = target as TextInputModel
                val text = value as String?
                model.holder.set(text)
                model.changes.onNext(Optional.ofNullable(text))
            }
            // Same store-then-publish step as kinds 21 and 22, applied to a ValueField.
            23 -> {
                val field = target as ValueField
                field.holder.set(value)
                field.changes.onNext(Optional.ofNullable(value))
            }
            // Only the response body is forwarded to the results subject; the rest of the response
            // is dropped.
            24 -> {
                val source = target as PaymentStatusSource
                val response = value as ApiResponse
                (source.results as EventSubject<Any?>).onNext(response.body)
            }
            25 -> {
                val model = target as BalanceModel
                val response = value as ApiResponse
                model.results.onNext(response.body)
            }
            26 -> {
                val model = target as HistoryModel
                val response = value as ApiResponse
                model.results.onNext(response.body)
            }
            // Assigns the string, null included, directly as the search query.
            27 -> (target as SearchModel).query = value as String?
            28 -> {
                val paymentType = target as PaymentType
                (value as EventProperties).put(paymentType, "order_payment_method")
            }
            else -> {
                val vehicleClass = target as VehicleClass
                (value as EventProperties).put(vehicleClass, "order_vehicle_class")
            }
        }
    }
}
