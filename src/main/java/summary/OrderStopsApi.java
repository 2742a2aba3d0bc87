package summary;

/**
 * A stop row of the order summary: its first line (the address) and its second line (the
 * details). A row sets one of setFirstLine and setText; each stands for the other.
 */
public interface OrderStopsApi {
    void setSecondLine(String text);

    default void setFirstLine(String text) {
        setText(text);
    }

    default void setText(String text) {
        setFirstLine(text);
    }
}
