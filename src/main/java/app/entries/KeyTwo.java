package app.entries;

/**
 * Action of an EntryTwo event. No caller names a constant yet.
 */
public enum KeyTwo {
}
