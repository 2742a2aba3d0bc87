package app.entries;

/**
 * Action of an EntryTen event. No caller names a constant yet.
 */
public enum KeyTen {
}
