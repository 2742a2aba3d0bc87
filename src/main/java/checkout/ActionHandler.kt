/*
 * Routes many single-method callbacks through one class, where the constructor's kind value picks
 * the branch that each method runs. The one-argument apply turns responses, optionals, locations
 * and errors into values or reactive sources. The two-argument apply sets an order's tip,
 * applyParam adds or sets a parameter, accept sends a tracking event, and the binders fill fare
 * header and image view holders. Branches that cast their input need inputs that match their kind,
 * or they throw ClassCastException.
 */
package checkout

import android.annotation.TargetApi
import android.content.res.Configuration

import app.api.CustomerInfoSignedQueryResponse
import api.ItemListResponse
import app.api.OrderDetails
import api.OrderResponse
import app.api.PaymentMethod2
import app.api.PaymentType
import api.UpdateOrderResponse

import binding.ImageHolderBinder
import binding.ImageHolder
import recycler.ItemViewHolder
import binding.ItemLabelBinder
import binding.LabelledItem

import app.captcha2.CaptchaException

import app.payment.form.CardFormatter
import app.payment.form.ViewStateMapper

import completions.CompletedSource
import completions.FailedSource

import conditions.ItemCondition

import app.errors.ErrorClassifier

import fares.FareItem

import functions.Combiner as CombineFunction
import consumers.ItemConsumer
import functions.ItemPredicate
import functions.MapFunction

import deferred.HeldValue

import hooks.AssemblyHooks

import app.image.ImageData

import java.util.Optional

import locations.LocationDetails
import com.google.android.gms.location.LocationResult

import order.flow.CreateOrderData

import params.Param
import params.ParamApplier
import params.ParamTarget

import responses.OrderResponseReader

import shortcuts.ShortcutState

import sources.EmptyStream

import streams.MultiStream
import reactive.SingleStream

import tracking.Tracker

import app.util4.CommonUtils
import app.util4.KeyValuePair

import app.customer.ui2.FareHeaderViewHolder
import app.customer.ui2.ImageViewHolder

import app.form.ImageViewWidget

class ActionHandler(val kind: Int) :
    MapFunction,
    ItemConsumer,
    ItemLabelBinder,
    ImageHolderBinder,
    ItemCondition,
    CombineFunction,
    ItemPredicate,
    ParamApplier
{

    // Kind 28 adds the parameter to the target. Every other kind sets it.
    override fun applyParam(target: ParamTarget, param: Param, flag: Boolean) {
        when (kind) {
            28 -> target.add(param)
            else -> target.set(param)
        }
    }

    // Kind 1 reads the shortcut state and records a shortcut click. Any other kind sends the
    // geocode event.
    override fun accept(item: Any?) {
        when (kind) {
            1 -> {
                val state = ShortcutState.value
                Tracker.send("Order_ShortcutClick")
            }
            else -> Tracker.send("DEV_Geo_Geocode_For_Any_Address")
        }
    }

    // A kind with no branch of its own falls to the last branch, which casts the item to
    // OrderResponse, so kinds such as 9 or 19 must be given an order response.
    override fun apply(item: Any?): Any? = when (kind) {
        // Ignores the item and returns whatever AssemblyHooks.onCompletion gives for the completed
        // source. Kind 14 does the same.
        0 -> AssemblyHooks.onCompletion(CompletedSource.INSTANCE)
        7 -> HeldValue(item)
        // Only a cast, so a non-Optional item fails here rather than further downstream.
        8 -> item as Optional<*>
        // Pairs the country code first with the city second.
        10 -> (item as LocationDetails).let { KeyValuePair(it.countryCode, it.city) }
        11 -> {
            val error = item as Throwable
            // Wraps the throwable as the cause and hands it back as an error stream instead of
            // throwing it.
            SingleStream.error<Any>(
                CaptchaException(
                    "Recaptcha token generation error", error
                )
            )
        }
        12 -> {
            @Suppress("UNCHECKED_CAST")
            val number = (item as Optional<String?>).orElse(null)
            val logger = CardFormatter.logger
            // Strip spaces and keep at most 19 characters.
            var cardNumber: String? = CommonUtils.normalize(number)
            // A null from normalize skips the trimming and ends as an empty Optional.
            if (cardNumber != null) {
                cardNumber = cardNumber.replace(" ", "")
                // Spaces are removed before the length check, so a 23-character input holding four
                // spaces becomes 19 characters and is not cut.
                if (cardNumber.length > 19) {
                    cardNumber = cardNumber.substring(0, 19)
                }
            }
            Optional.ofNullable(cardNumber)
        }
        // The expiry as typed, read into its date (an empty field too: no text, no date).
        13 -> Optional.ofNullable(ViewStateMapper(1).apply((item as Optional<*>).orElse(null)))
        14 -> AssemblyHooks.onCompletion(CompletedSource.INSTANCE)
        15 -> {
            var data = item as CreateOrderData
            // Invalid order data is replaced with one built from two empty Optionals, so callers
            // always get a CreateOrderData and never an error.
            if (!data.isValid()) {
                Optional.empty<Any>()
                data = CreateOrderData(Optional.empty<Any>(), Optional.empty<Any>())
            }
            data
        }
        // Returns only the map's values and drops the keys.
        16 -> (item as Map<*, *>).values
        17 -> CommonUtils.toSafeSet(item as Collection<*>, ViewStateMapper(7))
        // Marks the same instance as modified in place and passes it on.
        18 -> (item as OrderDetails).also { it.isModified = true }
        // Kinds 21 and 22 behave identically.
        21 -> (item as CustomerInfoSignedQueryResponse).customerInfoSignedQuery
        22 -> (item as CustomerInfoSignedQueryResponse).customerInfoSignedQuery
        23 -> {
            val items = (item as ItemListResponse).items
            // A null item list gives an empty stream instead of failing.
            if (items != null) MultiStream.of(items) else AssemblyHooks.onStream(EmptyStream.INSTANCE)
        }
        25 -> (item as LocationResult).value
        26 -> (item as UpdateOrderResponse).let {
            // An order that is not updated becomes a failed completion carrying a
            // RuntimeException, so downstream sees an error rather than a silent success.
            if (it.updated) {
                AssemblyHooks.onCompletion(CompletedSource.INSTANCE)
            } else {
                AssemblyHooks.onCompletion(FailedSource(RuntimeException("Order not updated"), 1))
            }
        }
        else -> OrderResponseReader.map(item as OrderResponse)
    }

    // Puts the fare label in the company name title and hides the description. Both the item and
    // the holder must be of the fare types.
    override fun bindLabel(item: LabelledItem?, holder: ItemViewHolder?) {
        val fareItem = item as FareItem
        with(holder as FareHeaderViewHolder) {
            companyName.setTitle(fareItem.label)
            description.setVisible(false)
        }
    }

    // Wraps the holder's image view in a new widget on every bind and loads the image data into
    // it.
    override fun bindImage(data: Any?, holder: ImageHolder?) {
        val imageData = data as ImageData
        with((holder as ImageViewHolder).imageView) {
            ImageViewWidget(this).bind(imageData)
        }
    }

    // ErrorClassifier decides the match. A non-Throwable item throws ClassCastException.
    override fun test(item: Any?): Boolean =
        ErrorClassifier.matches(item as Throwable)

    constructor(owner: Any?, kind: Int) : this(kind)

    // A single CASH payment method forces the tip to 0.0, and otherwise the given tip is stored.
    // For example, one CASH method with a tip of 2.5 gives 0.0, while CASH plus a card keeps 2.5.
    // Null or empty methods act as an empty list, so the tip is kept. The same details object is
    // changed and returned.
    override fun apply(a: Any?, b: Any?): Any? {
        val orderDetails = a as OrderDetails
        val tips = b as Double
        val paymentMethods = orderDetails.paymentMethods.takeIf { !it.isNullOrEmpty() }
            ?: emptyList<PaymentMethod2>()
        orderDetails.tips = when {
            paymentMethods.size == 1 && paymentMethods.first().paymentMethodType == PaymentType.CASH -> 0.0
            else -> tips
        }
        return orderDetails
    }

    companion object {
        /**
         * Reads the font weight adjustment, a Configuration field that exists only from API level
         * 31.
         */
        @TargetApi(31)
        @JvmStatic
        fun fontWeightAdjustment(configuration: Configuration): Int =
            configuration.fontWeightAdjustment
    }
}
