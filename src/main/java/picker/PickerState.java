package picker;

import java.util.Calendar;

/**
 * The day the day wheel counts from: a calendar that is set back to baseTimeMillis after each use.
 */
public final class PickerState {
    public final Calendar calendar = Calendar.getInstance();
    public final long baseTimeMillis;

    public PickerState(long baseTimeMillis) {
        this.baseTimeMillis = baseTimeMillis;
        this.calendar.setTimeInMillis(baseTimeMillis);
    }
}
