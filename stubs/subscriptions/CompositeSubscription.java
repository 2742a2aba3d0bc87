// Stand-in for RxJava's CompositeDisposable under the name its callers give it
// (subscriptions.CompositeSubscription); a70.b_2 is that container.
package subscriptions;

public interface CompositeSubscription extends disposables.DisposableBag {
}
