// Stand-in for RxJava's CompositeDisposable under the name the address fields give it
// (disposables.SubscriptionGroup); a70.b_2 is that container.
package disposables;

public interface SubscriptionGroup extends DisposableBag {
}
