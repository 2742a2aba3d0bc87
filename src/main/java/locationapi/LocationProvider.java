package locationapi;

/**
 * A source of location fixes: start() (re)registers updates, with high accuracy or balanced
 * power, stop() removes them, and each fix goes to the listener set last.
 */
public interface LocationProvider {
    void start(boolean accurate);

    void setListener(LocationListener listener);

    void stop();
}
