// Stand-in for RxJava's completable sources (minified as i70.g_2). variant 0 create (or fromCallable),
// 1 error, 2 fromAction, 4 fromRunnable, 6 merge of an Iterable.
package i70;

import io.reactivex.rxjava3.core.*;

public final class g_2 extends z60.a_2 {
    public final Object value;
    public final int variant;

    public g_2(Object value, int variant) {
        this.value = value;
        this.variant = variant;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        // Assembly hooks run on each subscribe here, since the chain is rebuilt; RxJava's sources
        // run them once, when assembled.
        build().subscribe(observer);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    Completable build() {
        switch (variant) {
            case 0:
                if (value instanceof CompletableOnSubscribe) {
                    return Completable.create((CompletableOnSubscribe) value);
                }
                return Completable.fromSupplier(e70.e_2.supplier(value));
            case 1:
                return Completable.error((Throwable) value);
            case 6: {
                java.util.List<Completable> sources = new java.util.ArrayList<>();
                for (Object o : (Iterable<Object>) value) {
                    sources.add(z60.a_2.from(o));
                }
                return Completable.merge(sources);
            }
            default:
                return Completable.fromAction(e70.e_2.action(value));
        }
    }
}
