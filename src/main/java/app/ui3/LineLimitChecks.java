package app.ui3;

/** Checks a text field's line limits: both positive, and the minimum no more than the maximum. */
public final class LineLimitChecks {
    private LineLimitChecks() {
    }

    public static void validateMinMax(int minLines, int maxLines) {
        if (minLines <= 0 || maxLines <= 0) {
            throw new IllegalArgumentException("both minLines " + minLines + " and maxLines " + maxLines + " must be greater than zero");
        }
        if (minLines > maxLines) {
            throw new IllegalArgumentException("minLines " + minLines + " must be less than or equal to maxLines " + maxLines);
        }
    }
}
