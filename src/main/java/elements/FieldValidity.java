package elements;

/** How a form field shows its text: as usual, or as an error. */
public enum FieldValidity {
    NORMAL,
    ERROR
}
