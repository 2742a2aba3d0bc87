// Stand-in for RxJava's SingleFromPublisher (named flowable.SingleFromPublisher): the one value of
// the publisher as a Single; kind is the variant the app assembled it with.
package flowable;

import io.reactivex.rxjava3.core.SingleObserver;
import org.reactivestreams.Publisher;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SingleFromPublisher extends reactive.Single<Object> {
    public final Publisher<Object> source;
    public final int kind;

    public SingleFromPublisher(Object source, int kind) {
        this.source = (Publisher<Object>) source;
        this.kind = kind;
    }

    @Override
    public void subscribe(SingleObserver<? super Object> observer) {
        io.reactivex.rxjava3.core.Single.fromPublisher(source).subscribe(observer);
    }
}
