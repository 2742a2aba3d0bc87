package combine;

import app.util4.KeyValuePair;

import reactive.Observable;

/**
 * The payment delegate's pair of streams combined: each time either changes, the latest of both as
 * a key-value pair (first as the key, second as the value).
 */
public final class CombinedPair {
    public final Object delegate;
    public final Observable combined;

    public CombinedPair(Object delegate, Observable first, Observable second) {
        this.delegate = delegate;
        c70.c_2<Object, Object, Object> pair = KeyValuePair::new;
        this.combined = Observable.combineLatest(first, second, pair);
    }
}
