package format;

/**
 * Short text for float values in geometry strings.
 */
public final class FloatFormat {

    private FloatFormat() {
    }

    /**
     * The value rounded to one decimal place, e.g. 1.25f gives "1.3" and 2f gives "2.0".
     */
    public static String format(float value) {
        if (Float.isNaN(value)) {
            return "NaN";
        }
        if (Float.isInfinite(value)) {
            return value < 0f ? "-Infinity" : "Infinity";
        }
        float shifted = value * 10f;
        int whole = (int) shifted;
        float fraction = shifted - whole;
        int rounded = fraction >= 0.5f ? whole + 1 : fraction <= -0.5f ? whole - 1 : whole;
        return String.valueOf(rounded / 10f);
    }
}
