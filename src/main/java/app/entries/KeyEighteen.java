package app.entries;

/**
 * Action of an EntryEighteen event. No caller names a constant yet.
 */
public enum KeyEighteen {
}
