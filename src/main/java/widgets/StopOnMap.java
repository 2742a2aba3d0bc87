package widgets;

/**
 * A stop's control on the map screen: its text, whether it shows and whether it takes input.
 */
public interface StopOnMap {
    void setVisible(boolean visible);

    void setEnabled(boolean enabled);

    void setText(String text);
}
