package app.media;

import app.session.SessionTarget;

/**
 * What a stream's values are handed to, by kind, each turned into a completable that completes
 * once the value is handed on. Kind 1 keeps the value as the session target's current one; kind 2
 * posts it on the checkout bus (a bus that takes values).
 */
public final class CompletingValueHandler implements java.util.function.Function, java.util.function.Consumer {
    public final Object target;
    public final int kind;

    public CompletingValueHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 1:
                ((SessionTarget) target).current = value;
                return io.reactivex.rxjava3.core.Completable.complete();
            case 2:
                if (target instanceof java.util.function.Consumer) {
                    ((java.util.function.Consumer) target).accept(value);
                }
                return io.reactivex.rxjava3.core.Completable.complete();
            default:
                throw new IllegalStateException("No mapping of kind " + kind);
        }
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 23:
                if (target instanceof java.util.function.Consumer) {
                    ((java.util.function.Consumer) target).accept(value);
                }
                return;
            default:
                apply(value);
        }
    }
}
