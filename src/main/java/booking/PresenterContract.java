package booking;

/** What draws a controller's screen: the presenter a controller hands out as its own. */
public interface PresenterContract {
}
