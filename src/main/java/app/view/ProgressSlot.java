package app.view;

/**
 * A slot of a row that can be shown or hidden, enabled or disabled; a row that lacks the view fills
 * it with a placeholder that ignores both.
 */
public interface ProgressSlot {
    void setVisible(boolean visible);

    void setEnabled(boolean enabled);
}
