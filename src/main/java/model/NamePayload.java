package model;

/**
 * The extra data of the wallet top-up request sent from the name-args screen; it carries no field.
 */
public final class NamePayload {
}
