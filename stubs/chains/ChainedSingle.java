// Stand-in for RxJava's SingleMap under the name chains.ChainedSingle: the source's value goes through the function. kind is the variant the app assembled it with.
package chains;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ChainedSingle extends reactive.SingleResult<Object> {
    public final Object source;
    public final Object function;
    public final int kind;

    public ChainedSingle(Object source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void subscribe(SingleObserver<? super Object> observer) {
        Single.wrap((SingleSource<Object>) source).map(e70.e_2.fn(function)).subscribe(observer);
    }
}
