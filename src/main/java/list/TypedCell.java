package list;

/** A cell of a list whose cells are of several types: its type and the value it holds. */
public class TypedCell extends numbers.IntegerHolder {
    public final int type;

    public TypedCell(int type, Object value) {
        super(value);
        this.type = type;
    }
}
