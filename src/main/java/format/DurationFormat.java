package format;

/**
 * Writes a duration in milliseconds as days, hours, minutes, seconds and milliseconds, leaving out
 * the zero parts ("1h 5m 3s"); a zero duration is "0ms".
 */
public final class DurationFormat {
    public static final DurationFormat DEFAULT = new DurationFormat();

    private static final long[] UNITS = {86_400_000L, 3_600_000L, 60_000L, 1_000L, 1L};
    private static final String[] NAMES = {"d", "h", "m", "s", "ms"};

    public String format(long millis) {
        StringBuilder out = new StringBuilder();
        if (millis < 0) {
            out.append('-');
            millis = -millis;
        }
        for (int i = 0; i < UNITS.length; i++) {
            long count = millis / UNITS[i];
            millis %= UNITS[i];
            if (count > 0) {
                if (out.length() > 0 && out.charAt(out.length() - 1) != '-') {
                    out.append(' ');
                }
                out.append(count).append(NAMES[i]);
            }
        }
        return out.length() == 0 || out.toString().equals("-") ? "0ms" : out.toString();
    }
}
