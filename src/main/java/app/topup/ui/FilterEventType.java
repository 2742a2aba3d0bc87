package app.topup.ui;

/**
 * Events the filter presenter sends its view.
 */
public enum FilterEventType {
    SET_FILTER,
}
