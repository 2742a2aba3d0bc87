// Stand-in for RxJava's SingleDoOnError under the name operators.Zip: the source's value passes; its failure is shown to the consumer first. kind is the variant the app assembled it with.
package operators;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class Zip extends reactive.Source<Object> {
    public final Object source;
    public final Object onError;
    public final int kind;

    public Zip(Object source, Object onError, int kind) {
        this.source = source;
        this.onError = onError;
        this.kind = kind;
    }

    @Override
    public void subscribe(SingleObserver<? super Object> observer) {
        Single.wrap((SingleSource<Object>) source).doOnError(e70.e_2.consumer(onError)).subscribe(observer);
    }
}
