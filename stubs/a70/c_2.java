// Stand-in for RxJava's Disposable (minified as a70.c_2).
package a70;

import io.reactivex.rxjava3.disposables.Disposable;

public interface c_2 extends a70.Disposable {
    /** Disposes the resource. */
    default void a() {
        dispose();
    }

    /** Tells whether the resource is disposed. */
    default boolean b() {
        return isDisposed();
    }

    /** Returns d as an a70.c_2, wrapping it when it is a plain RxJava Disposable. */
    static c_2 of(Disposable d) {
        if (d instanceof c_2) {
            return (c_2) d;
        }
        return new c_2() {
            @Override
            public void dispose() {
                d.dispose();
            }

            @Override
            public boolean isDisposed() {
                return d.isDisposed();
            }
        };
    }
}
