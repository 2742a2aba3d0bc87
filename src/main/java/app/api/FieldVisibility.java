package app.api;

/** How a field of the order form shows: one the passenger must fill, or one that stays hidden. */
public enum FieldVisibility {
    REQUIRED,
    HIDDEN
}
