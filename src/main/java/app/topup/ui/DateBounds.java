/*
 * Holds optional lower and upper dates as Long values; either may be null, and toString then
 * prints null.
 */
package app.topup.ui;

public final class DateBounds {
    public final Long minDate;

    public final Long maxDate;

    public DateBounds(Long minDate, Long maxDate) {
        this.minDate = minDate;
        this.maxDate = maxDate;
    }

    public final String toString() {
        return "DateBounds{minDate=" + this.minDate + ", maxDate=" + this.maxDate + '}';
    }
}
