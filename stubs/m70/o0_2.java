// Stand-in for RxJava's GroupedObservable (minified as m70.o0_2): a is the group's key.
package m70;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.observables.GroupedObservable;

public class o0_2<K> extends z60.l<Object> {
    public final K a;
    public final GroupedObservable<K, Object> group;

    public o0_2(GroupedObservable<K, Object> group) {
        this.group = group;
        this.a = group.getKey();
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        group.subscribe(observer);
    }
}
