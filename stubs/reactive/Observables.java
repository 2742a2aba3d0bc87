// Stand-in for RxJava's Observable factories under the name reactive.Observables.
package reactive;

public final class Observables {
    private Observables() {
    }

    /** Emits the value and completes, or only completes when the value is null. */
    public static <T> Observable<T> fromNullable(T value) {
        return Observable.ofNullable(value);
    }
}
