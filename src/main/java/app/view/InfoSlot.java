package app.view;

/**
 * A slot of a row that shows a value.
 */
public interface InfoSlot extends ProgressSlot {
    void setValue(Object value);
}
