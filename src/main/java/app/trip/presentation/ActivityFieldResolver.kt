/*
 * Resolves one value from an input object, with the branch fixed by the integer given at
 * construction. Most branches cast the input to a trip-total or rate-trip screen and read one of
 * its fields. A few ignore the input and return a new list adapter. Others unwrap a bucket or item
 * holder, or turn a string into a payment event. Each branch casts the input to the type it needs,
 * so an input of another type fails with a ClassCastException.
 */
package app.trip.presentation

import com.lanviren.taxi.android.presentation.view.RateTripActivity
import com.lanviren.taxi.customer.view.CustomerTripTotalActivity
import app.adapter.DetailItemAdapter
import app.adapter.ExtraItemAdapter
import app.adapter.PaymentItemAdapter
import app.adapter.TripItemAdapter
import app.events.EnumObjectEventF1
import app.events.PaymentSelectionAction
import app.dispatch2.ItemHolder
import util.Strings
import buckets.Bucket

/**
 * Values 0 to 28 each have their own branch, and any other value, negative ones included, takes
 * the final branch.
 */
class ActivityFieldResolver(@JvmField val selector: Int) : java.util.function.Function<Any?, Any?> {

    override fun apply(value: Any?): Any? = when (selector) {
        // Selectors 0 to 15, apart from the adapter branches, expect a CustomerTripTotalActivity.
        0 -> (value as CustomerTripTotalActivity).headerLabel.value
        1 -> (value as CustomerTripTotalActivity).tripSummaryView.value
        2 -> (value as CustomerTripTotalActivity).paymentMethodView.value
        // The adapter branches (3, 4, 5 and 13) ignore the input and build a fresh adapter on
        // every call, so repeated calls never share an instance.
        3 -> TripItemAdapter()
        4 -> PaymentItemAdapter()
        5 -> DetailItemAdapter()
        6 -> (value as CustomerTripTotalActivity).tipView.value
        7 -> (value as CustomerTripTotalActivity).primaryButton.value
        8 -> (value as CustomerTripTotalActivity).optionView.value
        9 -> (value as CustomerTripTotalActivity).totalLabel.value
        10 -> (value as CustomerTripTotalActivity).subtotalLabel.value
        11 -> (value as CustomerTripTotalActivity).noteLabel.value
        12 -> (value as CustomerTripTotalActivity).secondaryButton.value
        13 -> ExtraItemAdapter()
        14 -> (value as CustomerTripTotalActivity).extraButton.value
        15 -> (value as CustomerTripTotalActivity).backButton.value
        16 -> {
            val s = value as String
            // The input must be a String, which is passed through Strings.wrap before it becomes
            // the event payload for the CVV payment action.
            EnumObjectEventF1(PaymentSelectionAction.MAKE_PAYMENT_WITH_CVV, Strings.wrap(s))
        }
        17 -> {
            // First queued value if there is a queue, else the single value
            val bucket = value as Bucket
            val values = bucket.values
            if (values != null) values.get(0) else bucket.value
        }
        // Returns the held item as it is, with no null check.
        18 -> (value as ItemHolder).item
        // From selector 19 onward, the input must be a RateTripActivity.
        19 -> (value as RateTripActivity).ratingView.value
        20 -> (value as RateTripActivity).titleLabel.value
        21 -> (value as RateTripActivity).optionOneView.value
        22 -> (value as RateTripActivity).optionTwoView.value
        23 -> (value as RateTripActivity).optionThreeView.value
        24 -> (value as RateTripActivity).optionFourView.value
        25 -> (value as RateTripActivity).optionFiveView.value
        26 -> (value as RateTripActivity).commentInput.value
        27 -> (value as RateTripActivity).submitButton.value
        // Selector 28 reads the back button, while every unlisted selector reads contentWidget and
        // applies !!, so a null widget there throws NullPointerException.
        28 -> (value as RateTripActivity).backButton.value
        else -> (value as RateTripActivity).contentWidget.value!!
    }
}
