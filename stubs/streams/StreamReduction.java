// Stand-in for RxJava's ObservableCollectSingle under the name streams.StreamReduction: collects a
// stream's values into one container through a collector (kind 0: a new HashMap, as toMap does).
package streams;

import io.reactivex.rxjava3.core.SingleObserver;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class StreamReduction extends reactive.Single<Object> {
    public final Object source;
    public final io.reactivex.rxjava3.functions.BiConsumer collector;
    public final int kind;

    public StreamReduction(Object source, io.reactivex.rxjava3.functions.BiConsumer collector, int kind) {
        this.source = source;
        this.collector = collector;
        this.kind = kind;
    }

    @Override
    public void subscribe(SingleObserver<? super Object> observer) {
        z60.l.from(source).collect(() -> (Object) new java.util.HashMap<>(), collector).subscribe(observer);
    }
}
