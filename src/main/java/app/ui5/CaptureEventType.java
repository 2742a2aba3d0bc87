package app.ui5;

/** What happened to a view that content capture reports. */
public enum CaptureEventType {
    VIEW_DISAPPEAR,
    VIEW_APPEAR
}
