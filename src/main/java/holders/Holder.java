package holders;

/** Holds one value for those it is handed to; the value is read where it is needed. */
public class Holder {
    public Object value;

    public Holder(Object value) {
        this.value = value;
    }
}
