package stops;

/**
 * The view that shows an order's stops on a screen.
 */
public interface OrderStopsData {
}
