// Stand-in for RxJava's CompositeDisposable under the plain name as the presenters hold it
// (disposables.CompositeDisposable); a70.b_2 is that container.
package disposables;

public interface CompositeDisposable extends CancellableGroup {
}
