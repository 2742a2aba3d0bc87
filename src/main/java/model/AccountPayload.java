package model;

/**
 * The extra data of a top-up paid from a linked account: the request carries it empty.
 */
public final class AccountPayload {
}
