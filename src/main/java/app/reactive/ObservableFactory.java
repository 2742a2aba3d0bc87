package app.reactive;

/** Streams made from plain values. */
public final class ObservableFactory {
    private ObservableFactory() {
    }

    /** A stream of the one value. */
    public static z60.l just(Object value) {
        return z60.l.of(io.reactivex.rxjava3.core.Observable.just(value));
    }
}
