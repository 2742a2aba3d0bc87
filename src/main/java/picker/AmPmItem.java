package picker;

/**
 * One item of the AM/PM wheel: its label and the Calendar.AM_PM value it stands for.
 */
public final class AmPmItem {
    public final String label;
    public final int calendarValue;

    public AmPmItem(String label, int calendarValue) {
        this.label = label;
        this.calendarValue = calendarValue;
    }

    @Override
    public String toString() {
        return label;
    }
}
