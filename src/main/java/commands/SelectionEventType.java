package commands;

/**
 * What a selection screen reports. No caller names a constant yet.
 */
public enum SelectionEventType {
}
