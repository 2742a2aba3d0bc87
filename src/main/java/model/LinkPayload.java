package model;

/** The extra data of a wallet top-up request sent from the link screen; it carries no field. */
public final class LinkPayload {
}
