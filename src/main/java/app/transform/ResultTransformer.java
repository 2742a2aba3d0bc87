package app.transform;

/**
 * What a screen flow gave back, read from the screen once it has closed (kind 29: the saved places'
 * add, the address the pickup screen picked), or nothing when it was left without one.
 */
public final class ResultTransformer implements c70.i_2 {
    public final int kind;

    public ResultTransformer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply_2(Object result) {
        return app.reactive.MaybeValue.fromNullable(((app.filter2.PickupPresenter) result).selectedAddress);
    }
}
