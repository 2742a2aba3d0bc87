/*
 * Reports the screen's pixel size and default locale, reduces values to coarse forms for logging,
 * and logs discarded hits. A kind of 0 makes registerInstance publish the object as the static
 * instance, and other kinds publish nothing. getScreenInfo calls ensureInitialized before it reads
 * the context.
 */
package analytics;

import android.util.DisplayMetrics;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class ScreenLogger extends BaseComponent {
  public final int kind;

  public ScreenLogger(AnalyticsCore dispatchClientCookie, int kind) {
    super(dispatchClientCookie);
    this.kind = kind;
  }

  private void reset() {
  }

  private void release() {
  }

  /**
   * Assigned only by registerInstance for kind 0, inside a lock on the class.
   */
  public static ScreenLogger instance;


  /**
   * Null-safe formatting of a given number, boolean or throwable for logging.
   *
   * @param value value to format
   * @return string formatted value
   */
  public static final String formatLogValue(Object value) {
    if (value == null) {
      return null;
    } else if (value instanceof Integer) {
      // Integers are widened to Long so both types share the bucketing below.
      value = Long.valueOf((long) (Integer) value);
    }
    if (value instanceof Long) {
      Long longValue = (Long) value;
      // Magnitudes under 100 are printed exactly, and anything larger becomes the range of numbers
      // with the same digit count.
      if (Math.abs(longValue.longValue()) < 100) {
                return value.toString();
            }
      String stringValue = value.toString();
      // The sign is read from the original string because Math.abs drops it below.
      final char first = stringValue.charAt(0);
      long longValAbs = Math.abs(longValue.longValue());
      stringValue = String.valueOf(longValAbs);
      // Worked example: 4321 has 4 digits, giving "1000...9999", and -4321 gives "-1000...-9999".
      return (first == '-' ? "-" : "") + Math.round(Math.pow(10, stringValue.length() - 1)) + "..."
          + (first == '-' ? "-" : "") + Math.round(Math.pow(10, stringValue.length()) - 1);
    } else if (value instanceof Boolean) {
      return value.toString();
    } else if (value instanceof Throwable) {
      // A throwable is reduced to its canonical class name, so its message is never logged.
      return value.getClass().getCanonicalName();
    } else {
      return "-";
    }
  }

  @Override
  public final void registerInstance() {
    switch (this.kind) {
      case 0:
        synchronized (ScreenLogger.class) {
          instance = this;
        }
        return;
      default:
        return;
    }
  }

  /** Fails unless the logger has been initialized. */
  public final void assertInitialized() {
    checkInitialized();
  }

  public ScreenResolution getScreenInfo() {
    ensureInitialized();

    DisplayMetrics displayMetrics = getContextHolder().context.getResources()
        .getDisplayMetrics();

    ScreenResolution screenResolution = new ScreenResolution();
    // Language comes from the default locale via toLocaleCode, while width and height are raw
    // pixel counts from the display metrics.
    screenResolution.language = Operations.toLocaleCode(Locale.getDefault());
    screenResolution.width = displayMetrics.widthPixels;
    screenResolution.height = displayMetrics.heightPixels;

    return screenResolution;
  }

  public void logDiscardedHit(Hit hitSnapshot, String error) {
    String message = hitSnapshot.toString();
    // The error is prefixed with "Discarding hit. ", and the hit's toString is passed as the
    // detail.
    logDiscardedMessage("Discarding hit. ".concat(error), message);
  }

  public void logDiscardedHitWithParams(String error,
      HashMap<String, String> params) {

    StringBuilder paramsAsString = new StringBuilder();
    // Builds comma-separated key=value pairs in map iteration order; {a=1, b=2} may give
    // "a=1,b=2", and an empty map gives "".
    for (Map.Entry<String, String> param : params.entrySet()) {
      if (paramsAsString.length() > 0) {
        paramsAsString.append(',');
      }
      paramsAsString.append(param.getKey());
      paramsAsString.append('=');
      paramsAsString.append(param.getValue());
    }

    String message = paramsAsString.toString();
    logDiscardedMessage("Discarding hit. ".concat(error), message);
  }
}
