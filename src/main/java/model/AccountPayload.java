package model;

/**
 * The extra data of the wallet top-up request sent from the account screen; it carries no field.
 */
public final class AccountPayload {
}
