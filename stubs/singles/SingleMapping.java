// Stand-in for RxJava's Single.map / doOnError / doOnSuccess under the name singles.SingleMapping:
// variant 0 maps the value, 1 hands an error to the consumer, 2 hands the value to the consumer.
package singles;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SingleMapping extends reactive.Single<Object> {
    public final Object source;
    public final Object function;
    public final int variant;

    public SingleMapping(Object source, Object function, int variant) {
        this.source = source;
        this.function = function;
        this.variant = variant;
    }

    @Override
    public void subscribe(SingleObserver<? super Object> observer) {
        Single<Object> single = Single.wrap((SingleSource<Object>) source);
        switch (variant) {
            case 1:
                single.doOnError(e70.e_2.consumer(function)).subscribe(observer);
                return;
            case 2:
                single.doOnSuccess(e70.e_2.consumer(function)).subscribe(observer);
                return;
            default:
                single.map(e70.e_2.fn(function)).subscribe(observer);
        }
    }
}
