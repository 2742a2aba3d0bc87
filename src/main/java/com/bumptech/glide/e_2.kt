/*
 * Gathers unrelated static helpers behind an abstract base whose integer a picks how toString
 * renders: a data-type name lookup, a JSON configuration builder, button styling, directional
 * focus geometry, payment-data parsing, a taximeter fare estimate, a scalar subscription shortcut,
 * a future completer, flash detection and a null guard. The focus helpers work together: d calls e
 * to test whether rects share the perpendicular band and q to measure the gap along the direction,
 * while o and r are separate tests over the same rect edges. The fare estimate i ends by calling n
 * to decide whether the result counts as fixed. Apart from d's calls and i's call to n, the
 * helpers share no state and need no call order.
 */
package com.bumptech.glide

import android.animation.AnimatorInflater
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.hardware.camera2.CameraCharacteristics
import android.net.Uri
import android.os.Build
import android.view.Gravity
import android.view.InputEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.camera.camera2.internal.compat.quirk.FlashAvailabilityBufferUnderflowQuirk
import com.google.android.gms.tasks.Task
import util.Amounts
import app.util4.GeoUtils
import app.ui.drawable.RoundedBackgroundFactory
import fare.FareEstimate
import fare.FareLog
import fc0.t_2
import h2.g2_2
import java.nio.BufferUnderflowException
import java.util.Collections
import java.util.Optional
import java.util.concurrent.Callable
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.max
import loglevel.LogLevel
import m70.s1_2
import app.model.Amount
import app.model.Currency
import model.EstimateRoute
import model.TripMetrics
import org.json.JSONException
import org.json.JSONObject
import app.api.AutoAcceptMode
import app.api.EstimationLeg
import app.api.FixedPriceFareDescription as FixedPrice
import app.api.Tariff
import pricing.TaximeterMode
import pricing.TaximeterValues
import q.f2_2
import q30.h2_2
import q30.v1_2
import q30.y0_2
import sn.com.senexpat.dakar.passager.R
import app.theme.ThemeColors
import app.theme.ThemeDefaults
import y.o_2
import z.j_2

/**
 * Subclasses pass a; only the value 8 makes toString delegate to the abstract c(), and every other
 * value keeps the default Object text.
 */
abstract class e_2(@JvmField val a: Int) : t20.a_2 {
    companion object {
        @JvmStatic
        fun A(dataType: Int): String {
            // The lookup array is indexed by o_2.m(dataType), and the entry picks the name.
            // Entries 4 and 5 both give "byte", and any entry outside the listed ones throws with
            // the type named by mc.a_2.r.
            return when (com.google.android.gms.tflite.a_2.a[o_2.m(dataType)]) {
                1 -> "float"
                2 -> "int"
                3 -> "short"
                4 -> "byte"
                6 -> "long"
                7 -> "bool"
                8 -> "string"
                5 -> "byte"
                else -> throw IllegalArgumentException("DataType error: DataType ${mc.a_2.r(dataType)} is not supported yet")
            }
        }

        @JvmStatic
        fun a(function: Function1<fc0.h_2, Unit>): t_2 {
            // Starts from the default instance held in fc0.c_2.d: a fresh builder is seeded with
            // the three fields a, b and c of its configuration, while the remaining settings and
            // the module are read from it before the caller's lambda runs.
            val from = fc0.c_2.d
            val builder = fc0.h_2()
            val configuration = from.a
            builder.a = configuration.a
            val defaultFlag = configuration.d
            builder.b = configuration.b
            builder.c = configuration.c
            val prettyPrintIndent = configuration.e
            val classDiscriminator = configuration.f
            val discriminatorMode = configuration.h
            val defaultOption = configuration.g
            val module = from.b
            // The lambda can only change the builder; only builder.a, b and c reach the new
            // configuration, and the other five arguments are the values captured above.
            function.invoke(builder)
            // The indent tested here is the one captured from the default configuration before the
            // lambda ran; anything other than four spaces throws.
            if (prettyPrintIndent != "    ") {
                throw IllegalArgumentException("Indent should not be specified when default printing mode is used")
            }
            val jsonConfiguration = fc0.j_2(
                builder.a,
                builder.b,
                builder.c,
                defaultFlag,
                prettyPrintIndent,
                classDiscriminator,
                defaultOption,
                discriminatorMode
            )
            val json = t_2(jsonConfiguration, module)
            // The same instance is returned either way; when the module differs from hc0.a_2.a,
            // gc0.m() is called first.
            if (module == hc0.a_2.a) {
                return json
            }
            gc0.m()
            return json
        }

        @JvmStatic
        fun b(view: View) {
            // One corner radius from resources is used for all four corners, both for the ripple
            // mask and for the background.
            val radius = view.resources.getDimension(R.dimen.button_corner_radius)

            view.context.resources.configuration.layoutDirection
            val drawableRadius = FloatArray(8) // LT, RT, RB, LB pairs
            // Each branch yields the same radius, so all eight entries end equal, and the else
            // branch is not reached for indices 0 to 7.
            for (i in 0..7) {
                when(i) {
                    0, 1 -> radius // LT
                    2, 3 -> radius // RT
                    4, 5 -> radius // RB
                    6, 7 -> radius // LB
                    else -> 0f
                }.let{ drawableRadius[i] = it }
            }

            val s = view.resources.getDimensionPixelSize(R.dimen.size_S)
            val l = view.resources.getDimensionPixelSize(R.dimen.size_L)
            // size_L goes on left and right and size_S on top and bottom, in setPadding's left,
            // top, right, bottom order.
            view.setPadding(l, s, l, s)
            if (view is TextView) {
                with(view) {
                    gravity = Gravity.CENTER
                    setTextAppearance(R.style.text_04_B1)
                    isAllCaps = false
                    compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.size_XS)
                }
            }
            // Loaded per view from the animator resource, replacing any state list animator the
            // view already had.
            view.stateListAnimator = AnimatorInflater.loadStateListAnimator(view.context, R.animator.state_animator_button)

            // The ShapeDrawable is the ripple's mask, so the touch ripple is clipped to the same
            // rounded outline as the background built below from the same radii.
            view.foreground = RippleDrawable(
                ColorStateList.valueOf(view.context.getColor(R.color.ripple_black)),
                null,
                ShapeDrawable(RoundRectShape(drawableRadius, null, null)).apply {
                    paint.color = ThemeColors.instance
                        .forContext(view.context).palette
                        .color(9)
                }
            )
            view.background = RoundedBackgroundFactory.createBackground(
                view.context,
                drawableRadius
            )
            // The colour is set after setTextAppearance above, so the theme's colour state list
            // overrides any colour the text appearance carries.
            if (view is TextView) {
                view.setTextColor(ThemeDefaults.defaultConfig.colorStateList(view.context))
            } else if (view is ImageView) {
                view.imageTintList = ThemeDefaults.defaultConfig
                    .colorStateList(view.context)
            }
        }

        /**
         * Checks if a given candidate view is a better target for focus than the current best candidate
         * when attempting to move focus in a specific direction from a source rect.
         */
        @JvmStatic
        fun d(direction: Int, source: Rect, candidate: Rect, currentBest: Rect): Boolean {
            // Both rects are first tested against the source's band on the perpendicular axis; a
            // candidate outside the band, or a current best already inside it, cannot win here, so
            // both cases return false.
            val candidateInDirection = e(direction, source, candidate)
            val currentBestInDirection = e(direction, source, currentBest)
            if (currentBestInDirection || !candidateInDirection) {
                return false
            }

            // If the current best is not fully beyond the source in the direction, any in-band
            // candidate wins. Example for FOCUS_UP: source.top 100 and currentBest.bottom 120
            // gives 100 < 120, so true.
            when (direction) {
                View.FOCUS_UP -> {
                    if (source.top < currentBest.bottom) {
                        return true
                    }
                }
                View.FOCUS_DOWN -> {
                    if (source.bottom > currentBest.top) {
                        return true
                    }
                }
                View.FOCUS_LEFT -> {
                    if (source.left < currentBest.right) {
                        return true
                    }
                }
                View.FOCUS_RIGHT -> {
                    if (source.right > currentBest.left) {
                        return true
                    }
                }
                else -> throw IllegalArgumentException(
                    "direction must be one of " + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
                )
            }
            // For left and right, an in-band candidate beats an out-of-band best once that best
            // lies beyond the source; only up and down go on to compare distances.
            if (direction == View.FOCUS_LEFT || direction == View.FOCUS_RIGHT) {
                return true
            }
            // vertical movement: the candidate must be closer than the far edge of the current best
            val majorAxisDistance = q(direction, source, candidate)
            val farEdgeDistance = when (direction) {
                View.FOCUS_LEFT -> source.left - currentBest.left
                View.FOCUS_UP -> source.top - currentBest.top
                View.FOCUS_RIGHT -> currentBest.right - source.right
                View.FOCUS_DOWN -> currentBest.bottom - source.bottom
                else -> throw IllegalArgumentException(
                    "direction must be one of " + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
                )
            }
            // Example for FOCUS_UP: source.top 100 and candidate.bottom 90 give a gap of 10, and
            // currentBest.top 40 gives a far edge of 60, so 10 < 60 returns true. The max with 1
            // means a far edge of 0 or less still lets a touching candidate with a gap of 0 win.
            return majorAxisDistance < max(1, farEdgeDistance)
        }

        /**
         * Checks whether the two rects overlap on the axis perpendicular to the focus direction.
         */
        @JvmStatic
        fun e(direction: Int, source: Rect, candidate: Rect): Boolean {
            // Bounds are inclusive, so rects that only share an edge count as overlapping. For
            // FOCUS_LEFT, a source with top 0 and bottom 100 and a candidate with top 100 and
            // bottom 150 return true.
            return when (direction) {
                View.FOCUS_LEFT, View.FOCUS_RIGHT ->
                    candidate.bottom >= source.top
                                && candidate.top <= source.bottom
                View.FOCUS_UP, View.FOCUS_DOWN ->
                    candidate.right >= source.left
                                && candidate.left <= source.right
                else -> throw IllegalArgumentException(
                    "direction must be one of " +
                            "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
                )
            }
        }

        /**
         * Gap between the rects along the focus direction, never negative.
         */
        @JvmStatic
        fun q(direction: Int, source: Rect, candidate: Rect): Int {
            // Overlapping rects give a negative raw gap, which is clamped: FOCUS_RIGHT with
            // source.right 50 and candidate.left 30 gives -20, returned as 0.
            return when (direction) {
                View.FOCUS_LEFT ->
                    source.left - candidate.right
                View.FOCUS_UP ->
                    source.top - candidate.bottom
                View.FOCUS_RIGHT ->
                    candidate.left - source.right
                View.FOCUS_DOWN ->
                    candidate.top - source.bottom
                else -> throw IllegalArgumentException(
                    "direction must be one of " +
                            "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
                )
            }.coerceAtLeast(0)
        }

        /**
         * Whether currentBest lies in the focus direction from candidate.
         */
        @JvmStatic
        fun o(direction: Int, candidate: Rect, currentBest: Rect): Boolean {
            // Partial overlap is allowed. The first part asks that currentBest reach past
            // candidate's near edge or sit wholly beyond it, and the second that currentBest start
            // further out. FOCUS_LEFT with candidate 100..200 and currentBest 50..150 gives 200 >
            // 150 and 100 > 50, so true.
            return when (direction) {
                View.FOCUS_LEFT
                -> (candidate.right > currentBest.right || candidate.left >= currentBest.right)
                        && candidate.left > currentBest.left
                View.FOCUS_UP
                -> (candidate.bottom > currentBest.bottom || candidate.top >= currentBest.bottom)
                        && candidate.top > currentBest.top
                View.FOCUS_RIGHT
                -> (candidate.left < currentBest.left || candidate.right <= currentBest.left)
                        && candidate.right < currentBest.right
                View.FOCUS_DOWN
                -> (candidate.top < currentBest.top || candidate.bottom <= currentBest.top)
                        && candidate.bottom < currentBest.bottom
                else -> throw IllegalArgumentException(
                    "direction must be one of " +
                            "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
                )
            }
        }

        /**
         * Distance between the centers along the axis perpendicular to the focus direction.
         */
        @JvmStatic
        fun r(direction: Int, source: Rect, candidate: Rect): Int {
            // Centres use integer division, so odd sizes round down. A source with top 0 and
            // height 100 has centre 50, and a candidate with top 40 and height 21 has centre 40 +
            // 10 = 50, giving 0.
            return when (direction) {
                View.FOCUS_LEFT, View.FOCUS_RIGHT ->
                    abs(source.top + source.height() / 2 - (candidate.top + candidate.height() / 2))
                View.FOCUS_UP, View.FOCUS_DOWN ->
                    abs(source.left + source.width() / 2 - (candidate.left + candidate.width() / 2))
                else -> throw IllegalArgumentException(
                    "direction must be one of " +
                            "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
                )
            }

        }

        @JvmStatic
        fun j(context: Context, id: Int): Drawable? {
            // The nullable result of f2_2.b().c is passed straight through, so callers must handle
            // a missing drawable.
            return f2_2.b().c(context, id)
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun g(
            googlePayPaymentData: JSONObject,
            options: q30.m
        ): h2_2 {
            // getJSONObject and getString throw JSONException when paymentMethodData,
            // tokenizationData or token is missing. The token itself is a JSON string that is
            // parsed again and handed to d_2.u.
            val paymentMethodData = googlePayPaymentData.getJSONObject("paymentMethodData")
            val token = paymentMethodData.getJSONObject("tokenizationData").getString("token")
            val stripeToken = d_2.u(JSONObject(token))
            // info must exist but billingAddress is optional; optJSONObject yields null when it is
            // absent, and then no address object is built.
            val billingAddress = paymentMethodData.getJSONObject("info").optJSONObject("billingAddress")
            var cardBrand: String? = null
            val address = if (billingAddress != null) {
                val line1 = r9.i_2.x("address1", billingAddress)
                val line2 = r9.i_2.x("address2", billingAddress)
                val city = r9.i_2.x("locality", billingAddress)
                val state = r9.i_2.x("administrativeArea", billingAddress)
                val countryCode = r9.i_2.x("countryCode", billingAddress)
                val postalCode = r9.i_2.x("postalCode", billingAddress)
                q30.c_2(city, countryCode, line1, line2, postalCode, state)
            } else {
                null
            }
            // Email is read from the top-level object, while name and phone number come from the
            // billing address object.
            val name = r9.i_2.x("name", billingAddress)
            val email = r9.i_2.x("email", googlePayPaymentData)
            val phoneNumber = r9.i_2.x("phoneNumber", billingAddress)
            val shippingAddress = googlePayPaymentData.optJSONObject("shippingAddress")
            if (shippingAddress != null) {
                r9.i_2.x("address1", shippingAddress)
                r9.i_2.x("address2", shippingAddress)
                r9.i_2.x("postalCode", shippingAddress)
                r9.i_2.x("locality", shippingAddress)
                r9.i_2.x("administrativeArea", shippingAddress)
                r9.i_2.x("countryCode", shippingAddress)
                r9.i_2.x("name", shippingAddress)
                r9.i_2.x("phoneNumber", shippingAddress)
            }
            // The card id falls back to an empty string. The networks set holds the card brand
            // only when the parsed token carries a card with a brand, and is empty otherwise.
            val tokenId = stripeToken?.a
            val id = tokenId ?: ""
            if (stripeToken != null) {
                val card = stripeToken.i
                if (card != null) {
                    val brand = card.B0
                    if (brand != null) {
                        cardBrand = brand.toString()
                    }
                }
            }
            val networks: Set<String> = if (cardBrand != null) setOf(cardBrand) else emptySet()
            val cardParams = v1_2(null, null, null, null, id, networks, null, 79)
            val billingDetails = y0_2(address, email, name, phoneNumber)
            return h2_2(cardParams, billingDetails, options)
        }

        /**
         * Adds up the fixed leg prices and, for the legs without one, a taximeter fare computed
         * from the tariff over their combined distance and duration.
         */
        @JvmStatic
        fun i(tariff: Tariff, route: EstimateRoute?): Optional<FareEstimate> {
            // The estimate uses a fixed currency and multiplier. The multiplier only shows up in
            // the log messages below, since every price factor here is 1.0.
            val currency = Currency.USD
            val priceMultiplier = 1.0
            val zero = 0L
            if (route != null && route.legs != null) {
                if (GeoUtils.isNotEmpty(null)) {
                    route.legs!!.size
                    throw NullPointerException()
                }
                // A route with a null or empty leg list yields an empty Optional, as does a null
                // route through the final return.
                val size = route.legs?.size ?: 0
                if (size == 0) {
                    return Optional.empty()
                }
                // Each leg gets an EstimationLeg entry. A leg with a fixed price adds it to the
                // total at once and, if it is the first leg, drops the tariff base fare later. A
                // leg without one adds its distance and duration to a single combined route, so
                // all metered legs are priced together as one trip.
                var total = Amount(zero, currency)
                val legs = ArrayList<EstimationLeg>()
                var meteredRoute: EstimateRoute? = null
                var firstLegFixed = false
                for (index in 0 until size) {
                    if (GeoUtils.isNotEmpty(null)) {
                        throw NullPointerException()
                    }
                    val fixedPrice: Optional<FixedPrice> = Optional.empty()
                    var legAmount = Amount(zero, currency)
                    if (fixedPrice.isPresent) {
                        legAmount = fixedPrice.get().amount
                        total = Amounts.sum(total, legAmount)
                        if (index == 0) {
                            firstLegFixed = true
                        }
                    } else {
                        if (meteredRoute == null) {
                            meteredRoute = EstimateRoute()
                        }
                        meteredRoute.distance = meteredRoute.distance + route.legs!![index].distance
                        meteredRoute.duration = meteredRoute.duration + route.legs!![index].duration
                    }
                    val leg = EstimationLeg()
                    leg.fixedCost = fixedPrice.isPresent
                    leg.cost = legAmount
                    leg.fixedPriceFare = fixedPrice.orElse(null)
                    legs.add(leg)
                }
                // The combined metered route is priced once, so the base fare and the minimum
                // apply once for all metered legs, not once per leg.
                if (meteredRoute != null) {
                    val metrics = TripMetrics()
                    metrics.duration = meteredRoute.duration
                    metrics.distance = meteredRoute.distance
                    val values: TaximeterValues
                    // Modes other than ordinal 1 pass the whole duration as one value, with zero
                    // in the other slot. Ordinal 1 splits it 20/80; for example, a duration of
                    // 600000 gives 120000 and 480000.
                    if (tariff.taximeterMode!!.ordinal != 1) {
                        values = TaximeterValues(
                            tariff.taximeterSetting,
                            zero,
                            metrics.duration!!,
                            metrics.distance!!.toDouble()
                        )
                    } else {
                        values = TaximeterValues(
                            tariff.taximeterSetting,
                            (metrics.duration!! * 0.2).toLong(),
                            (metrics.duration!! * 0.8).toLong(),
                            metrics.distance!!.toDouble()
                        )
                    }
                    val logger = FareLog.logger
                    // Both settings come from this tariff; a mismatch throws with both objects in
                    // the message.
                    if (tariff.taximeterSetting!! != values.setting!!) {
                        throw IllegalStateException("Tariff does not match taximeter setting. Tariff=$tariff Taximeter=$values")
                    }
                    var minimumAmount = tariff.minimumAmount
                    var includedDistance = tariff.includedDistance
                    var includedTime = tariff.includedTime
                    // The base fare is dropped when the first leg has a fixed price. An override
                    // then replaces the base fare and the included distance and time, and clears
                    // the minimum, whether or not the first leg was fixed.
                    var baseFare = if (firstLegFixed) 0L else tariff.baseFare!!
                    val fareOverride = tariff.fareOverride
                    if (fareOverride != null) {
                        baseFare = fareOverride.baseFare
                        includedDistance = fareOverride.includedDistance
                        includedTime = fareOverride.includedTime
                        minimumAmount = 0L
                    }
                    val mode = tariff.taximeterMode ?: TaximeterMode.TIME_AND_MILEAGE
                    val distance: Double
                    val time: Long
                    // Ordinal 1 counts only the plain distance and time, while ordinals 0 and 2
                    // also add the extra distance and time; any other ordinal throws.
                    when (mode.ordinal) {
                        1 -> {
                            distance = values.distance
                            time = values.time
                        }
                        0, 2 -> {
                            distance = values.distance + values.extraDistance
                            time = values.extraTime + values.time
                        }
                        else -> throw IllegalStateException("Unsupported taximeter mode=$mode")
                    }
                    // Included distance and time are free allowances, subtracted first and floored
                    // at zero. Distance is divided by 1000 for the per-km price and time by 3.6E06
                    // for hours, which treats distance as metres and time as milliseconds.
                    val distanceKm = max(0.0, distance - includedDistance) / 1000.0
                    val chargeableTime = max(0L, time - includedTime).toDouble()
                    var hours: Double
                    // In TIME_HOURLY mode, 4500000 ms is 1.25 h: floor gives 1, and the 900000 ms
                    // remainder exceeds 600000, so 2 hours are billed. 3900000 ms bills 1 hour,
                    // and 300000 ms rounds to 0 and is raised to 1. Other modes bill fractional
                    // hours.
                    if (mode == TaximeterMode.TIME_HOURLY && chargeableTime > 0.0) {
                        // Whole hours; a remainder over ten minutes counts as one more, and at least one hour
                        hours = floor(chargeableTime / 3.6E06)
                        if (chargeableTime - 3.6E06 * hours > 600000.0) {
                            hours += 1.0
                        }
                        if (hours == 0.0) {
                            hours = 1.0
                        }
                    } else {
                        hours = chargeableTime / 3.6E06
                    }
                    val distancePrice = tariff.pricePerKm!! * distanceKm * 1.0
                    val timePrice = tariff.pricePerHour * hours * 1.0
                    val minimum = Math.round(minimumAmount * 1.0)
                    val calculated = Math.round(baseFare + distancePrice + timePrice)
                    val maximumAmount = tariff.maximumAmount
                    val tariffId = tariff.id
                    // A positive maximum caps the result, checked against the minimum first and
                    // then against the calculated fare, and each capped case is logged; without a
                    // cap, the larger of calculated and minimum wins. Example: a base of 500, 10
                    // km at 100 and 0.5 h at 400 give 1700; a minimum of 2000 raises it to 2000,
                    // while a maximum of 1500 returns 1500.
                    val amount = when {
                        maximumAmount > 0L && minimum > maximumAmount -> {
                            logger.log(
                                LogLevel.WARNING,
                                null,
                                "For tariff: {} multiplied minimum amount: {} is bigger than maximum amount: {}, priceMultiplier: {}. Using maximum amount",
                                arrayOf<Any?>(tariffId, minimum, maximumAmount, priceMultiplier)
                            )
                            maximumAmount
                        }
                        maximumAmount > 0L && calculated > maximumAmount -> {
                            logger.warn(
                                "For tariff: {} calculated amount: {} is bigger than maximum amount: {}, priceMultiplier: {}. Using maximum amount",
                                tariffId, calculated, maximumAmount, priceMultiplier
                            )
                            maximumAmount
                        }
                        calculated >= minimum -> calculated
                        else -> minimum
                    }
                    total = Amounts.sum(total, Amount(amount, currency))
                }
                // The fixed flag comes from n over the same legs, and the leg list is wrapped
                // read-only before it is returned.
                val fixed = n(tariff, legs)
                return Optional.of(FareEstimate(total, route, fixed, Collections.unmodifiableList(legs)))
            }
            return Optional.empty()
        }

        /**
         * Returns true if the fare is fixed, either through the tariff's override or auto-accept mode,
         * or because every leg has a fixed price.
         */
        @JvmStatic
        fun n(tariff: Tariff, legs: List<EstimationLeg>): Boolean {
            // Elvis binds tighter than ||, so the all-legs-fixed test is ORed onto either branch.
            // With an override the first part is true when it is not metered or auto-accept is
            // disabled; without one it is true in AUTO_FIXED_COST mode. An empty leg list never
            // satisfies the all-legs test.
            return tariff.fareOverride?.let { !it.metered!! || tariff.autoAcceptMode == AutoAcceptMode.DISABLED }
                ?: (tariff.autoAcceptMode == AutoAcceptMode.AUTO_FIXED_COST)
                    || (!GeoUtils.isEmpty(legs) && legs.stream()
                .allMatch { it.fixedCost == true })
        }

        /**
         * Subscribes directly when the source is a callable scalar; returns false if it is not.
         */
        @JvmStatic
        fun z(source: lc0.a_2, subscriber: lc0.b_2, mapper: i60.c_2): Boolean {
            // Only a Callable source is handled here; false tells the caller to subscribe the
            // normal way. Past this check the method returns true on every path, having handed the
            // subscriber to a w60 helper, to subscriber.e or to mapped.a.
            if (source !is Callable<*>) {
                return false
            }
            // Each failure below, whether from this call, the mapper or the inner call, goes
            // through r9.g_2.v and then w60.d_2.b with the subscriber, and still returns true.
            val value = try {
                source.call()
            } catch (e: Throwable) {
                r9.g_2.v(e)
                w60.d_2.b(e, subscriber)
                return true
            }
            // A null value from the source is routed to w60.d_2.a, and the mapper is not invoked.
            if (value == null) {
                w60.d_2.a(subscriber)
                return true
            }
            val mapped = try {
                val result = mapper.apply_2(value)
                k60.a_2.a(result, "The mapper returned a null Publisher")
                result as lc0.a_2
            } catch (e: Throwable) {
                r9.g_2.v(e)
                w60.d_2.b(e, subscriber)
                return true
            }
            // When the mapped publisher is itself a Callable, its value is read now and wrapped
            // with the subscriber in w60.e_2, with no real subscription; a null value goes to
            // w60.d_2.a as above. Otherwise the mapped publisher is subscribed directly.
            if (mapped is Callable<*>) {
                val inner = try {
                    mapped.call()
                } catch (e: Throwable) {
                    r9.g_2.v(e)
                    w60.d_2.b(e, subscriber)
                    return true
                }
                if (inner == null) {
                    w60.d_2.a(subscriber)
                    return true
                }
                subscriber.e(w60.e_2(inner, subscriber))
                return true
            }
            mapped.a(subscriber)
            return true
        }

        @JvmStatic
        fun k(resolver: t4.i_2): t4.k_2 {
            // The completer is linked to the future before the resolver runs, so the resolver gets
            // a completer that already points at the future it belongs to. Its tag starts as the
            // resolver's class.
            val completer = t4.h_2()
            completer.c = t4.m()
            val future = t4.k_2(completer)
            completer.b = future
            completer.a = resolver.javaClass

            try {
                // A non-null value returned by the resolver replaces that tag. An exception thrown
                // by the resolver is passed to future.b.l and does not propagate, and the future
                // is returned either way.
                val tag: Any? = resolver.e(completer)
                if (tag != null) {
                    completer.a = tag
                }
            } catch (e: Exception) {
                future.b.l(e)
            }

            return future
        }

        @JvmStatic
        fun y(task: Task<*>): z60.s_2<*> {
            val onSubscribe = mv.n_2(task)
            return u9.i_2.w(s1_2(onSubscribe, 1))
        }

        @JvmStatic
        fun s(writer: g2_2, applier: h2.c_2, index: Int) {
            // Repeats L, then applier.g when writer.x holds for the current v, then j, until index
            // lies strictly between v and u, or v and index are both 0. An index already in range
            // returns without any call.
            while (true) {
                val current: Int = writer.v
                if ((index > current && index < writer.u) || (current == 0 && index == 0)) {
                    return
                }

                writer.L()
                if (writer.x(writer.v)) {
                    applier.g()
                }
                writer.j()
            }
        }

        @JvmStatic
        fun p(characteristics: vq.i_2): Boolean {
            // Flash counts as available only when the characteristic is present and true; a
            // missing key and a BufferUnderflowException both yield false.
            var flashAvailable: Boolean?
            try {
                flashAvailable =
                    (characteristics.b as j_2).a(CameraCharacteristics.FLASH_INFO_AVAILABLE) as Boolean?
            } catch (e: BufferUnderflowException) {
                // The logging depends on whether the device quirk is registered: a known device
                // logs through t9.c_2.h, and any other device through t9.c_2.j with the exception
                // attached. Both messages include manufacturer, model and API level.
                if (b0.b_2.a.d(FlashAvailabilityBufferUnderflowQuirk::class.java) != null) {
                    // This device is known to throw here, so flash is not available.
                    t9.c_2.h(
                        "FlashAvailability",
                        String.format(
                            "Device is known to throw an exception while checking flash availability. " +
                                    "Flash is not available. " +
                                    "[Manufacturer: %s, Model: %s, API Level: %d].",
                            Build.MANUFACTURER,
                            Build.MODEL,
                            Build.VERSION.SDK_INT
                        )
                    )
                } else {
                    // Catches unexpected exceptions that may occur on other devices.
                    t9.c_2.j(
                        "FlashAvailability",
                        String.format(
                            "Exception thrown while checking for flash availability on device not " +
                                    "known to throw exceptions during this check. Please file an issue at " +
                                    "https://issuetracker.google.com/issues/new?component=618491&template=1257717 " +
                                    "with this error message [Manufacturer: %s, Model: %s, API Level: %d].\n" +
                                    "Flash is not available.",
                            Build.MANUFACTURER,
                            Build.MODEL,
                            Build.VERSION.SDK_INT
                        ),
                        e
                    )
                }
                flashAvailable = false
            }
            // This is null only when the lookup succeeded but returned no value, since the catch
            // branch sets false.
            if (flashAvailable == null) {
                t9.c_2.D(
                    "FlashAvailability",
                    "Characteristics did not contain key FLASH_INFO_AVAILABLE. Flash is not " +
                            "available."
                )
            }
            return flashAvailable ?: false
        }

        @JvmStatic
        fun f(obj: Any?, message: String?) {
            // Throws with the caller's message, which may be null; a non-null obj returns with no
            // effect.
            if (obj == null) {
                throw NullPointerException(message)
            }
        }
    }

    override fun toString(): String {
        return when (a) {
            8 -> c()
            else -> super.toString()
        }
    }

    /**
     * Implementations supply the text that toString uses when a is 8.
     */
    abstract fun c(): String

    /**
     * Each operation takes a Continuation as its last argument and returns Any?, letting
     * implementations resume the caller through that continuation. u also receives the InputEvent
     * alongside the Uri.
     */
    abstract fun h(request: a7.a_2, continuation: kotlin.coroutines.Continuation<*>): Any?

    abstract fun l(continuation: kotlin.coroutines.Continuation<*>): Any?

    abstract fun t(request: a7.f_2, continuation: kotlin.coroutines.Continuation<*>): Any?

    abstract fun u(uri: Uri, inputEvent: InputEvent, continuation: kotlin.coroutines.Continuation<*>): Any?

    abstract fun v(uri: Uri, continuation: kotlin.coroutines.Continuation<*>): Any?

    abstract fun w(request: a7.g_2, continuation: kotlin.coroutines.Continuation<*>): Any?

    abstract fun x(request: a7.h_2, continuation: kotlin.coroutines.Continuation<*>): Any?

}
