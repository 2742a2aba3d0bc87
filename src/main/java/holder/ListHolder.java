package holder;

/** Holds the list a section adapter shows (value), as its presenter sets it. */
public class ListHolder {
    public Object value;

    public ListHolder(Object value) {
        this.value = value;
    }
}
