// Stand-in for RxJava's Disposable under its plain name (a70.Disposable); a70.c_2 is the same type.
package a70;

public interface Disposable extends io.reactivex.rxjava3.disposables.Disposable {
}
