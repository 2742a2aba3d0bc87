package model;

/**
 * The extra data of a GoPay wallet top-up request: the payment token's name, which the request carries as its data.
 */
public final class GoPayPayload {
    public String value;
}
