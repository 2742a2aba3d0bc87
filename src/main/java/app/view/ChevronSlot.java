package app.view;

/**
 * A slot of a row that holds a toggle's value (an expandable row's chevron).
 */
public interface ChevronSlot extends ProgressSlot {
    void setValue(Object value);
}
