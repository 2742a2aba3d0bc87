package commands;

/**
 * What the card screen reports. No caller names a constant yet.
 */
public enum CardEventType {
}
