package model;

/**
 * The extra data of a top-up paid from a named account's balance: the request carries it empty.
 */
public final class NamePayload {
}
