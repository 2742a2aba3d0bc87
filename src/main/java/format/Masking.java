package format;

/**
 * Masks card numbers for display.
 */
public final class Masking {
    private Masking() {
    }

    /**
     * The prefix and the last four characters of number: "* " and "4111111111111111" give
     * "* 1111". A shorter number is kept whole; null gives the prefix alone.
     */
    public static String mask(String prefix, String number) {
        if (number == null) {
            return prefix;
        }
        String tail = number.length() > 4 ? number.substring(number.length() - 4) : number;
        return prefix + tail;
    }
}
