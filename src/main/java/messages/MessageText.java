package messages;

/**
 * Builds message texts around a number.
 */
public final class MessageText {
    private MessageText() {
    }

    /** The prefix, the number and the suffix, e.g. "item at position " + 3 + " is missing". */
    public static String format(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }
}
