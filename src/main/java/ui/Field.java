package ui;

/**
 * A field of a form; a value control.
 */
public interface Field extends ValueControl {
}
