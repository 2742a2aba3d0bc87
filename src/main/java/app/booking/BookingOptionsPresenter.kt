package app.booking

/** Presents the booking options of a place: where, which vehicle, and how prices and dates read. */
class BookingOptionsPresenter(
    private val location: Any?,
    private val vehicle: Any?,
    @JvmField val context: OptionFormatters,
) {
    fun getLocation(): Any? = location

    fun getVehicle(): Any? = vehicle

    /** The formatters the options are shown with. */
    class OptionFormatters(private val priceFormatter: Any?, private val dateFormatter: Any?) {
        fun getPriceFormatter(): Any? = priceFormatter

        fun getDateFormatter(): Any? = dateFormatter
    }
}
