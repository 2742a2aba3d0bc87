package app.entries;

/**
 * Action of an EntryTwelve event. No caller names a constant yet.
 */
public enum KeyTwelve {
}
