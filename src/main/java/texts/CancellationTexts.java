package texts;

/**
 * The labels for why an order was cancelled, one for each reason the server sends.
 */
public interface CancellationTexts {
    String notAvailable();

    String rejected();

    String technicalProblems();

    String paymentError();

    String clientUnavailable();

    String deliveryPermanentError();

    String clientCanceled();

    String customReason();

    String noDrivers();

    String deliveryError();

    String fraud();

    String refundingError();

    String alreadyCooked();

    String customerRequest();

    String cookError();

    String orderAcceptTimeout();

    String cancelationApiCall();

    String alreadyCookedReally();

    String stubCanceled();

    String deliveryInternalError();

    String noCookAcceptedOrderDynamicRetry();
}
