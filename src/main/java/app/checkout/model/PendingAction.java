/*
 * Pairs an integer action type with an untyped payload; both are fixed at construction.
 */
package app.checkout.model;

public final class PendingAction {

    public final int type;
    public final Object payload;

    public PendingAction(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

}
