package app.format;

/**
 * Writes numbers zero-padded to a fixed width, as the date fields of a request need them.
 */
public final class NumberPadder {
    public final int kind;

    public NumberPadder(int kind) {
        this.kind = kind;
    }

    /**
     * The digits of value, left-padded with zeros to width: 7 at width 2 gives "07". A negative
     * value keeps its sign ahead of the padding: -5 at width 3 gives "-05". Wider values are kept
     * whole.
     */
    public static String pad(NumberPadder formatter, long value, int width) {
        String digits = Long.toString(Math.abs(value));
        StringBuilder builder = new StringBuilder();
        if (value < 0) {
            builder.append('-');
            width--;
        }
        for (int i = digits.length(); i < width; i++) {
            builder.append('0');
        }
        return builder.append(digits).toString();
    }
}
