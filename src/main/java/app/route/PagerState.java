package app.route;

/**
 * The state of the ride and delivery pager on the main screen: the trip requests being built for
 * each side, the two verticals shown with their labels, and what has been loaded and selected.
 * kind tells which pager the state was made for.
 */
public final class PagerState {
    public final int kind;
    public boolean ready;
    public boolean loaded;
    public Object selected;
    public Object pending;
    public Object rideRequest;
    public Object deliveryRequest;
    public Object firstLabel;
    public Object secondLabel;
    public Object firstVertical;
    public Object secondVertical;

    public PagerState(int kind) {
        this.kind = kind;
    }
}
