// Stand-in for a reactive library's Disposable (minified as g60.b_2): RxJava's Disposable under the
// minified name.
package g60;

public interface b_2 extends io.reactivex.rxjava3.disposables.Disposable {
}
