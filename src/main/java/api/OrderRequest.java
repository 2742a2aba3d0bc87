package api;

/** A request that makes or changes an order, as the order screens send it. */
public interface OrderRequest {
}
