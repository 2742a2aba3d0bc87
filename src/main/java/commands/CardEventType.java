package commands;

/**
 * What the card screen reports. No caller names a constant, so it has none; checkout3.ScreenFactory
 * case 10 casts a card event's type to it.
 */
public enum CardEventType {
}
