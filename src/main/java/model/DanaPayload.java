package model;

/**
 * The extra data of a DANA e-wallet wallet top-up request: the payment token's name, which the request carries as its data.
 */
public final class DanaPayload {
    public String value;
}
