package selection;

/**
 * The result of a selection: the value chosen.
 */
public final class SelectionResult {
    public final Object value;

    public SelectionResult(Object value) {
        this.value = value;
    }
}
