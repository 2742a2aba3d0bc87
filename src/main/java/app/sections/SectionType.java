package app.sections;

/**
 * The sections of a list that a swipe hint can be shown on.
 */
public enum SectionType {
    PLACES,
}
