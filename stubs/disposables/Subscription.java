// Stand-in for RxJava's Disposable under the name disposables.Subscription: something that can be
// cancelled once.
package disposables;

public interface Subscription extends a70.Disposable {
}
