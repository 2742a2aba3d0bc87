// Stand-in for RxJava's SingleCreate/SingleFromCallable under the name
// app.reactive.single.SingleFromSource: a source that is a SingleOnSubscribe is handed the emitter; a
// SingleSource is followed as it is; a Callable's answer is the value (a returned single is subscribed
// to, as Single.defer does).
package app.reactive.single;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.core.SingleSource;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SingleFromSource extends reactive.SingleResult<Object> {
    public final Object source;
    public final int variant;

    public SingleFromSource(Object source, int variant) {
        this.source = source;
        this.variant = variant;
    }

    @Override
    public void subscribe(SingleObserver<? super Object> observer) {
        if (source instanceof SingleOnSubscribe) {
            Single.create((SingleOnSubscribe<Object>) source).subscribe(observer);
        } else if (source instanceof SingleSource) {
            Single.wrap((SingleSource<Object>) source).subscribe(observer);
        } else {
            Single.defer(() -> z60.s_2.from(((Callable<Object>) source).call())).subscribe(observer);
        }
    }
}
