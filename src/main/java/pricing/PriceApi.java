package pricing;

/** Asks the server for the order's prices again. */
public interface PriceApi {
    void requestPrices();
}
