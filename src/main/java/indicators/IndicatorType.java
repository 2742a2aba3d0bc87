package indicators;

/**
 * The kinds of indicator that IndicatorTypes lists; no caller names a kind.
 */
public enum IndicatorType {
}
