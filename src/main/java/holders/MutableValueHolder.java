package holders;

/** Holds one value for those it is handed to; the value is read where it is needed. */
public class MutableValueHolder {
    public Object value;

    public MutableValueHolder(Object value) {
        this.value = value;
    }
}
