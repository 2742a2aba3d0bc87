/*
 * Builds a horizontal row of wheel pickers for a day, an hour, a minute and, on a 12-hour clock,
 * AM/PM, with labels derived from the allowed time range and the minute step. The constructor
 * fills each wheel's labels once, and PickerState keeps the minimum time as the base that day
 * positions are counted from. setSelectedTime turns a time into wheel positions.
 * setWheelChangeListener hands the same listener to all four wheels, so the caller reads the
 * wheels back after any change.
 */
package picker;

import android.content.Context;
import android.widget.LinearLayout;

import com.lanviren.taxi.android.view.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;

import wheel.WheelChangeListener;

/**
 * Picks a time within a range with four wheels: the day (counted from the first allowed day),
 * the hour, the minute in steps, and AM/PM when the clock is not 24-hour. Each wheel change goes
 * to the change listener, which reads the wheels back into a time.
 */
public final class DateTimePicker extends LinearLayout {
    public final WheelPicker dayWheel;
    public final WheelPicker hourWheel;
    public final WheelPicker minuteWheel;
    public final WheelPicker amPmWheel;
    public final boolean is24HourFormat;
    public final int minuteStep;
    public final long minTimeMillis;
    public final long maxTimeMillis;
    public final PickerState state;
    public List amPmItems;
    public Consumer onTimeSelected;

    public DateTimePicker(Context context, long minTimeMillis, long maxTimeMillis, int minuteStep, boolean is24HourFormat) {
        super(context);
        setOrientation(HORIZONTAL);
        this.minTimeMillis = minTimeMillis;
        this.maxTimeMillis = maxTimeMillis;
        // A zero or negative step becomes 1, so the minute wheel gets 60 items and the divisions
        // by minuteStep below never divide by zero.
        this.minuteStep = Math.max(minuteStep, 1);
        this.is24HourFormat = is24HourFormat;
        Calendar firstDay = Calendar.getInstance();
        firstDay.setTimeInMillis(minTimeMillis);
        // The base is the exact minimum time, not its midnight; setSelectedTime counts whole
        // calendar days from it.
        this.state = new PickerState(firstDay.getTimeInMillis());
        this.dayWheel = addWheel(context, dayLabels(firstDay));
        this.hourWheel = addWheel(context, numberLabels(is24HourFormat ? 24 : 12, 1));
        // With step 15 this gives 60 / 15 = 4 labels: 00, 15, 30, 45. A step that does not divide
        // 60 drops the remainder, e.g. 7 gives 8 labels, 00 to 49.
        this.minuteWheel = addWheel(context, numberLabels(60 / this.minuteStep, this.minuteStep));
        // The AM/PM wheel is always created, so setWheelChangeListener and setSelectedTime can
        // reach it, but it joins the layout only on a 12-hour clock; amPmItems stays null on a
        // 24-hour clock.
        this.amPmWheel = new WheelPicker(context);
        if (!is24HourFormat) {
            ArrayList<AmPmItem> items = new ArrayList<>();
            items.add(new AmPmItem("AM", Calendar.AM));
            items.add(new AmPmItem("PM", Calendar.PM));
            this.amPmItems = items;
            ArrayList<String> labels = new ArrayList<>();
            for (AmPmItem item : items) {
                labels.add(item.label);
            }
            this.amPmWheel.setItems(labels);
            addView(this.amPmWheel);
        }
    }

    private WheelPicker addWheel(Context context, List<String> labels) {
        WheelPicker wheel = new WheelPicker(context);
        wheel.setItems(labels);
        addView(wheel);
        return wheel;
    }

    private List<String> dayLabels(Calendar firstDay) {
        ArrayList<String> labels = new ArrayList<>();
        Calendar day = (Calendar) firstDay.clone();
        // Starting at midnight lets the loop include the last day whatever its time of day is.
        day.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        day.set(Calendar.MILLISECOND, 0);
        Calendar last = Calendar.getInstance();
        last.setTimeInMillis(maxTimeMillis);
        // The isEmpty check yields at least one day even when the maximum is before the minimum.
        while (!day.after(last) || labels.isEmpty()) {
            // Each day is labelled day.month, both two digits, e.g. "05.03".
            labels.add(String.format(Locale.getDefault(), "%1$td.%1$tm", day));
            day.add(Calendar.DAY_OF_YEAR, 1);
        }
        return labels;
    }

    private static List<String> numberLabels(int count, int step) {
        ArrayList<String> labels = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            labels.add(String.format(Locale.getDefault(), "%02d", i * step));
        }
        return labels;
    }

    /**
     * Sends every wheel's changes to the listener.
     */
    public void setWheelChangeListener(WheelChangeListener listener) {
        dayWheel.setWheelChangeListener(listener);
        hourWheel.setWheelChangeListener(listener);
        minuteWheel.setWheelChangeListener(listener);
        amPmWheel.setWheelChangeListener(listener);
    }

    /**
     * Moves the wheels to show this time.
     */
    public void setSelectedTime(long timeMillis) {
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(timeMillis);
        Calendar first = Calendar.getInstance();
        first.setTimeInMillis(state.baseTimeMillis);
        int days = 0;
        // Steps one calendar day at a time until year and day of year match; a time on or before
        // the base day gives position 0.
        while (first.get(Calendar.YEAR) < time.get(Calendar.YEAR) || first.get(Calendar.DAY_OF_YEAR) < time.get(Calendar.DAY_OF_YEAR) && first.get(Calendar.YEAR) == time.get(Calendar.YEAR)) {
            first.add(Calendar.DAY_OF_YEAR, 1);
            days++;
        }
        dayWheel.setCurrentItemPosition(days);
        if (is24HourFormat) {
            hourWheel.setCurrentItemPosition(time.get(Calendar.HOUR_OF_DAY));
        } else {
            // HOUR runs 0 to 11, matching labels 00 to 11, and AM_PM is 0 or 1, matching the AM,
            // PM order of the wheel.
            hourWheel.setCurrentItemPosition(time.get(Calendar.HOUR));
            amPmWheel.setCurrentItemPosition(time.get(Calendar.AM_PM));
        }
        // Rounds down to a step: minute 37 with step 15 gives 37 / 15 = 2, the "30" label.
        minuteWheel.setCurrentItemPosition(time.get(Calendar.MINUTE) / minuteStep);
    }
}
