// Stand-in for RxJava's ObservableDelaySubscriptionOther under the name operators.CombineOperator:
// the source is subscribed once the other stream (the subscription indicator) emits or completes.
// kind is the variant the app assembled it with.
package operators;

import io.reactivex.rxjava3.core.Observer;

public final class CombineOperator extends reactive.Observable<Object> {
    public final int kind;
    public final Object source;
    public final Object other;

    public CombineOperator(int kind, Object source, Object other) {
        this.kind = kind;
        this.source = source;
        this.other = other;
    }

    @Override
    public void subscribe(Observer<? super Object> observer) {
        z60.l.from(source).delaySubscription(z60.l.from(other)).subscribe(observer);
    }
}
