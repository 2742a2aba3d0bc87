package dates;

/**
 * How card expiry dates are written: the two-digit year counts from BASE_YEAR.
 */
public final class CardDateFormat {
    public static final int BASE_YEAR = 2000;

    private CardDateFormat() {
    }
}
