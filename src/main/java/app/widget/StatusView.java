package app.widget;

/**
 * A view that shows a status text.
 */
public interface StatusView {
    void showText(String text, boolean animate);
}
