package row;

/** One row of a sectioned list: the kind of row it is, which picks the view it is shown in. */
public interface RowData {
    Enum getKind();
}
