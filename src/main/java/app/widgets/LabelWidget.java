package app.widgets;

/**
 * Widget that shows a line of text.
 */
public interface LabelWidget {
    void setText(String text);
}
