package app.entries;

/**
 * Action of an EntryTwentyTwo event. No caller names a constant yet.
 */
public enum KeyTwentyTwo {
}
