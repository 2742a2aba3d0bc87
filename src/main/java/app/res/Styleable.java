package app.res;

import sn.com.senexpat.dakar.passager.R;

/**
 * The attribute sets that the app's views read from their styles.
 */
public final class Styleable {
    /** Insets left, right, top, bottom; fill colour; shape and its overlay; stroke colour and width; text colour. */
    public static final int[] calendarItem = R.styleable.CalendarItem;

    private Styleable() {
    }
}
