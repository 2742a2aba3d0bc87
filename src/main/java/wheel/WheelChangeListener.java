package wheel;

/**
 * Told when one of a picker's wheels has moved.
 */
public interface WheelChangeListener {
    void onWheelChanged();
}
