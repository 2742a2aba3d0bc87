package app.extras;

/**
 * Extra information shown with an order's details (the order's report option).
 */
public interface ExtraInfo {
}
