package app.text;

/** The trip rows' time texts: a formatted time before, at or after it, or the text for no time. */
public interface TripTexts {
    String formatBefore(String time);

    String formatAt(String time);

    String formatAfter(String time);

    String emptyBefore();

    String emptyAt();

    String emptyAfter();
}
