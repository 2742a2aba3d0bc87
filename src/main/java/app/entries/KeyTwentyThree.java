package app.entries;

/**
 * Action of an EntryTwentyThree event. No caller names a constant yet.
 */
public enum KeyTwentyThree {
}
