package formatting

import app.text.PaymentTexts
import java.text.DateFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * The formats a screen writes its values with: sums of money, plain currency numbers, dates, and
 * the texts that go around them.
 */
class DisplayFormats(
    @JvmField val locale: Locale,
    @JvmField val texts: PaymentTexts,
) {
    private val dates = DateFormats(locale)

    fun money(): AmountFormatter = AmountFormatter.DEFAULT

    /** A number written as money in the locale's currency. */
    fun currency(): NumberFormat = NumberFormat.getCurrencyInstance(locale)

    fun dates(): DateFormats = dates

    fun texts(): PaymentTexts = texts
}

/** The date formats of a locale. */
class DateFormats(locale: Locale) {
    /** A date with its time, e.g. for when a trip or payment happened. */
    @JvmField
    val dateTime: DateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, locale)

    /** A time of day alone, e.g. for when a pre-order is picked up. */
    @JvmField
    val time: DateFormat = DateFormat.getTimeInstance(DateFormat.SHORT, locale)

    /** A time of day alone, e.g. for when a countdown ends. */
    @JvmField
    val timeFormat: DateFormat = DateFormat.getTimeInstance(DateFormat.SHORT, locale)
}
