package bindings;

/**
 * A view that shows a text value.
 */
public interface TextBinding {

    void setValue(Object value);

    default void setText(String text) {
        setValue(text);
    }
}
