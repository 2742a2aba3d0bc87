package app.common;

import io.reactivex.rxjava3.functions.Predicate;
import java.util.Optional;

/**
 * Lets a gateway's submit result through only when it holds a value: the submit steps map their
 * result to an Optional, and an empty one ends the stream. kind tells the call sites (one per
 * gateway) apart.
 */
public final class GatewayCheck implements Predicate<Object> {
    public final int kind;

    public GatewayCheck(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        return ((Optional) value).isPresent();
    }
}
