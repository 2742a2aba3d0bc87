package commands;

/**
 * What the card screen reports. No caller names a constant yet.
 * Empty: kept only for the first commit's ScreenFactory case 10 line, which casts to it.
 */
public enum CardEventType {
}
