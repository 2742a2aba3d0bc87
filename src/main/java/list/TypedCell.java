package list;

/** A cell of a list whose cells are of several types: its type and the value it shows. */
public class TypedCell {
    public final int type;
    public final Object value;

    public TypedCell(int type, Object value) {
        this.type = type;
        this.value = value;
    }
}
