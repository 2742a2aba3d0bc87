package state;

/**
 * Float value that can be read and replaced.
 */
public final class FloatState {
    public float value;

    public FloatState(float value) {
        this.value = value;
    }
}
