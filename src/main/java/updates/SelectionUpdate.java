package updates;

/**
 * A choice a screen made, as it tells the order or its router: who chose, the selection and the
 * value it chose with it. Kind 14 is a payment method chosen from the methods shown (selection
 * the methods, value the method); kind 27 is the vehicle class with the payment method that goes
 * with it (both null when the choice is cleared).
 */
public final class SelectionUpdate {
    public final Object source;
    public final Object selection;
    public final Object value;
    public final int kind;

    public SelectionUpdate(Object source, Object selection, Object value, int kind) {
        this.source = source;
        this.selection = selection;
        this.value = value;
        this.kind = kind;
    }
}
