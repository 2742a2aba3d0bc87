// Stand-in for RxJava's GroupedObservable under the name streams.KeyedStream: the group that
// m70.q0_2 (groupBy) emits; a is its key.
package streams;

import io.reactivex.rxjava3.observables.GroupedObservable;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class KeyedStream<K> extends m70.o0_2<K> {
    public KeyedStream(GroupedObservable<K, Object> group) {
        super(group);
    }

    /** The group's values, in order, as one list once the group completes (toList). */
    public reactive.SingleResult<java.util.List<Object>> collect() {
        return reactive.SingleResult.wrap(toList());
    }
}
