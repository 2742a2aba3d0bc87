package model;

/**
 * The extra data of the wallet top-up request sent for a stored account; it carries no field.
 */
public final class StoredAccountTopUpData {
}
