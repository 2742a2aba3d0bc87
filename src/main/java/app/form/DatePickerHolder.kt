package app.form

import android.content.Context
import android.widget.LinearLayout
import app.captcha.SwitchFunction0
import com.lanviren.taxi.android.view.WheelPicker
import java.time.LocalDate
import java.time.ZoneId
import java.util.function.Consumer
import wheel.WheelChangeListener

/**
 * Picks a date between minDate and maxDate with three wheels: year, month and day. The date picked
 * goes to onDateSelected as the start of that day in the zone, in epoch milliseconds.
 */
class DatePickerHolder(
    context: Context,
    @JvmField val minDate: LocalDate,
    @JvmField val maxDate: LocalDate,
    @JvmField val zoneId: ZoneId,
) : LinearLayout(context) {

    /** One year of the year wheel. */
    class YearItem(@JvmField val year: Int)

    @JvmField
    var onDateSelected: Consumer<Long>? = null

    @JvmField
    val yearsList: List<YearItem> = (minDate.year..maxDate.year).map { YearItem(it) }

    @JvmField
    val yearPicker = WheelPicker(context)

    @JvmField
    val monthPicker = WheelPicker(context)

    @JvmField
    val dayPicker = WheelPicker(context)

    init {
        orientation = HORIZONTAL
        yearPicker.setItems(yearsList.map { it.year.toString() })
        monthPicker.setItems((1..12).map { it.toString() })
        dayPicker.setItems((1..31).map { it.toString() })
        addView(dayPicker)
        addView(monthPicker)
        addView(yearPicker)
        val onWheel = WheelChangeListener { SwitchFunction0(this, 27).invoke() }
        listOf(yearPicker, monthPicker, dayPicker).forEach { it.setWheelChangeListener(onWheel) }
    }

    /**
     * Moves the wheels to show this date.
     */
    fun setDate(date: LocalDate) {
        yearPicker.setCurrentItemPosition((date.year - minDate.year).coerceIn(0, yearsList.size - 1))
        monthPicker.setCurrentItemPosition(date.monthValue - 1)
        dayPicker.setCurrentItemPosition(date.dayOfMonth - 1)
    }
}
