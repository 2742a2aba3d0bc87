/*
 * Holds one final reference of any type, set once by the constructor.
 */
package numbers;

/**
 * Holds one value.
 */
public class IntegerHolder {
    public final Object value;

    public IntegerHolder(Object value) {
        this.value = value;
    }
}
