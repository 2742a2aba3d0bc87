package app.rxutil;

/** Reads the value a state subject holds now (as bytes.ByteUtils does). */
public final class RxValues {
    private RxValues() {
    }

    public static Object currentValue(Object state) {
        return bytes.ByteUtils.valueOf(state);
    }
}
