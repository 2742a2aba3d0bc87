package transforms;

import java.util.Optional;

/**
 * What a screen flow gave back: kind 28 (the main screen's address search) unwraps the value it
 * holds; kind 29 (a place added, from the main screen or the saved places) reads the address the
 * pickup screen picked once it has closed. Nothing when the flow was left without one.
 */
public final class ClearOperator implements c70.i_2 {
    public final int kind;

    public ClearOperator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply_2(Object result) {
        if (kind == 29) {
            return app.reactive.MaybeValue.fromNullable(((app.filter2.PickupPresenter) result).selectedAddress);
        }
        return result instanceof Optional ? ((Optional) result).orElse(null) : result;
    }
}
