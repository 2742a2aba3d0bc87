/*
 * Packs many unrelated single-argument callbacks into one class. kind picks the branch, first and
 * second hold the values captured at creation, and p1 is the argument supplied at call time. Each
 * branch casts those three values to the types it expects, so a kind paired with the wrong values
 * fails with ClassCastException when invoked. The branches cover child placement, a country
 * dropdown, gated text watchers, token refresh scheduling, session stores, dispose handles,
 * payment analytics reports, lazy-list intervals and payment method parsing. Most branches return
 * Unit; some return a created view or object, and kind 13 returns null.
 */
package ui.layout

import analytics.AnalyticsParams
import analytics.PaymentAnalyticsReporter
import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.dispatch9.MultiTaskRunnable
import app.dispatch12.ConfigUpdateRegistration
import app.form.CodeEditBinding
import app.form.TextChangeWatcher
import app.lazylist.ListBuilder
import app.flow2.DispatchRunnable
import app.textfield.GatedTextWatcher
import app.textfield.TextFieldBase
import app.ui.common.ItemContent
import auth.TokenSession
import app.graphics.Preconditions
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.view.CountryTextInputLayout
import composables.ContentLambda
import country.CountryOption
import dispatch.HandlerHolder
import app.time.TimeConverter
import effects.DisposeHandle
import factories.IndexedItemFactory
import app.core.ErrorHandler
import xk.TaggedHolder
import java.util.function.Consumer
import measure.Placeable
import measure.PlacementScope
import models.PaymentMethodPayload
import org.json.JSONObject
import core.Result
import parsers.PaymentOrderParser
import payments.PaymentMethodData
import payments.SheetPaymentMethod
import app.api.PaymentRequest
import payment.route.PaymentSelection
import payments.PaymentSelectionInfo
import processing.ResultProcessor
import storage.ResultWrapper
import refresh.TokenRefresher
import payments.PaymentSheetDetails as PaymentDetails
import results.PaymentRequestOutcome
import runtime.ComposeCoroutineScope
import runtime.Forwarder
import sessions.SessionKey
import sessions.SessionSource
import sinks.IntervalSink
import state.IntervalEntry
import state.ComposedSessionValues
import timing.TokenTiming
import updates.ConfigUpdate
import viewmodels.CheckoutViewModel

class DispatchingLambda(val kind: Int, val first: Any?, val second: Any?) : Function1<Any?, Any?> {
    /**
     * Any kind not matched below, including negative values, falls through to the payment-parsing
     * else branch.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // places the child at the node's offset
            val node = first as OffsetHintItemCreator
            val placeable = second as Placeable
            val scope = p1 as PlacementScope
            // placeRelative mirrors the x offset in right-to-left layouts, while place uses it as
            // given; both round the node's x and y to whole pixels first.
            if (node.rtlAware) {
                scope.placeRelative(placeable, scope.roundToPx(node.x), scope.roundToPx(node.y))
            } else {
                scope.place(placeable, scope.roundToPx(node.x), scope.roundToPx(node.y))
            }
            kotlin.Unit
        }
        // Behaves exactly like kind 0.
        1 -> {
            // places the child at the node's offset
            val node = first as OffsetHintItemCreator
            val placeable = second as Placeable
            val scope = p1 as PlacementScope
            if (node.rtlAware) {
                scope.placeRelative(placeable, scope.roundToPx(node.x), scope.roundToPx(node.y))
            } else {
                scope.place(placeable, scope.roundToPx(node.x), scope.roundToPx(node.y))
            }
            kotlin.Unit
        }
        2 -> {
            // inflates a country list item
            val context = first as Context
            val binding = second as CountryTextInputLayout
            // The layout id comes from the dropdown's L1 field. The view is inflated against p1
            // for its layout params but not attached, and its root must be a TextView or the cast
            // fails.
            LayoutInflater.from(context).inflate(binding.L1, p1 as ViewGroup, false) as TextView
        }
        3 -> {
            // stores the selected country and shows or clears the error
            val dropdownCountry = first as CountryTextInputLayout
            val errorMessage = second as String?
            val option = p1 as CountryOption?
            dropdownCountry.selectedCountryCode = option?.code
            if (option != null) {
                dropdownCountry.setError(null)
                dropdownCountry.setErrorEnabled(false)
            } else {
                dropdownCountry.setError(errorMessage)
                dropdownCountry.setErrorEnabled(true)
            }
            Unit
        }
        4 -> {
            // registers a gated watcher for the text field
            val watcher = first as TextChangeWatcher
            val field = second as TextFieldBase
            val editText = p1 as EditText
            // The watcher is wrapped so it can be switched off. The wrapper is stored under the
            // original watcher, so kind 5 can find every wrapper in pendingEntries.
            val gated = GatedTextWatcher(watcher)
            field.pendingEntries[watcher] = gated
            editText.addTextChangedListener(gated)
            Unit
        }
        5 -> {
            // sets the text while the watchers are disabled
            val field = first as TextFieldBase
            val editText = p1 as EditText
            val newText = second as String?
            val entries = field.pendingEntries
            // All gated watchers are muted before the text changes and unmuted afterwards, so
            // writing the text from code does not reach them.
            for ((_, watcher) in entries) {
                (watcher as GatedTextWatcher).enabled = false
            }
            if (newText != null) {
                val oldText = editText.text
                // A non-null value is written into the existing Editable by replacing its whole
                // range; a null value goes through setText instead.
                oldText.replace(0, oldText.length, newText)
            } else {
                editText.setText(null)
            }
            for ((_, watcher) in entries) {
                (watcher as GatedTextWatcher).enabled = true
            }
            Unit
        }
        6 -> {
            // schedules a delayed task and starts the token refresher
            val session = first as TokenSession
            val delay = second as TokenTiming
            val token = p1 as String
            // The DispatchRunnable fires on the session's handler after the converted refresh
            // delay. Meanwhile the new refresher is stored on the session and run at once.
            val delayMs = TimeConverter.toMillis(delay.refreshDelay)
            val handler = session.handler as Handler
            handler.postDelayed(DispatchRunnable(session, 5), delayMs)
            val refresher = TokenRefresher(token, handler)
            session.refresher = refresher
            session.refresh()
            Unit
        }
        7 -> {
            // registers the key with the store and returns its dispose handle
            val sessionStore = first as ComposedSessionValues
            val scope = p1 as ComposeCoroutineScope
            val disposer = second
            // The captured value is recorded in the store's entries, and the returned handle is
            // built around the same store and value.
            sessionStore.entries.record(disposer)
            DisposeHandle(4, sessionStore, disposer)
        }
        8 -> {
            // creates the session store
            val source = first as SessionSource
            val toCloud = second as SessionKey
            val metadata = p1 as Map<*, *>
            // The constructor takes source, metadata, key, an order that differs from the captured
            // order.
            ComposedSessionValues(source, metadata, toCloud)
        }
        9 -> {
            // inflates the given layout
            val inflater = first as LayoutInflater
            val container = second as ViewGroup
            // p1 is the layout resource id; the inflated view is not attached to the container.
            inflater.inflate(p1 as Int, container, false)
        }
        10 -> {
            // forwards the text while updating
            val binding = first as CodeEditBinding
            val target = second as Consumer<String?>?
            val value = p1 as String?
            if (binding.updating && target != null) {
                target.accept(value)
            }
            Unit
        }
        11 -> {
            // returns the dispose handle
            val bindings = first as Forwarder
            val disposer = second as ErrorHandler
            val scope = p1 as ComposeCoroutineScope
            DisposeHandle(5, bindings, disposer)
        }
        12 -> {
            // removes the pending callback
            val holder = first as HandlerHolder
            val callback = second as MultiTaskRunnable
            val callbackObj = p1 as Throwable
            holder.handler.removeCallbacks(callback)
            Unit
        }
        13 -> {
            // logs the message and reports the result
            val processor = first as ResultProcessor
            val message = second as String?
            val result = p1 as ResultWrapper
            // Logs under ResultProcessor.TAG first, then reports the same wrapper and message.
            result.log(ResultProcessor.TAG, message)
            processor.report(result, message)
            null
        }
        14 -> {
            // forwards the update
            val registration = first as ConfigUpdateRegistration
            val record = second as ConfigUpdate
            val confirmed = p1 as Boolean
            registration.listener.onUpdate(record.value)
            Unit
        }
        15 -> {
            // reports the setup intent confirmation
            val reporter = first as PaymentAnalyticsReporter
            val params = second as PaymentSelection
            val confirmCallback = p1 as Result
            val defaults = reporter.analyticsParams
            val savedStateHandle = params.paymentMethodData
            // A selection without payment method data leaves the code null in the report.
            val code = savedStateHandle?.code
            val setupResult = confirmCallback.value
            // The reporter derives the flow value from the result's value.
            val flow = reporter.flowFor(setupResult)
            reporter.report(AnalyticsParams.create(defaults, PaymentAnalyticsEvent.SetupIntentConfirm, null, code, null, flow, 26))
            Unit
        }
        16 -> {
            // reports the payment method creation
            val reporter = first as PaymentAnalyticsReporter
            val params = second as PaymentMethodData
            val reason = p1 as Result
            val defaults = reporter.analyticsParams
            val currency = params.code
            // The report carries the method's code and its product usage tokens, but no flow.
            val usageTokens = params.productUsageTokens()
            reporter.report(AnalyticsParams.create(defaults, PaymentAnalyticsEvent.PaymentMethodCreate, usageTokens, currency, null, null, 56))
            Unit
        }
        17 -> {
            // reports the payment intent confirmation
            val params = first as PaymentSelectionInfo
            val reporter = second as PaymentAnalyticsReporter
            val capability = p1 as Result
            val savedCard = params.paymentMethodData
            val newCard = params.methodInfo
            // Prefers the saved method's code. Otherwise a listed type such as "card" is used as
            // is, and any other type, such as "klarna", becomes "unknown". With neither source the
            // code is null.
            val code = savedCard?.code
                ?: if (newCard != null) {
                    when (val type = newCard.type) {
                        "bancontact", "alipay", "sofort", "three_d_secure", "wechat", "eps", "p24", "card", "giropay", "ideal", "multibanco", "sepa_debit" -> type
                        else -> "unknown"
                    }
                } else {
                    null
                }
            val defaults = reporter.analyticsParams
            val setupResult = capability.value
            val flow = reporter.flowFor(setupResult)
            reporter.report(AnalyticsParams.create(defaults, PaymentAnalyticsEvent.PaymentIntentConfirm, null, code, null, flow, 26))
            Unit
        }
        18 -> {
            // adds an interval of list items
            val positionProvider = first as ArrayList<*>
            val provider = second as (Any?) -> Any?
            val source = p1 as ListBuilder
            val requested = positionProvider.size
            val builder = source.intervals
            val factory = IndexedItemFactory(positionProvider, 21)
            val itemContent = ItemContent(positionProvider, provider, positionProvider)
            val itemProvider = ContentLambda(2039820996, itemContent, true)
            val tagged = TaggedHolder(13, factory, itemProvider)
            if (requested < 0) {
                Preconditions.fail("size should be >=0")
            }
            // An empty list adds nothing. Otherwise the interval starts at the current total: a
            // total of 10 plus 3 items gives an interval at 10 of size 3 and a new total of 13.
            if (requested != 0) {
                val totalSize = builder.totalSize
                val interval = IntervalEntry(totalSize, requested, tagged)
                builder.totalSize += requested
                (builder.sink as IntervalSink).add(interval)
            }
            kotlin.Unit
        }
        else -> {
            // parses the payment method JSON into the result
            val viewModel = first as CheckoutViewModel
            val payload = second as PaymentMethodPayload
            val paymentRequest = p1 as PaymentRequest
            val json = payload.json
            var order: SheetPaymentMethod? = null
            try {
                // A parse failure is logged and leaves order null, so the outcome still carries
                // the request, but with null details.
                order = PaymentOrderParser.parse(JSONObject(json))
            } catch (firstElement: Exception) {
                viewModel.logger.error("Failed to parse PaymentMethod", firstElement)
            }
            val details = order?.let { PaymentDetails(it, payload.extras, payload.options, payload.metadata) }
            PaymentRequestOutcome(paymentRequest, null, details)
        }
    }
}
