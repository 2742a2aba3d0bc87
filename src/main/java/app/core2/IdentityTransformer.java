package app.core2;

/**
 * The transformer a data interactor reads each value of its data source through. Kind 9, the one
 * callers build, hands each value on as it is.
 */
public final class IdentityTransformer implements c70.i_2 {
    public final int kind;

    public IdentityTransformer(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply_2(final Object value) {
        return value;
    }
}
