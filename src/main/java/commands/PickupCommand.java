package commands;

/**
 * Commands the pickup presenter sends its view.
 */
public enum PickupCommand {
    SET_ADDRESS_VALUE,
    SET_HEADER_DETAILS,
}
