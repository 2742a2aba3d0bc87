// Stand-in for RxJava's Observable.fromIterable under a helper name (z60.Streams).
package z60;

import java.util.List;

public final class Streams {
    private Streams() {
    }

    public static <T> l<T> fromList(List<? extends T> items) {
        return l.t(items);
    }
}
